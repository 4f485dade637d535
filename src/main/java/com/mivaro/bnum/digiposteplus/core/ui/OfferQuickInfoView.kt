/*
 * Compound view that inflates a quick-info layout with name, value, icon and circular progress
 * children, each updated by a setter. Setters reach children through findChildView, which caches
 * found views by id. Name and value may also come from XML attributes.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.R
import com.solvanor.digiposte.scanner.ui.progressindicator.CircularProgressIndicator

class OfferQuickInfoView : FrameLayout {

    constructor(context: Context) :
            this(context, null)

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        FrameLayout.inflate(context, R.layout.offer_quick_info_view, this)
        if (attrs != null) {
            // Styleable index 1 fills the value and index 0 the name, and an attribute left unset
            // gives null text.
            context.obtainStyledAttributes(attrs, R.styleable.OfferQuickInfoView).let {
                (findChildView(R.id.info_value) as TextView).text = it.getString(1)
                (findChildView(R.id.info_name) as TextView).text = it.getString(0)
                it.recycle()
            }
        }
    }

    fun hideInfoIcon() {
        (findChildView(R.id.info_icon) as ImageView).visibility = View.GONE
    }

    fun setBackground(background: Int) {
        (findChildView(R.id.info_value) as TextView).setBackgroundResource(background)
    }

    fun setIcon(icon: Int) {
        (findChildView(R.id.info_icon) as ImageView).apply {
            setImageResource(icon)
            // Shown again here because hideInfoIcon may have set it to GONE.
            visibility = View.VISIBLE
        }
    }

    fun setInfoNameText(text: String) {
        (findChildView(R.id.info_name) as TextView).text = text
    }

    fun setInfoValueText(text: String) {
        (findChildView(R.id.info_value) as TextView).text = text
    }

    /**
     * Only the upper bound is clamped: 150 becomes 100, while a negative value passes through
     * unchanged.
     */
    fun setProgress(progress: Int) {
        (findChildView(R.id.info_progress) as CircularProgressIndicator)
                .setProgress(Math.min(progress, 100))
    }

    fun setProgressColor(progressColor: Int) {
        (findChildView(R.id.info_progress) as CircularProgressIndicator).setIndicatorColor(progressColor)
    }

    private val views = mutableMapOf<Int, View>()

    /**
     * Returning inside getOrPut exits the function, so a missing id gives null and stays uncached.
     */
    fun findChildView(id: Int): View? =
            views.getOrPut(id) { findViewById(id) ?: return null }
}
