package com.fenrora.narratrsv2.activities

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.fenrora.narratrsv2.databinding.ActivityMainBinding

/**
 * Screen HomeActivity.launchYoutube opens once the YouTube row of the social sheet asks for it
 * (SocialConnectBottomSheet.startYoutube). It holds the activity_main layout only; Back returns to
 * the home screen.
 */
class MainActivity : AppCompatActivity() {

    val TAG = "MainActivity"

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate()")
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
