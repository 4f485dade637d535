package com.mivaro.bnum.digiposteplus.core.util

import androidx.annotation.DrawableRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory

/**
 * Icons of the FAQ categories.
 */
object FAQUtil {

    /**
     * The icon shown for [category], or null for a category without a name (the view keeps its image).
     */
    @DrawableRes
    fun getIconResId(category: HelpCategory): Int? = if (category.name.isNullOrEmpty()) null else R.drawable.ic_info
}
