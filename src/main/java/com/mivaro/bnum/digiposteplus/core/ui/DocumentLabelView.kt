/*
 * Builds a horizontal row in code: an icon, a text that takes the width left over, and an info
 * button hidden until setTooltip gets a title or a message. Each setter changes one child.
 * setTooltip also replaces the button's click handler, so only the latest title and message are
 * shown.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.mivaro.bnum.digiposteplus.R

/**
 * One line of a document's information: an icon, a text and, when the line has a tooltip, an info
 * button that shows it in an alert.
 */
class DocumentLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val textView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
        // Left padding only, a small gap between the icon and the text.
        setPadding(resources.getDimensionPixelSize(R.dimen.space_small), 0, 0, 0)
    }
    private val tooltipView = ImageView(context).apply {
        setImageResource(R.drawable.ic_info)
        visibility = View.GONE
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView)
        // Width 0 with weight 1 makes the text fill the space the icon and the info button leave,
        // so a long text wraps instead of pushing the button off the row.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tooltipView)
    }

    fun setIcon(@DrawableRes iconRes: Int) = iconView.setImageResource(iconRes)

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    /** Without a title and a message, the info button is hidden. */
    fun setTooltip(title: String?, message: String?) {
        if (title == null && message == null) {
            tooltipView.visibility = View.GONE
            tooltipView.setOnClickListener(null)
        } else {
            tooltipView.visibility = View.VISIBLE
            tooltipView.contentDescription = title
            tooltipView.setOnClickListener {
                DigiposteAlertBuilder(context).apply {
                    clear()
                    // Each part is set only when present, so a tooltip with only a message opens
                    // an alert without a title.
                    title?.let { setTitle(it) }
                    message?.let { setMessage(it) }
                    setOkButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
                    show()
                }
            }
        }
    }
}
