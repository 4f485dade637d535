/*
 * Shows the frequently asked questions section as one row that hosts a nested list of question
 * cards. Binding builds a fresh question adapter from the cards and wires its collapse callback
 * back to that adapter, so expanding or collapsing a card is handled inside the nested list. The
 * header with its see-all link is shown only when a listener is supplied.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpAdapterListener
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.faq.AskedQuestionAdapter
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.faq.OnCollapseRequested
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

internal class HelpFrequentlyAskedQuestionsFlexibleItem(
    private val cards: List<HelpCard>,
    private val listener: HelpAdapterListener? = null
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_help_frequently_asked_questions
    }

    /**
     * Any two FAQ items compare equal, regardless of their cards.
     */
    override fun equals(other: Any?) = other is HelpFrequentlyAskedQuestionsFlexibleItem

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        holder as ViewHolder
        holder.bind(listener, cards)
    }

    internal class ViewHolder(private var view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        /**
         * Reassigned on every bind; the collapse callback reads this property when it fires, so it
         * reaches the adapter built most recently.
         */
        private lateinit var adapter: AskedQuestionAdapter

        fun bind(listener: HelpAdapterListener?, cards: List<HelpCard>) {
            view.findViewById<Group>(R.id.header).isVisible = listener != null

            // With a null listener, tapping see-all does nothing, and the header is already hidden
            // in that case.
            view.findViewById<TextView>(R.id.seeAll).setOnClickListener {
                listener?.onFaqHeaderClicked()
            }

            adapter = AskedQuestionAdapter(cards, object : OnCollapseRequested {
                override fun onCollapseChanged(card: HelpCard, open: Boolean) {
                    adapter.setExpandedQuestion(card, open)
                }
            })

            view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
    }

}
