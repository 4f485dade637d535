/*
 * Draws one category chip: its icon, its name, and colors and a selected state that follow whether
 * the category counts as selected. A category counts as selected when the owning adapter marked it
 * so, or when the row is in its first display and the category has id 1. Taps go back through
 * OnFAQCategoryClickedListener, which receives the category to select it or null to clear it, and
 * the owning adapter then rebuilds all of its items.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.faq.adapter

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.util.FAQUtil
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_faq_category.view.*

class FAQCategoryFlexibleItem(
    private val listener: OnFAQCategoryClickedListener,
    private val helpCategory: HelpCategory,
    private val isSelected: Boolean,
    private val firstDisplayed: Boolean
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun equals(other: Any?): Boolean = other is FAQCategoryFlexibleItem

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(listener, helpCategory, isSelected, firstDisplayed)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun getLayoutRes(): Int = R.layout.item_faq_category

    class ViewHolder(val view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(listener: OnFAQCategoryClickedListener, helpCategory: HelpCategory, selected: Boolean, firstDisplayed: Boolean) {
            // Holds the selection the view shows, which the click handler below also uses, so a
            // tap acts on what the user sees.
            var selectedRet = selected

            // On first display the category with id 1 is shown as selected
            if (firstDisplayed && helpCategory.categoryId.toInt() == 1) {
                selectedRet = true
            }

            // When a category has no icon, the image is cleared so a recycled view shows no icon
            // from an earlier bind.
            FAQUtil.getIconResId(helpCategory)?.let { iconId ->
                itemView.icon.setImageResource(iconId)
            } ?: itemView.icon.setImageDrawable(null)

            itemView.title.apply {
                text = helpCategory.name

                // When selected, the title uses colorText and the icon is tinted black; otherwise
                // both use colorTextDark.
                setTextColor(ContextCompat.getColor(context, if (selectedRet) R.color.colorText else R.color.colorTextDark))
            }
            itemView.icon.setColorFilter(ContextCompat.getColor(itemView.context, if (selectedRet) R.color.black else R.color.colorTextDark), PorterDuff.Mode.SRC_ATOP);

            // Sets the card view's selected state, which selector resources in its layout can
            // react to.
            itemView.card.isSelected = selectedRet

            itemView.setOnClickListener {
                // Example: on first display, category 1 shows as selected, so tapping it sends
                // null and clears the selection instead of selecting it again.
                onCategoryClick(selectedRet, listener, helpCategory, it)
            }

        }

        private fun onCategoryClick(selected: Boolean, listener: OnFAQCategoryClickedListener, helpCategory: HelpCategory, view: View) {
            // Clicking the selected category clears the selection
            if (selected) {
                listener.onCategoryClicked(null)
            } else {
                listener.onCategoryClicked(helpCategory)
            }
        }
    }

}
