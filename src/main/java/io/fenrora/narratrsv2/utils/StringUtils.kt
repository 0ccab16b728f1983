/*
 * Offers stateless helpers for the app: whole-string checks of email and phone text against
 * platform patterns, random codes drawn from fixed alphabets, short price labels, splitting a
 * sentence into hashtag or mention tokens, an endless fade on views, and pulling web links out of
 * text. Each function stands alone and shares no state beyond logging under TAG. Each code
 * generator makes a fresh Random on every call.
 */
package io.fenrora.narratrsv2.utils

import android.animation.ObjectAnimator
import android.util.Log
import android.util.Patterns
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import java.util.Random

object StringUtils {
    const val TAG = "StringUtils"

    fun isEmailValid(email: String): Boolean {
        // matches() needs the entire string to fit the pattern, so leading or trailing spaces make
        // the result false.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isPhoneValid(phone: String): Boolean {
        return Patterns.PHONE.matcher(phone).matches()
    }

    /**
     * Each position picks one of 36 upper-case letters and digits with equal chance. Length 0
     * gives an empty string, and a negative length makes the StringBuilder constructor throw.
     */
    fun generateReferralCode(length: Int): String {
        val rand = Random()
        val codeBuilder = StringBuilder(length)

        for (i in 0 until length) {
            codeBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[rand.nextInt(36)])
        }

        return codeBuilder.toString()
    }

    /**
     * Same scheme as generateReferralCode, with the 26 upper-case letters only.
     */
    fun generateStringCode(length: Int): String {
        val rand = Random()
        val codeBuilder = StringBuilder(length)

        for (i in 0 until length) {
            codeBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ"[rand.nextInt(26)])
        }

        return codeBuilder.toString()
    }

    /**
     * The result can start with zero, so it only keeps every digit while it stays a string.
     */
    fun generateNumberCode(length: Int): String {
        val rand = Random()
        val codeBuilder = StringBuilder(length)

        for (i in 0 until length) {
            codeBuilder.append("0123456789"[rand.nextInt(10)])
        }

        return codeBuilder.toString()
    }

    // Shortens large amounts to "k"/"M" and strips trailing zero decimals
    fun getFormattedPrice(priceValue: Float): String {
        var price = priceValue.toString()

        Log.d(TAG,"current amount campaign = $price")

        // Values above 999999 are divided by a million and values above 9999 by a thousand; both
        // thousand branches do the same thing. For example, 1500000f gives "1.5M" and 25000f gives
        // "25.0k".
        if(priceValue > 999999f) {
            price = "${(priceValue/(1000 * 1000))}M"
        } else if(priceValue > 99999f) {
            price = "${(priceValue/1000)}k"
        } else if(priceValue > 9999f) {
            price = "${(priceValue/1000)}k"
        }

        // Only the first matching suffix is removed. For example, "25.0k" becomes "25k", and 500f
        // ("500.0") becomes "500".
        if(price.endsWith(".0k", true)) price = price.replace(".0k", "k", false)
        else if(price.endsWith(".00k", true)) price = price.replace(".00k", "k", false)
        else if(price.endsWith(".0M", true)) price = price.replace(".0M", "M", false)
        else if(price.endsWith(".00M", true)) price = price.replace(".00M", "M", false)
        else if(price.endsWith(".0", true)) price = price.replace(".0", "", false)
        else if(price.endsWith(".00", true)) price = price.replace(".00", "", false)

        return price
    }

    @JvmStatic
    fun createArrayHashtags(sentence: String?): List<String> {
        // Null or empty input returns an empty list.
        val words: MutableList<String> = java.util.ArrayList()
        sentence?.let {
            if (sentence.isNotEmpty()) {
                // Commas are removed before splitting on single spaces. For example, "cats, dogs
                // #pets" gives ["#cats", "#dogs", "#pets"]. Two spaces in a row give an empty
                // token, which is added as a lone "#".
                val wordsArray = sentence.trim().replace(",", "").trim().split(" ")
                if (wordsArray.isNotEmpty()) {
                    for (i in wordsArray.indices) {
                        if (!wordsArray[i].trim().startsWith("#")) {
                            words.add("#" + wordsArray[i].trim())
                        } else words.add(wordsArray[i].trim())
                    }
                }
            }
        }
        return words
    }

    @JvmStatic
    fun createArrayMentions(sentence: String?): List<String> {
        // Uses the same steps as createArrayHashtags, with "@" as the prefix.
        val words: MutableList<String> = java.util.ArrayList()
        sentence?.let {
            if (sentence.isNotEmpty()) {
                val wordsArray = sentence.trim().replace(",", "").trim().split(" ")
                if (wordsArray.isNotEmpty()) {
                    for (i in wordsArray.indices) {
                        if (!wordsArray[i].trim().startsWith("@")) {
                            words.add("@" + wordsArray[i].trim())
                        } else words.add(wordsArray[i].trim())
                    }
                }
            }
        }
        return words
    }

    fun addBlinkingEffect(textView: TextView) {
        Log.d(TAG,"addBlinkingEffect()")
        // Fades alpha from 0 to 1 and back without end, 3000 ms each way. The animator is not
        // returned, so callers cannot stop it through this method.
        val anim = ObjectAnimator.ofFloat(textView, "alpha", 0.0f, 1.0f)
        anim.duration = 3000
        anim.interpolator = LinearOutSlowInInterpolator()
        anim.repeatMode = ObjectAnimator.REVERSE
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.start()
    }

    fun addBlinkingEffect(textView: TextView, duration: Long) {
        Log.d(TAG,"addBlinkingEffect()")
        val anim = ObjectAnimator.ofFloat(textView, "alpha", 0.0f, 1.0f)
        // The duration is in milliseconds for each direction of the fade.
        anim.duration = duration
        anim.interpolator = LinearOutSlowInInterpolator()
        anim.repeatMode = ObjectAnimator.REVERSE
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.start()
    }

    fun addBlinkingEffect(textView: Button) {
        Log.d(TAG,"addBlinkingEffect()")
        val anim = ObjectAnimator.ofFloat(textView, "alpha", 0.0f, 1.0f)
        anim.duration = 3000
        anim.interpolator = LinearOutSlowInInterpolator()
        anim.repeatMode = ObjectAnimator.REVERSE
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.start()
    }

    @JvmStatic
    fun addBlinkingEffect(textView: AppCompatButton) {
        Log.d(TAG,"addBlinkingEffect()")
        val anim = ObjectAnimator.ofFloat(textView, "alpha", 0.0f, 1.0f)
        anim.duration = 3000
        anim.interpolator = LinearOutSlowInInterpolator()
        anim.repeatMode = ObjectAnimator.REVERSE
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.start()
    }

    @JvmStatic
    fun extractUrls(text: String): List<String> {
        val result: MutableList<String> = java.util.ArrayList()

        val WEB_URL = Patterns.WEB_URL
        val matcher = WEB_URL.matcher(text)
        // Each find() resumes after the previous match, so URLs come back in text order and never
        // overlap.
        while (matcher.find()) {
            val matchStart = matcher.start(0)
            val matchEnd = matcher.end(0)
            val url = text.substring(matchStart, matchEnd)
            result.add(url)
        }
        return result
    }
}
