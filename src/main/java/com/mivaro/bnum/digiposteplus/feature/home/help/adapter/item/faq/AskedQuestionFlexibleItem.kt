/*
 * Shows one FAQ question with a collapsible answer, keeping the expanded state in the item and
 * drawing it through the view holder it last bound. bindViewHolder stores the holder and copies
 * the state into the views. setExpanded updates the state, and also updates the views when that
 * holder still shows this card. A tap on the question flips only the answer's visibility and
 * reports the new state through OnCollapseRequested, so the stored state, description and chevron
 * follow only through setExpanded or a rebind.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.faq

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_help_frequently_asked_question_item.view.*

class AskedQuestionFlexibleItem(
    val card: HelpCard,
    private val onCollapseRequested: OnCollapseRequested,
    private var expanded: Boolean
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Set on every bind; holders are recycled, so it may point to a holder that now shows another
    // card.
    lateinit var viewHolder: ViewHolder

    override fun getLayoutRes(): Int {
        return R.layout.item_help_frequently_asked_question_item
    }

    // Records the state for the next bind and changes the bound view directly while the holder
    // still shows this card. announce only matters when collapsing, because expanding
    // always announces.
    fun setExpanded(isExpanded: Boolean, announce: Boolean) {
        expanded = isExpanded
        // Skips view work if no bind has happened yet or the holder was rebound to another card,
        // which the identity check on boundCard detects; the stored expanded value is then applied
        // at the next bind.
        if (!::viewHolder.isInitialized || viewHolder.boundCard !== card) return
        val view = viewHolder.viewItem
        view.answerZone.visibility = if (isExpanded) View.VISIBLE else View.GONE

        if (isExpanded) {
            view.question.announceForAccessibility(view.context.getString(R.string.faq_expanded_message))
            view.question.contentDescription = card.name + " " + view.context.getString(R.string.faq_expanded_message)
        } else {
            if (announce) {
                view.question.announceForAccessibility(view.context.getString(R.string.faq_unexpanded_message))
            }
            view.question.contentDescription = card.name + " " + view.context.getString(R.string.faq_unexpanded_message)
        }

        viewHolder.updateChevron(view.context, isExpanded, view.question)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        viewHolder = holder as ViewHolder
        val vh = viewHolder
        // The tag holds the adapter position of the latest bind.
        vh.itemView.setTag(position)
        vh.bind(card, onCollapseRequested, expanded)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        var viewItem: View = view
        var boundCard: HelpCard? = null

        fun bind(card: HelpCard, onCollapseRequested: OnCollapseRequested, isExpanded: Boolean) {
            // Recorded so setExpanded can tell whether this holder still shows the item's card.
            boundCard = card
            viewItem.question.text = card.name

            viewItem.question.contentDescription = if (isExpanded) {
                card.name + " " + viewItem.context.getString(R.string.faq_expanded_message)
            } else {
                card.name + " " + viewItem.context.getString(R.string.faq_unexpanded_message)
            }

            viewItem.answer.setHtmlText(card.content)

            viewItem.answerZone.visibility = if (isExpanded) View.VISIBLE else View.GONE

            updateChevron(viewItem.context, isExpanded, viewItem.question)

            // The listener captures this bind's card, so a recycled holder reports the card it
            // shows now.
            viewItem.question.setOnClickListener { view ->
                val visible = !viewItem.answerZone.isVisible
                viewItem.answerZone.visibility = if (visible) View.VISIBLE else View.GONE
                // isVisible is read after the change, so it reports the new state: true means the
                // answer is now shown.
                onCollapseRequested.onCollapseChanged(card, viewItem.answerZone.isVisible)
            }
        }

        /**
         * Puts the chevron in the right slot of the question text, pointing up when expanded and
         * down when collapsed.
         */
        fun updateChevron(context: Context, isExpanded: Boolean, textView: TextView) {
            if (isExpanded) {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(context, R.drawable.ico_chevron_top),
                    null
                )
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(context, R.drawable.ico_chevron_down),
                    null
                )
            }
        }
    }

    // Returns false for every argument, the same instance included.
    override fun equals(other: Any?): Boolean {
        return false
    }
}
