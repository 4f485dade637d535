/*
 * Builds the outer FAQ list in a fixed order: a header, then the category row once categories are
 * known, then the cards of the chosen category once known, then a footer. Each setter stores its
 * value and rebuilds the whole list through refreshItems. The firstLoad flag makes the first
 * category row show category id 1 as selected and preloads its cards. It turns false after the
 * first rebuild that includes categories.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.faq.adapter

import android.os.Parcelable
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.HelpFrequentlyAskedQuestionsFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.TitleDescriptionHeaderFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class FaqFlexibleAdapter(private val faqAdapterListener: FaqAdapterListener) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private var cards: List<HelpCard>? = null
    private var categories: List<HelpCategory>? = null

    /**
     * Setting this also replaces the cards with the new category's cards; null removes the cards
     * item.
     */
    var selectedCategory: HelpCategory? = null
        set(value) {
            field = value
            setCards(value?.cards)
        }

    /**
     * Scroll state of the nested category list, written on a tap and restored on the next bind of
     * the category row.
     */
    var savedState: Parcelable? = null

    private var firstLoad = true

    init {
        refreshItems()
    }

    fun setCards(cards: List<HelpCard>?) {
        this.cards = cards

        refreshItems()
    }

    fun setCategories(categories: List<HelpCategory>?) {
        this.categories = categories

        // On first load, show the cards of the category with id 1
        if (firstLoad) {
            // On first load the refresh happens through setCards. If no category has id 1,
            // the items are refreshed directly.
            categories?.forEach {
                if (it.categoryId.toInt() == 1) {
                    setCards(it.cards)
                }
            }
            // If categories is null, refreshItems adds no category row, so firstLoad stays true
            // until a non-null list arrives.
            if (firstLoad) {
                refreshItems()
            }
        } else {
            refreshItems()
        }
    }

    fun refreshItems() {
        val items = ArrayList<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        items.add(TitleDescriptionHeaderFlexibleItem(R.string.faq_header_title, R.string.faq_header_subtitle))

        categories?.let {
            items.add(FAQCategoriesFlexibleItem(it, this, firstLoad, faqAdapterListener))

            firstLoad = false
        }

        cards?.let { cards ->
            val cardsSorted = cards.sortedBy { it.topDate }

            items.add(HelpFrequentlyAskedQuestionsFlexibleItem(cardsSorted))
        }

        items.add(FaqFooterFlexibleItem(faqAdapterListener))

        updateDataSet(items)
    }

    interface FaqAdapterListener {
        fun onCategoryClicked(category: HelpCategory?)
        fun onFooterButtonClicked()
    }
}
