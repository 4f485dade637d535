/*
 * Shows one row of the sender list for either a `Sender` or a `Membership`, using the
 * `item_sender_list` layout. The item keeps the object to show plus the list type, listener,
 * configuration and background flag, and `bindViewHolder` passes all of them to `ViewHolder.bind`.
 * `bind` picks what to show from the runtime class of the object. For a sender it uses the list
 * type and the maintenance state; for a membership it uses its sender, any news in the
 * configuration and its status. Equality uses only the shown object and the type, so the adapter
 * treats rows built from equal objects of the same type as the same row.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStatusVO
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

class VerticalSenderListFlexibleItem(private val toDisplay: Any, private val type: AbstractSenderListFlexibleItem.TYPE = AbstractSenderListFlexibleItem.TYPE.MEMBERSHIP, private val senderListFlexibleItemListener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener, private val config: WSContentsConfiguration? = null, private val transparentBackground: Boolean = true) : AbstractSenderListFlexibleItem() {

    override fun getLayoutRes(): Int {
        return R.layout.item_sender_list
    }

    /**
     * The listener, configuration and background flag are ignored, so two rows for the same object
     * and type compare equal even when their configurations differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is VerticalSenderListFlexibleItem && other.toDisplay == toDisplay && other.type == type
    }

    /**
     * Built from the same two fields as `equals`, so equal rows always have equal hashes.
     */
    override fun hashCode(): Int {
        return 31 * toDisplay.hashCode() + type.hashCode()
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * The cast holds because this item creates its own holders in `createViewHolder`. Payloads are
     * not used, so every bind redraws the whole row.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: List<Any?>?) {
        (holder as ViewHolder).bind(toDisplay, type, senderListFlexibleItemListener, config, transparentBackground)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Row views are recycled, so each branch sets every view it uses instead of relying on
         * layout defaults. For example, the status icon is cleared with resource 0 before it is
         * set conditionally.
         */
        fun bind(toDisplay: Any, type: AbstractSenderListFlexibleItem.TYPE, senderListFlexibleItemListener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener, configuration: WSContentsConfiguration?, transparentBackground: Boolean) {
            if (transparentBackground) {
                contentView.setBackgroundResource(android.R.color.transparent)
            } else {
                contentView.setBackgroundResource(R.color.colorBackground)
            }

            // Objects that are neither a `Sender` nor a `Membership` fall to the empty branch, and
            // their row keeps whatever the recycled views last showed.
            when (toDisplay) {
                is Sender -> {
                    when (type) {
                        // A sender in maintenance always gets the partial icon. Otherwise,
                        // suggested and result lists show the plus icon, and every other type
                        // clears the icon.
                        AbstractSenderListFlexibleItem.TYPE.SUGGESTED_SENDER, AbstractSenderListFlexibleItem.TYPE.RESULT_SENDER -> if (toDisplay.isMaintenance()) {
                            contentView.findViewById<ImageView>(com.mivaro.bnum.digiposteplus.R.id.sender_status_icon).setImageResource(R.drawable.ic_status_partial)
                        } else {
                            contentView.findViewById<ImageView>(com.mivaro.bnum.digiposteplus.R.id.sender_status_icon).setImageResource(R.drawable.ic_status_plus)
                        }
                        else -> if (toDisplay.isMaintenance()) {
                            contentView.findViewById<ImageView>(com.mivaro.bnum.digiposteplus.R.id.sender_status_icon).setImageResource(R.drawable.ic_status_partial)
                        } else {
                            contentView.findViewById<ImageView>(com.mivaro.bnum.digiposteplus.R.id.sender_status_icon).setImageResource(0)
                        }
                    }
                    val sender = toDisplay
                    // A null logo shows the default logo.
                    contentView.findViewById<ImageView>(com.mivaro.bnum.digiposteplus.R.id.sender_icon).loadCircleImage(sender.logo, ContextCompat.getDrawable(contentView.context, R.drawable.ic_membership_default_logo))
                    contentView.findViewById<TextView>(R.id.sender_name).text = sender.name
                    // The status text is shown only for senders in maintenance; the pro and RH
                    // labels each follow their own flag on the sender.
                    contentView.findViewById<TextView>(R.id.sender_status).visibility = if (sender.isMaintenance()) View.VISIBLE else View.GONE
                    contentView.findViewById<TextView>(R.id.pro_text).visibility = if (sender.isProCollector()) View.VISIBLE else View.GONE
                    contentView.findViewById<TextView>(com.mivaro.bnum.digiposteplus.R.id.rh_text).visibility = if (sender.isRh) View.VISIBLE else View.GONE
                    contentView.findViewById<ImageView>(com.mivaro.bnum.digiposteplus.R.id.sender_action_icon).setImageResource(R.drawable.ic_status_plus)
                    // The click reports the sender with `false` as the second argument.
                    contentView.setOnClickListener {
                        senderListFlexibleItemListener.onSenderSelected(toDisplay, false)
                    }
                }
                is Membership -> {
                    // The sender is nullable here. With no sender, the name is null, the logo
                    // falls back to the default drawable, and the pro and RH labels are hidden.
                    contentView.findViewById<TextView>(R.id.sender_name).text = toDisplay.sender?.name
                    contentView.findViewById<TextView>(R.id.pro_text).visibility = if (toDisplay.sender?.isProCollector() == true) View.VISIBLE else View.GONE
                    contentView.findViewById<ImageView>(com.mivaro.bnum.digiposteplus.R.id.sender_icon).loadCircleImage(toDisplay.sender?.logo, ContextCompat.getDrawable(contentView.context, R.drawable.ic_membership_default_logo))
                    contentView.findViewById<TextView>(R.id.pro_text).visibility = if (toDisplay.sender?.isProCollector() == true) View.VISIBLE else View.GONE
                    contentView.findViewById<TextView>(R.id.rh_text).visibility = if (toDisplay.sender?.isRh == true) View.VISIBLE else View.GONE

                    // Cleared first so that the icon ends up empty unless a later step sets it. It
                    // shows the news icon if any news entry's `senderPid` equals this sender's
                    // `pid`.
                    contentView.findViewById<ImageView>(R.id.sender_status_icon).setImageResource(0)
                    configuration?.news?.forEach { news ->
                        if (news.senderPid == toDisplay.sender?.pid) {
                            contentView.findViewById<ImageView>(R.id.sender_status_icon).setImageResource(R.drawable.ico_status_news)
                        }
                    }
                    // Default status line: the alias, or the user login when the alias is null, in
                    // the dark text colour.
                    contentView.findViewById<TextView>(R.id.sender_status).apply {
                        visibility = View.VISIBLE
                        text = toDisplay.alias ?: toDisplay.userLogin
                        setTextColor(ContextCompat.getColor(contentView.context, R.color.colorTextDark))
                    }
                    // Runs after the news check, so a non-null status replaces the news icon as
                    // well as the default text and colour. When `toStatusVO()` returns null, the
                    // alias text and any news icon stay.
                    toDisplay.toStatusVO()?.let { statusVO ->
                        contentView.findViewById<TextView>(R.id.sender_status).apply {
                            text = contentView.resources.getText(statusVO.textResId)
                            setTextColor(ContextCompat.getColor(contentView.context, statusVO.colorResId))
                        }
                        contentView.findViewById<ImageView>(com.mivaro.bnum.digiposteplus.R.id.sender_status_icon).setImageResource(statusVO.iconResId)
                    }
                    // Membership rows always end with a chevron, while sender rows show the plus
                    // icon in this slot.
                    contentView.findViewById<ImageView>(com.mivaro.bnum.digiposteplus.R.id.sender_action_icon).setImageResource(R.drawable.ico_chevron_right)


                     contentView.setOnClickListener {
                        senderListFlexibleItemListener.onMembershipClicked(toDisplay)
                    }
                }
                else -> {}
            }

        }

    }
}
