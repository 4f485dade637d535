/*
 * Provides a tab view whose text uses OpenSans semi-bold when selected and OpenSans regular
 * otherwise.
 */
package com.mivaro.bnum.digiposteplus.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.getOpenSansRegular
import com.mivaro.bnum.digiposteplus.core.extension.android.getOpenSansSemiBold
import kotlinx.android.synthetic.main.tab_layout_simple_item.view.*

class SimpleTabLayoutItem(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attributeSet, style) {

    // Only this constructor inflates tab_layout_simple_item, so it is the one that gives the view
    // a textView; text is a string resource id.
    constructor(context: Context, text: Int) : this(context) {
        LayoutInflater.from(context).inflate(R.layout.tab_layout_simple_item, this, true)
        textView.text = resources.getString(text)
    }

    // Calls super first so the standard selected state still updates, then swaps the typeface to
    // mark the active tab.
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) textView.typeface = context.getOpenSansSemiBold()
        else textView.typeface = context.getOpenSansRegular()
    }
}
