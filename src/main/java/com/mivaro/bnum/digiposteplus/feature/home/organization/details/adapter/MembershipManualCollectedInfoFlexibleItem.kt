/*
 * Renders one header row in a FlexibleAdapter list for a membership whose documents are collected
 * manually. The item passes its Membership and click listener to the nested ViewHolder. The holder
 * writes a header naming the sender and tints the collect-your-documents phrase in the primary
 * color. A click reports the membership identifier.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class MembershipManualCollectedInfoFlexibleItem(
    private val membership: Membership,
    private val listener: MembershipManualCollectedListener

) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    interface MembershipManualCollectedListener {
        /**
         * Called when the user clicks the item, with the membership identifier
         */
        fun onIdentifierClicked(identifier: String)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Assumes the holder came from createViewHolder above. Payloads are ignored, so each bind
     * rewrites the header and replaces the click listener.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(membership, listener)
    }

    /**
     * Any two instances compare equal whatever their membership, so adapter lookups by equals
     * treat them as one item.
     */
    override fun equals(other: Any?): Boolean {
        return other is MembershipManualCollectedInfoFlexibleItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_manual_collect_info
    }

    class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        fun bind(membership: Membership, listener: MembershipManualCollectedListener) {
            with(contentView) {
                setOnClickListener {
                    // Clicks on a membership with a null identifier do nothing.
                    membership.identifier?.let { listener.onIdentifierClicked(it) }
                }
                val membershipInfoHeaderText = context.getString(
                    R.string.membership_details_manual_collect_header_info_text,
                    membership.sender?.name
                )
                findViewById<TextView>(R.id.membership_details_manual_collected_header_text).text =
                    membershipInfoHeaderText
                // The tint is applied only when the formatted header contains the
                // collect-your-documents string; otherwise the plain text stays.
                if (membershipInfoHeaderText.contains(context.getString(R.string.collect_your_documents))) {
                    val textView = findViewById<TextView>(
                        R.id.membership_details_manual_collected_header_text
                    )
                    val str: Spannable = SpannableString(textView.text)
                    val colorPrimary = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
                    val colorSpan = ForegroundColorSpan(colorPrimary)
                    // Non-negative here because contains was checked, and the view holds the same
                    // header string just set.
                    val colorStartIndex = findViewById<TextView>(
                        R.id.membership_details_manual_collected_header_text
                    ).text.indexOf(context.getString(R.string.collect_your_documents))
                    // Example: a 40-character header with the phrase at index 25 tints characters
                    // 25 to 38, leaving the last one plain.
                    str.setSpan(colorSpan, colorStartIndex, membershipInfoHeaderText.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // SPANNABLE keeps the color span in the view's text.
                    findViewById<TextView>(R.id.membership_details_manual_collected_header_text).setText(str, TextView.BufferType.SPANNABLE)

                }
            }
        }
    }
}
