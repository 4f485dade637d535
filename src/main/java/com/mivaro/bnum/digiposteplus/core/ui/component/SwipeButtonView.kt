/*
 * Inflates a swipe button layout and, when XML attributes are given, applies a background colour,
 * text and icon from the SwipeButtonView styleable. Without attributes the layout's own values
 * remain.
 */
package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.bnum.digiposteplus.R

class SwipeButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.swipe_button_view, this)

        if (attrs != null) {
            // Attributes are read by position in the styled array, with white as the background
            // fallback and -1 as the icon fallback. The array is recycled afterwards, so nothing
            // may be read from styles after that call.
            val styles = context.obtainStyledAttributes(attrs, R.styleable.SwipeButtonView)

            findViewById<ConstraintLayout>(R.id.swipe_button_background).setBackgroundColor(styles.getColor(0, Color.WHITE))
            findViewById<TextView>(R.id.swipe_button_text).text = styles.getString(2)
            findViewById<ImageView>(R.id.swipe_button_icon).setImageResource(styles.getResourceId(1, -1))

            styles.recycle()
        }
    }
}
