/*
 * Configures the Material bottom sheet behind a dialog fragment from fields that subclasses set in
 * advance, then tracks its state. onCreate applies the custom theme. onStart finds the sheet's
 * behavior, applies the starting state, the fit-to-contents flag, the half-expanded ratio and the
 * peek height, and turns off the dimmed backdrop. A single behavior callback records each new
 * state in currentState and forwards it to listenerState.
 */
package com.fenrora.narratrsv2.bottomsheets

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenrora.narratrsv2.R

open class SuperBottomSheetDialogFragment : BottomSheetDialogFragment() {

    val SuperTAG: String = "SuperBSDialogFragment"
    protected lateinit var rootView: View
    private lateinit var standardBottomSheetBehavior: BottomSheetBehavior<View>
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Subclasses should set fitsToContent, heighCollapsed, halfExpandedRatio and startState before
     * onStart runs, because that is the only place they are read.
     */
    protected var fitsToContent = false
    protected var heighCollapsed = 0

    private val startColor: Int = Color.parseColor("#00FFFFFF")
    private val endColor: Int = Color.parseColor("#FFFFFFFF")
    private val textColor: Int = Color.parseColor("#FF000000")

    protected lateinit var imgButtonTopBar: ImageView
    protected var halfExpandedRatio = 0.5F

    protected var startState = BottomSheetBehavior.STATE_COLLAPSED

    /**
     * Holds the latest state reported by the behavior callback, and is reset to startState on each
     * onStart.
     */
    protected var currentState = BottomSheetBehavior.STATE_COLLAPSED
    protected var listenerState: OnBottomSheetStateChanged? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the dialog's sheet container, so its parent is the view
        // that carries the BottomSheetBehavior; requireView throws if the view does not exist yet.
        val bottomSheet : View = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)

        //Aqui el bottomsheet estará por defecto en COLLAPSED
        behavior.state = startState
        currentState=startState
        // When the sheet opens expanded, skipCollapsed makes a downward drag bypass the collapsed
        // state.
        if (behavior.state==BottomSheetBehavior.STATE_EXPANDED)
            behavior.skipCollapsed=true
        // Aqui definimos si el tamaño de la vista se ajusta al contenido del BS
        standardBottomSheetBehavior = behavior
        standardBottomSheetBehavior.isFitToContents = fitsToContent
        standardBottomSheetBehavior.halfExpandedRatio = halfExpandedRatio

        standardBottomSheetBehavior.peekHeight=heighCollapsed

        // onStart can run more than once for the same fragment, so the previous callback is
        // removed first to keep only one listener attached.
        bottomSheetCallback?.let { standardBottomSheetBehavior.removeBottomSheetCallback(it) }
        standardBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                listenerState?.stateBottomSheetChanged(newState)
                currentState=newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val animatedFraction = (slideOffset + 1) / 2
                val bgColor: Int = ArgbEvaluatorCompat.getInstance().evaluate(animatedFraction, startColor, endColor)
            }

        }.also { bottomSheetCallback = it }
        )

        standardBottomSheetBehavior.saveFlags=BottomSheetBehavior.SAVE_ALL

        // Desactivar el backdroop
        val bsDialog: Window? = dialog?.window
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet undimmed.
        bsDialog?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

    }

    /**
     * Whoever is assigned to listenerState receives each BottomSheetBehavior state constant as the
     * sheet changes state.
     */
    interface OnBottomSheetStateChanged {
        fun stateBottomSheetChanged(status:Int)
    }

}
