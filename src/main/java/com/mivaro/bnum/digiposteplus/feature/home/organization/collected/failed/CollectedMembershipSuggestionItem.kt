/*
 * Displays one collapsible suggestion in a FlexibleAdapter list of cancelled memberships. The item
 * keeps the suggestion, the initial expanded flag, a collapse listener and an optional sender
 * name. bindViewHolder passes all four to the holder's bindSuggestion. bindSuggestion fills the
 * texts, shows or hides the collapsing zone, and installs a title tap handler that flips the zone
 * and restyles the title through applyChevronStyle.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.boldTypeface
import com.mivaro.bnum.digiposteplus.core.extension.android.regularTypeface
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_membership_cancelled_suggestion.view.*

class CollectedMembershipSuggestionItem(
    private val suggestion: CollectedMembershipCanceledFragment.SuggestionMembershipCancelled,
    private var isExpended: Boolean,
    private var onCollapseRequested: ISuggestionCollapse,
    private var senderName: String?
) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Payloads and position are ignored, so every bind rewrites all views from the item's fields.
    // The cast holds because createViewHolder below builds this item's holders.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bindSuggestion(
            suggestion,
            isExpended,
            onCollapseRequested,
            senderName
        )
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int = R.layout.item_membership_cancelled_suggestion

    // Items are equal only when suggestion, expanded flag, listener and sender name all match, so
    // a different isExpended makes otherwise identical suggestions distinct.
    override fun equals(other: Any?): Boolean {
        return other is CollectedMembershipSuggestionItem &&
            suggestion == other.suggestion &&
            isExpended == other.isExpended &&
            onCollapseRequested == other.onCollapseRequested &&
            senderName == other.senderName
    }

    // Mirrors equals with a 31-multiplier fold over the same four fields, and a null senderName
    // adds 0.
    override fun hashCode(): Int {
        var result = suggestion.hashCode()
        result = 31 * result + isExpended.hashCode()
        result = 31 * result + onCollapseRequested.hashCode()
        result = 31 * result + (senderName?.hashCode() ?: 0)
        return result
    }

    class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        fun bindSuggestion(
            suggestion: CollectedMembershipCanceledFragment.SuggestionMembershipCancelled,
            expanded: Boolean,
            onCollapseRequested: ISuggestionCollapse,
            senderName: String?
        ) {
            view.run {
                title.setText(suggestion.titleRes)
                suggestion.boldMessageRes?.let {
                    boldContent.setText(it)
                }
                // Visibility is set in both cases because a recycled view may still show a
                // previous item's bold line.
                boldContent.visibility =
                    if (suggestion.boldMessageRes != null) View.VISIBLE else View.GONE
                content.text = resources.getString(suggestion.messageRes, senderName)
                collapsing_zone.visibility = if (expanded) View.VISIBLE else View.GONE

                val context = context
                applyChevronStyle(context, title, expanded)

                // The tap changes only the views and does not update the item's isExpended, so a
                // later rebind restores the state given at construction.
                title.setOnClickListener {
                    // Reads the zone's current visibility rather than the bound flag, so
                    // successive taps alternate: GONE becomes VISIBLE, then GONE again.
                    val visibility = if (collapsing_zone.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    collapsing_zone.visibility = visibility
                    applyChevronStyle(
                        context,
                        title,
                        collapsing_zone.visibility == View.VISIBLE
                    )

                    // The listener is called only when the zone has just been shown, never when it
                    // is hidden.
                    if (collapsing_zone.visibility == View.VISIBLE) {
                        onCollapseRequested.onCollapseRequested(suggestion)
                    }
                }
            }
        }

        /**
         * Expanded titles are bold with the top chevron, and collapsed ones are regular with the
         * down chevron. The chevron goes in the right compound drawable slot, and the other slots
         * are cleared.
         */
        private fun applyChevronStyle(context: Context, title: TextView, expanded: Boolean) {
            if (expanded) {
                title.typeface = context.boldTypeface()
                title.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ico_chevron_top),
                    null
                )
            } else {
                title.typeface = context.regularTypeface()
                title.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ico_chevron_down),
                    null
                )
            }
        }
    }
}
