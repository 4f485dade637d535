/*
 * Gives a ConstraintLayout subclass bottom-sheet control. It adds an inner ConstraintLayout built
 * from the same attributes and reports sheet state changes through two optional callbacks. The
 * BottomSheetBehavior is fetched lazily from this view, and its state callback is attached only on
 * the first call to hide() or expand(), so state changes before that reach neither action.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : ConstraintLayout(context, attributeSet, style) {

    private val constraintLayout: ConstraintLayout by lazy {
        ConstraintLayout(context, attributeSet, style)
    }

    /**
     * BottomSheetBehavior.from throws unless this view's layout params belong to a
     * CoordinatorLayout and carry a BottomSheetBehavior, so hide() and expand() need that kind of
     * parent.
     */
    private val sheetBehavior: BottomSheetBehavior<BottomSheetLayout> by lazy {
        BottomSheetBehavior.from(this).apply {
            this.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            onOpenAction?.invoke()
                        }
                        // Collapsed and hidden both count as closed. Dragging, settling and any
                        // other state call neither action.
                        BottomSheetBehavior.STATE_COLLAPSED,
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            onCloseAction?.invoke()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })
        }
    }

    /**
     * Both actions are read when each state change arrives, so reassigning them takes effect at
     * once.
     */
    var onOpenAction: (() -> Unit)? = null
    var onCloseAction: (() -> Unit)? = null

    init {
        addView(constraintLayout)
    }

    fun hide() {
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun expand() {
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
