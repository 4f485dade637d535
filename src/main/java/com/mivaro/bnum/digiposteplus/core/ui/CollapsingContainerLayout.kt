/*
 * Compound layout that first inflates a fixed collapsing-toolbar skeleton into itself. It then
 * fills that skeleton from XML attributes: a toolbar title, a content layout and a header layout,
 * each read by index from the CollapsingContainerLayout styleable. When no attributes are given,
 * only the empty skeleton is shown.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mivaro.bnum.digiposteplus.R

class CollapsingContainerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(
        context, attrs, defStyle) {

    init {
        FrameLayout.inflate(context, R.layout.collapsing_container_layout, this)
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CollapsingContainerLayout)
            val collapsingToolbar = findViewById<View>(R.id.toolbar_layout) as CollapsingToolbarLayout
            collapsingToolbar.title = array.getString(2)

            val container = findViewById<View>(R.id.collapsing_container_content) as FrameLayout
            val inflater = LayoutInflater.from(context)
            // A resource id of 0 means the attribute was not set, and in that case no content view
            // is added.
            val containerId = array.getResourceId(0, 0)
            if (containerId != 0) {
                // The view is inflated with no parent, so the layout params in its XML root are
                // ignored and addView applies the container's default ones.
                val containerView = inflater.inflate(containerId,
                        null, false)
                container.addView(containerView)
            }

            val header = findViewById<View>(R.id.collapsing_container_header) as FrameLayout
            val headerId = array.getResourceId(1, 0)
            if (headerId != 0) {
                val headerView = inflater.inflate(headerId,
                        null, false)
                header.addView(headerView)
            }

            // The array is recycled only after all three attributes have been read, and it must
            // not be used after this call.
            array.recycle()
        }
    }

}
