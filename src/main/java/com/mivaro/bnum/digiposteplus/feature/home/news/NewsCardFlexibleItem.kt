/*
 * Shows a whole list of news cards as one row of the outer flexible list, drawn as a nested
 * horizontal RecyclerView. The item keeps the cards and the display-mode string. Its view holder
 * creates one NewsHorizontalCardAdapter and attaches it in init. Each bind swaps that adapter's
 * cards, scrolls back to its recorded position and tints the row background by display mode.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_card_news.view.*

class NewsCardFlexibleItem(private val cards: List<NewsCard>,
                           private val displayMode: String,
                           private val listener: NewsHorizontalCardAdapter.NewHorizontalCardListener)
    : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Any two instances compare equal, so the outer adapter treats a rebuilt card row as the same
    // item whatever cards it holds.
    override fun equals(other: Any?): Boolean = other is NewsCardFlexibleItem

    // A class-based hash keeps hashCode consistent with the equality above.
    override fun hashCode(): Int = NewsCardFlexibleItem::class.java.hashCode()

    override fun getLayoutRes() = R.layout.item_card_news

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, displayMode, listener, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(cards, displayMode)
    }

    class ViewHolder(view: View, displayMode: String, listener: NewsHorizontalCardAdapter.NewHorizontalCardListener, adapter: FlexibleAdapter<out IFlexible<*>>):
            AbsFlexibleViewHolder(view, adapter) {

        private val view = view
        private val cardAdapter = NewsHorizontalCardAdapter(displayMode, listener)

        init {
            containerView.fragmentNewsCardRecyclerView.adapter = cardAdapter
        }

        fun bind(cards: List<NewsCard>, displayMode: String) {
            cardAdapter.cards = cards
            // Scrolls to the card adapter's lastVisiblePosition after the cards are replaced,
            // keeping the horizontal position across rebinds.
            containerView.fragmentNewsCardRecyclerView.scrollToPosition(cardAdapter.lastVisiblePosition)
            // IMAGE mode uses the primary background; BORDER, BACKGROUND or any other string gets
            // the dark background.
            containerView.newsCardDisplayMode.setBackgroundColor(ContextCompat.getColor(view.context,
                    if (displayMode == DisplayMode.IMAGE.mode) R.color.colorBackgroundPrimary
                    else R.color.colorBackgroundDark))
        }

        /**
         * NewsFlexibleAdapter.onVisibleItemsChanged calls this for visible card rows; it delegates
         * to the card adapter's refreshVisibleRange.
         */
        override fun releaseAdapter() {
            cardAdapter.refreshVisibleRange()
        }
    }
}
