/*
 * Binds either a Sender or a Membership into the item_sender row of a FlexibleAdapter list and
 * forwards row clicks to a listener. The item holds the data, a TYPE, the listener and an optional
 * contents configuration, and bindViewHolder hands all four to ViewHolder.bind, which branches on
 * the runtime class of the data. For a Sender, the TYPE picks the status icon and decides whether
 * the click reports the sender as suggested. For a Membership, the status icon is first cleared,
 * then set from a matching news entry, and a status value object, when there is one, overrides the
 * subtitle and icon. Data of any other class leaves the row untouched.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStatusVO
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbstractSenderListFlexibleItem.TYPE
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * displayItem is typed Any, and only Sender and Membership values bind anything; itemType defaults
 * to MEMBERSHIP and configuration to null, which turns off the news icon.
 */
class HorizontalSenderListFlexibleItem(
    private val displayItem: Any,
    private val itemType: TYPE = TYPE.MEMBERSHIP,
    private val senderListener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener,
    private val configuration: WSContentsConfiguration? = null
) : AbstractSenderListFlexibleItem() {

    /**
     * Two instances are equal when they hold equal items of the same type, whatever listener they hold.
     */
    override fun equals(other: Any?): Boolean {
        return other is HorizontalSenderListFlexibleItem &&
            other.displayItem == displayItem && other.itemType == itemType
    }

    /**
     * Uses the same two fields as equals, so equal items hash equally; for example, with item hash
     * 5 and type hash 2 the result is 31*5+2 = 157.
     */
    override fun hashCode(): Int = 31 * displayItem.hashCode() + itemType.hashCode()

    /**
     * The payloads are ignored, so every bind sets every view of the row again.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(displayItem, itemType, senderListener, configuration)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        // bindViewHolder casts the holder to this ViewHolder, so that cast holds only for holders
        // built here.
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes() = R.layout.item_sender

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        fun bind(
            toDisplay: Any,
            type: TYPE,
            listener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener,
            configuration: WSContentsConfiguration?
        ) = when (toDisplay) {
            is Sender -> {
                // Suggested and result senders show the plus icon unless in maintenance; every
                // other type shows an icon only in maintenance and otherwise clears it with
                // resource 0.
                when (type) {
                    TYPE.SUGGESTED_SENDER, TYPE.RESULT_SENDER ->
                        if (toDisplay.isMaintenance)
                            contentView.findViewById<ImageView>(R.id.sender_status_icon).setImageResource(R.drawable.ic_status_partial)
                        else
                           contentView.findViewById<ImageView>(R.id.sender_status_icon).setImageResource(R.drawable.ic_status_plus)
                    else -> if (toDisplay.isMaintenance)
                        contentView.findViewById<ImageView>(R.id.sender_status_icon).setImageResource(R.drawable.ic_status_partial)
                    else
                        contentView.findViewById<ImageView>(R.id.sender_status_icon).setImageResource(0)

                }
                contentView.findViewById<TextView>(R.id.sender_name).text = toDisplay.name
                // In maintenance the subtitle shows the maintenance text in the warning colour;
                // otherwise its text is null and the view is gone.
                contentView.findViewById<TextView>(R.id.sender_subtitle).run {
                    text = if (toDisplay.isMaintenance) contentView.context.getString(
                        R.string.membership_maintenance
                    ) else null
                    setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            if (toDisplay.isMaintenance) R.color.colorTextWarning
                            else R.color.colorTextDark,
                            null
                        )
                    )
                    visibility = if (toDisplay.isMaintenance) View.VISIBLE else View.GONE
                }
                contentView.findViewById<TextView>(R.id.pro_text).run {
                    visibility = if (toDisplay.isProCollector) View.VISIBLE else View.GONE
                }
                contentView.findViewById<TextView>(R.id.rh_text).run {
                    visibility = if (toDisplay.isRh) View.VISIBLE else View.GONE
                }
                // A null logo loads nothing and shows the default membership logo, which is handed
                // to loadCircleImage as its placeholder.
                contentView.findViewById<ImageView>(R.id.sender_icon).loadCircleImage(
                    toDisplay.logo,
                    ContextCompat.getDrawable(contentView.context, R.drawable.ic_membership_default_logo)
                )
                // The click listener is set again on each bind, so a recycled row reports its
                // current data.
                contentView.setOnClickListener { onSenderClicked(listener, toDisplay, type, it) }
            }
            is Membership -> {
                // The sender is nullable here, so the name, badges and logo all fall back to
                // empty, hidden or default when it is null.
                contentView.findViewById<TextView>(R.id.sender_name).text = toDisplay.sender?.name
                contentView.findViewById<TextView>(R.id.pro_text).run {
                    visibility = if (toDisplay.sender?.isProCollector == true) View.VISIBLE else View.GONE
                }

                contentView.findViewById<ImageView>(R.id.sender_icon).loadCircleImage(
                    toDisplay.sender?.logo,
                    ContextCompat.getDrawable(contentView.context, R.drawable.ic_membership_default_logo)
                )
                contentView.findViewById<TextView>(R.id.pro_text).run {
                    visibility = if (toDisplay.sender?.isProCollector == true) View.VISIBLE else View.GONE
                }

                contentView.findViewById<TextView>(R.id.rh_text).run {
                    visibility = if (toDisplay.sender?.isRh == true) View.VISIBLE else View.GONE
                }


                // The icon is cleared first because rows are recycled; a news match below, then
                // the status value, may set it again.
                contentView.findViewById<ImageView>(R.id.sender_status_icon).setImageResource(0)
                configuration?.news?.firstOrNull {
                    it.senderPid == toDisplay.sender?.pid
                }?.let {
                    contentView.findViewById<ImageView>(R.id.sender_status_icon).setImageResource(R.drawable.ico_status_news)
                }
                // The subtitle shows the alias, or the user login when the alias is null, in the
                // dark colour, unless a status value replaces it below.
                contentView.findViewById<TextView>(R.id.sender_subtitle).text = toDisplay.alias ?: toDisplay.userLogin
                contentView.findViewById<TextView>(R.id.sender_subtitle)
                    .setTextColor(ContextCompat.getColor(contentView.context, R.color.colorTextDark))

                // A status value wins over the news icon: a membership with both news and a status
                // shows the status icon and text.
                toDisplay.toStatusVO()?.let {
                    contentView.findViewById<TextView>(R.id.sender_subtitle).text = contentView.resources.getText(it.textResId)
                    contentView.findViewById<TextView>(R.id.sender_subtitle)
                        .setTextColor(ContextCompat.getColor(contentView.context, it.colorResId))
                    contentView.findViewById<ImageView>(R.id.sender_status_icon).setImageResource(it.iconResId)
                }

                contentView.setOnClickListener { onMembershipClicked(listener, toDisplay, it) }
            }
            else -> {
            }
        }

        companion object {
            /**
             * The second argument is true only for SUGGESTED_SENDER, so a click on a RESULT_SENDER
             * row reports false.
             */
            private fun onSenderClicked(
                listener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener,
                toDisplay: Any,
                type: TYPE,
                it: View
            ) = listener.onSenderSelected(toDisplay as Sender, type == TYPE.SUGGESTED_SENDER)

            private fun onMembershipClicked(
                listener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener,
                toDisplay: Any,
                it: View
            ) = listener.onMembershipClicked(toDisplay as Membership)
        }
    }

    /**
     * A sender list grouped by category: a click on the category row reports its id and name.
     */
    interface HorizontalSenderListFlexibleItemListener : AbstractSenderListFlexibleItem.SenderListFlexibleItemListener {
        /**
         * Sub-listeners get a no-op onSuggestedSendersClicked, so they need to implement only the
         * category callback and the inherited ones.
         */
        fun onCategorySelected(categoryId: String, categoryName: String)
        override fun onSuggestedSendersClicked() {}
    }
}
