/*
 * Shows one onboarding step, made of a title, a description and a background picture. newInstance
 * packs these into the fragment's arguments, onCreate reads them back into fields, and
 * onCreateView binds the three views. onViewCreated fills or hides each view based on its value,
 * then calls setupMultiLanguage. That method swaps in translated text through
 * AppCore.translationAPI, and refresh repeats the translation on demand, so it only works once the
 * views have been bound.
 */
package com.fenrora.narratrsv2.fragment.OnBoarding

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenrora.narratrsv2.R
import com.fenrora.narratrsv2.core.AppCore

class OnBoardingFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var titleStep: String? = null
    private var descriptionStep: String? = null
    /**
     * Drawable resource id for the background; Bundle.getInt gives 0 when the key is absent, which
     * later hides the image.
     */
    private var pictureStep: Int = 0

    val TAG : String = "OnBoardingFragment"
    /**
     * These keys are shared by newInstance (writing) and onCreate (reading), so renaming one side
     * alone would silently drop that argument.
     */
    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"
    private val ARG_PARAM3 = "param3"

    private lateinit var imgBackground : ImageView
    private lateinit var textTitle : TextView
    private lateinit var textDescription : TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fields keep null/0, so onViewCreated hides all three views.
        arguments?.let {
            titleStep = it.getString(ARG_PARAM1)
            descriptionStep = it.getString(ARG_PARAM2)
            pictureStep = it.getInt(ARG_PARAM3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root : View = inflater.inflate(R.layout.fragment_on_boarding, container, false)

        // The lateinit views are assigned here; onViewCreated and setupMultiLanguage write to
        // them, so neither may run before this method.
        imgBackground = root.findViewById(R.id.fragment_on_boarding_img_background)
        textTitle = root.findViewById(R.id.fragment_on_boarding_text_title)
        textDescription = root.findViewById(R.id.fragment_on_boarding_text_description)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!titleStep.isNullOrEmpty()) {
            textTitle.visibility = View.VISIBLE
            textTitle.text = titleStep
        } else {
            // INVISIBLE keeps the text's layout space, unlike the image below, which collapses
            // with GONE.
            textTitle.visibility = View.INVISIBLE
        }

        if (!descriptionStep.isNullOrEmpty()) {
            textDescription.visibility = View.VISIBLE
            textDescription.text = descriptionStep
        } else {
            textDescription.visibility = View.INVISIBLE
        }

        // A picture id of 0 or below fails this test, so the image is removed from the layout
        // instead of being given that id.
        if (pictureStep > 0) {
            imgBackground.visibility = View.VISIBLE
            imgBackground.setImageResource(pictureStep)
        } else {
            imgBackground.visibility = View.GONE
        }

        /* Apply the translation */
        setupMultiLanguage()
    }

    /**
     * Re-applies translation to the current title and description without re-reading the
     * arguments.
     */
    fun refresh() {
        Log.d(TAG, "refresh()")
        setupMultiLanguage()
    }

    /* Translates the title and description when both are set */
    fun setupMultiLanguage() {
        Log.d(TAG, "setupMultiLanguage()")
        // Translation runs only when the API exists and both title and description are non-empty;
        // otherwise the views keep the original text set in onViewCreated.
        if (AppCore.translationAPI != null) {
            titleStep?.let {
                if (it.isNotEmpty()) {

                    descriptionStep?.let {

                        if (it.isNotEmpty()) {
                            val textTitleToTranslate = titleStep
                            val textDescriptionToTranslate = descriptionStep

                            Log.d(TAG, "setupMultiLanguage() :: original title = $textTitleToTranslate" +
                                    " & description = $textDescriptionToTranslate")

                            // The !! cannot throw here because the enclosing let blocks already
                            // ruled out null.
                            val textTitleAfterTranslation = AppCore.translationAPI.replace(textTitleToTranslate!!)
                            val textDescriptionAfterTranslation = AppCore.translationAPI.replace(textDescriptionToTranslate!!)

                            Log.d(TAG, "setupMultiLanguage() :: new translated title = $textTitleAfterTranslation" +
                                    " & description = $textDescriptionAfterTranslation")

                            // requireActivity throws if the fragment is detached; runOnUiThread
                            // makes the view writes legal even when this method is called off the
                            // main thread.
                            var activity : Activity = this.requireActivity()
                            activity.runOnUiThread{
                                textTitle.text = textTitleAfterTranslation
                                textDescription.text = textDescriptionAfterTranslation
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, description : String, picture : Int) =
            OnBoardingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, title)
                    putString(ARG_PARAM2, description)
                    putInt(ARG_PARAM3, picture)
                }
            }
    }
}
