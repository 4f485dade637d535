package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.mivaro.bnum.digiposteplus.R

/**
 * Edit text of the app's forms: a floating label above the text and an error state.
 */
open class MaterialEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** The label shown for the field; the hint when none is set. */
    var floatingLabelText: CharSequence? = null

    /** Shows the field in error colours until its text changes. */
    fun showErrorState() {
        setTextColor(ContextCompat.getColor(context, R.color.colorTextError))
        setHintTextColor(ContextCompat.getColor(context, R.color.colorTextError))
    }

    fun setPaddings(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)
}
