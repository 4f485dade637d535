/*
 * Displays a single news entry as a card: a rounded background in the entry's own color, an
 * authenticated icon, a title and a message. The item keeps the entry and the listener and hands
 * both to its ViewHolder on every bind. The holder resolves its views from the content view each
 * time and sets a click handler on the container. The nested listener interface has two callbacks.
 * The list adapter calls onNewsSelected when a card becomes visible, and the card's click handler
 * calls onNewsClick.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSExtendedSenderNews
import com.mivaro.bnum.digiposteplus.core.extension.android.loadAuthenticatedImage
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class MembershipDetailsNewsItemFlexibleItem(
    private val news: WSExtendedSenderNews,
    private val listener: MembershipDetailsNewsItemListener)
    : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun equals(other: Any?): Boolean {
        return other is MembershipDetailsNewsItemFlexibleItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_details_news_item
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(news, listener)
    }

    class ViewHolder(private var view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Every field is rewritten on each bind, so a recycled holder keeps nothing from its
         * previous entry.
         */
        fun bind(news: WSExtendedSenderNews, listener: MembershipDetailsNewsItemListener) {

            with(contentView) {
                val drawable = GradientDrawable()
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for anything else, so a malformed backgroundColor makes
                // the bind fail.
                drawable.setColor(Color.parseColor(news.backgroundColor))
                // GradientDrawable measures the corner radius in pixels, not dp, so the rounding
                // looks smaller on denser screens.
                drawable.cornerRadius = 10f
                findViewById<ConstraintLayout>(R.id.item_membership_details_news_item_container).background = drawable

                val imageView = findViewById<ImageView>(R.id.item_membership_details_news_item_icon)
                imageView.loadAuthenticatedImage(news.icon)

                val titleTextView = findViewById<TextView>(R.id.item_membership_details_news_item_title)
                titleTextView.text = news.title

                val messageTextView = findViewById<TextView>(R.id.item_membership_details_news_item_message)
                messageTextView.text = news.message

                // The whole container is clickable. The listener is replaced on each bind, so a
                // tap always reports the entry currently bound, not an older one.
                findViewById<ConstraintLayout>(R.id.item_membership_details_news_item_container).setOnClickListener{
                    listener.onNewsClick(news)
                }
            }
        }

        companion object
    }

    /**
     * Receives both kinds of event from every card in the nested list.
     */
    interface MembershipDetailsNewsItemListener {

        fun onNewsSelected(news: WSExtendedSenderNews)

        fun onNewsClick(news: WSExtendedSenderNews)
    }
}
