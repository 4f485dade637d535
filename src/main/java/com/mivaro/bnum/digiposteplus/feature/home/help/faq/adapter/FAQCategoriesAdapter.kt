/*
 * Holds the row of FAQ categories as one item per category and rebuilds them when the selection
 * changes. The category list and first-display flag are fixed at construction, so only the
 * selected category differs between rebuilds.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.faq.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class FAQCategoriesAdapter(
    private val faqCategories: List<HelpCategory>,
    private val firstDisplayed: Boolean,
    private val onFAQCategoryClickedListener: OnFAQCategoryClickedListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    init {
        buildCategoryItems()
    }

    /**
     * The selection is matched with ==, so it relies on HelpCategory's equality. With the default
     * null, no item is marked selected.
     */
    fun buildCategoryItems(selectedCategory: HelpCategory? = null) {
        val items = faqCategories.map { category ->
            FAQCategoryFlexibleItem(
                onFAQCategoryClickedListener,
                category,
                selectedCategory == category,
                firstDisplayed
            )
        }

        updateDataSet(items)
    }
}
