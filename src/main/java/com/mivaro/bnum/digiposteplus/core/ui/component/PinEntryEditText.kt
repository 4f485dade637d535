/*
 * Numeric code field that limits its length and switches its text between the error colour and the
 * dark text colour.
 */
package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.mivaro.bnum.digiposteplus.R

/**
 * Field of a numeric code (6 digits by default) that can be shown in error.
 */
class PinEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // A maxLength set in XML reaches a TextView as a LengthFilter, and this check keeps it.
        // Otherwise all filters are replaced by a single limit of six characters.
        if (filters.none { it is InputFilter.LengthFilter }) filters = arrayOf(InputFilter.LengthFilter(DEFAULT_LENGTH))
    }

    fun setInError(inError: Boolean) {
        val color = if (inError) R.color.colorTextError else R.color.colorTextDark
        setTextColor(ContextCompat.getColor(context, color))
    }

    companion object {
        const val DEFAULT_LENGTH = 6
    }
}
