/*
 * Image view that reads a color state list from XML and turns it into a color filter, recoloring
 * its image whenever its drawable state changes, for example on press or selection.
 */
package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mivaro.bnum.digiposteplus.R

class TintableImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    private var tintList: ColorStateList? = null

    init {
        readAttributes(context, attrs, 0)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TintableImageView, defStyleAttr, 0)
        tintList = array.getColorStateList(0)
        array.recycle()
    }

    private fun applyTint() {
        // If the list has no entry for the current state, color 0 is used.
        setColorFilter(tintList!!.getColorForState(drawableState, 0))
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // The filter is set only for a stateful list. Without the attribute, this class sets no
        // filter at all.
        if (tintList != null && tintList!!.isStateful) {
            applyTint()
        }
    }

}
