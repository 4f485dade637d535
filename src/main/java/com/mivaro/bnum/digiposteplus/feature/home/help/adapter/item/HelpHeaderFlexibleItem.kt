/*
 * Renders a section title row whose text, background and see-all action all follow an integer
 * category. The same category value drives both the title lookup and the click dispatch, so adding
 * a category means extending both when blocks. Equality and hash code both use category and
 * listener, which keeps them consistent.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpAdapterListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

// category: 1 = FAQ, 2 = tips, 3 = procedures, 4 = advices
internal class HelpHeaderFlexibleItem(
    private var category: Int,
    private var listener: HelpAdapterListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_help_header
    }

    /**
     * Two headers are equal only when they have the same category and listeners that are equal by
     * their own equals.
     */
    override fun equals(other: Any?) = other is HelpHeaderFlexibleItem && other.category == category && other.listener == listener

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }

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
        (holder as ViewHolder).bind(category, listener)
    }

    internal class ViewHolder(private var view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        fun bind(category: Int, listener: HelpAdapterListener) {
            // Values outside 1 to 4 fall back to the common error string as the title;
            // HelpFlexibleAdapter passes only 2, 3 or 4.
            val titleStringRes = when (category) {
                1 -> {
                    R.string.help_faq_home_item_title
                }
                2 -> {
                    R.string.help_tips_home_item_title
                }
                3 -> {
                    R.string.help_procedure_home_item_title
                }
                4 -> {
                    R.string.help_advices_home_item_title
                }
                else -> {
                    R.string.common_error
                }
            }
            view.findViewById<TextView>(R.id.title)
                .setText(titleStringRes)

            // Procedures (3) gets the normal background and every other category gets the dark
            // one; for example, tips (2) get colorBackgroundDark.
            if (category == 3) {
                view.setBackgroundColor(ContextCompat.getColor(contentView.context, R.color.colorBackground))
            } else {
                view.setBackgroundColor(ContextCompat.getColor(contentView.context, R.color.colorBackgroundDark))
            }

            // Each bind replaces the previous click listener with a fresh one that captures this
            // bind's category and listener.
            view.findViewById<TextView>(R.id.seeAll)
                .setOnClickListener {
                    // There is no else branch, so for an unknown category see-all does nothing
                    // rather than throwing.
                    when (category) {
                        1 -> {
                            listener.onFaqHeaderClicked()
                        }
                        2 -> {
                            listener.onTipsHeaderClicked()
                        }
                        3 -> {
                            listener.onProceduresHeaderClicked()
                        }
                        4 -> {
                            listener.onAdvicesHeaderClicked()
                        }
                    }
                }
        }
    }
}
