/*
 * Collapsing toolbar that applies the app's collapsed and expanded title text appearances, then
 * their typefaces, as soon as it is constructed, whether it is created from XML or from code.
 */
package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.collapsedTitleFont
import com.mivaro.bnum.digiposteplus.core.extension.android.expandedTitleFont

class CustomFontCollapsingToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        CollapsingToolbarLayout(context, attrs, defStyle) {

    init {

        setCollapsedTitleTextAppearance(R.style.TextAppearance_Widget_AppCompat_Toolbar_Title_Collapsed)
        setExpandedTitleTextAppearance(R.style.TextAppearance_Widget_AppCompat_Toolbar_Title_Expanded)

        // The typefaces are set after the text appearances, so they replace any typeface those
        // appearances set.
        setCollapsedTitleTypeface(collapsedTitleFont(context))
        setExpandedTitleTypeface(expandedTitleFont(context))
    }

}
