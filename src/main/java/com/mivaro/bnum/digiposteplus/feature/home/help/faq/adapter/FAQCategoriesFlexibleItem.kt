/*
 * Wraps the category row as one item of the outer FAQ list and binds a nested RecyclerView whose
 * adapter is recreated on every bind. A tap inside that list first saves the nested scroll
 * position in the outer adapter. It then rebuilds the nested items with the new selection, updates
 * the outer adapter's selection and cards, and finally tells the screen's listener. The outer
 * adapter refreshes its items in response, so the saved scroll state is read back on the next bind
 * and the row keeps its position.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.faq.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_faq_faq_categories.view.*

class FAQCategoriesFlexibleItem(
    private val faqCategories: List<HelpCategory>,
    private val parentAdapter: FaqFlexibleAdapter,
    private val firstDisplayed: Boolean,
    private val faqAdapterListener: FaqFlexibleAdapter.FaqAdapterListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun equals(other: Any?): Boolean = other is FAQCategoriesFlexibleItem

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(faqCategories, parentAdapter, firstDisplayed)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter, faqAdapterListener)

    override fun getLayoutRes(): Int = R.layout.item_faq_faq_categories

    class ViewHolder(val view: View, adapter: FlexibleAdapter<out IFlexible<*>>, private val faqAdapterListener: FaqFlexibleAdapter.FaqAdapterListener) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * The click callback reads this field; it is assigned as soon as the constructor returns,
         * before any tap can reach the callback.
         */
        private lateinit var adapter: FAQCategoriesAdapter

        fun bind(faqCategories: List<HelpCategory>, parentAdapter: FaqFlexibleAdapter, firstDisplayed: Boolean) {
            adapter = FAQCategoriesAdapter(faqCategories, firstDisplayed, object : OnFAQCategoryClickedListener {
                override fun onCategoryClicked(category: HelpCategory?) {
                    // Keep the scroll position of the categories list so it can be restored on the next bind
                    parentAdapter.savedState = itemView.recyclerView.layoutManager?.onSaveInstanceState()
                    adapter.buildCategoryItems(category)
                    parentAdapter.selectedCategory = category
                    parentAdapter.setCards(category?.cards)
                    faqAdapterListener.onCategoryClicked(category)
                }
            })

            // The constructor already built the items with no selection; this rebuild marks the
            // category the outer adapter remembers.
            adapter.buildCategoryItems(parentAdapter.selectedCategory)

            itemView.recyclerView.adapter = adapter

            // Runs after the new adapter is attached and restores the position saved by the last
            // tap.
            itemView.recyclerView.layoutManager?.onRestoreInstanceState(parentAdapter.savedState)
        }

    }
}
