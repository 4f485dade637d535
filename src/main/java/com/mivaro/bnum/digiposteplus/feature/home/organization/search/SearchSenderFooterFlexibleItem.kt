/*
 * Renders a full-width message footer in the sender search list as a FlexibleAdapter item. The
 * footer type supplies the title, the message and an optional button label. createViewHolder hands
 * the listener to the holder, and bindViewHolder casts the holder and fills it from the type. A
 * click on the button goes through handleFooterClick to the listener, so the item holds no state
 * beyond its type and listener.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SearchSenderFooterFlexibleItem(
    private val footerType: SearchSenderFooterType,
    private val listener: SearchSenderFlexibleAdapter.SearchSenderFooterListener? = null
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_search_sender_footer

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bindFooter(footerType)
        holder.setFullSpan(true)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter, listener)

    /**
     * Equality uses both the footer type and the listener, matching hashCode below so that equal
     * items also hash equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is SearchSenderFooterFlexibleItem &&
            other.footerType == footerType &&
            other.listener == listener
    }

    override fun hashCode(): Int {
        var result = footerType.hashCode()
        // With a null listener the hash is 31 times the type's hash plus 0.
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns the whole span count, so in a 3-column grid the footer takes all 3 columns.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    class ViewHolder(
        private var view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>,
        private val listener: SearchSenderFlexibleAdapter.SearchSenderFooterListener?
    ) : AbsFlexibleViewHolder(view, adapter) {

        fun bindFooter(footerType: SearchSenderFooterType) {
            itemView.findViewById<TextView>(R.id.I9).setText(footerType.titleRes)
            itemView.findViewById<TextView>(R.id.H9).setText(footerType.messageRes)

            // The action button is only shown for footer types that define one
            footerType.buttonRes?.let { buttonRes ->
                itemView.findViewById<Button>(R.id.G9).apply {
                    setText(buttonRes)
                    setOnClickListener {
                        handleFooterClick(footerType, this@ViewHolder, it)
                    }
                    visibility = View.VISIBLE
                }
            } ?: run {
                // Hiding the button explicitly matters because RecyclerView reuses holders: a
                // holder that last showed the EMPLOYER_NOT_FOUND button would otherwise keep it
                // visible for NOT_FOUND.
                itemView.findViewById<Button>(R.id.G9).visibility = View.GONE
            }

            setFullSpan(true)
        }

        companion object {
            private fun handleFooterClick(
                footerType: SearchSenderFooterType,
                holder: ViewHolder,
                view: View
            ) {
                when (footerType) {
                    // NOT_FOUND defines no button label, so there is nothing to act on.
                    SearchSenderFooterType.NOT_FOUND -> Unit
                    SearchSenderFooterType.EMPLOYER_NOT_FOUND -> {
                        // When no listener was supplied, the click does nothing.
                        holder.listener?.onAddEmployerClicked()
                    }
                }
            }
        }
    }
}
