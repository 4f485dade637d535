/*
 * Turns a sender search result into list items: a header followed by one item per sender, drawn in
 * grid or list style, or else a lone not-found footer. updateSenders keeps a closure over its own
 * arguments. When the header reports a display mode change, that closure rebuilds the same result
 * in the new mode without the caller sending it again. setEmployerCategoryId has to be called
 * before updateSenders for the employer footer to be picked.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbstractSenderListFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.organization.HorizontalSenderListFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.organization.VerticalSenderListFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * Sender search results: a header that switches grid and list display, then the senders, or a
 * footer when nothing matches (with the add-employer action in the employer category).
 */
class SearchSenderFlexibleAdapter(
    private val senderListener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener,
    private val footerListener: SearchSenderFooterListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(),
    SearchSenderResultHeaderFlexibleItem.Listener {

    interface SearchSenderFooterListener {
        fun onAddEmployerClicked()
    }

    private var employerCategoryId: String? = null
    /**
     * Survives updates, so later results keep the mode last chosen.
     */
    private var displayMode = SenderDisplayMode.MODE_GRID
    /**
     * Does nothing until the first updateSenders, so a mode change before that only records the
     * mode.
     */
    private var rebuild: () -> Unit = {}

    fun setEmployerCategoryId(categoryId: String?) {
        employerCategoryId = categoryId
    }

    /**
     * Leaves rebuild as it was, so a mode change after clearing redraws the last result.
     */
    fun clearItems() = updateDataSet(mutableListOf())

    /**
     * An empty result shows the footer unless the query is empty too and nothing was loaded.
     */
    fun updateSenders(
        senders: List<Sender>?,
        categoryName: String?,
        categoryId: String?,
        isQueryEmpty: Boolean,
        listener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener = senderListener
    ) {
        rebuild = { updateSenders(senders, categoryName, categoryId, isQueryEmpty, listener) }
        val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        if (senders.isNullOrEmpty()) {
            // Worked cases: null with an empty query shows nothing. Null with a typed query, or an
            // empty list with any query, shows the footer.
            if (senders != null || !isQueryEmpty) {
                // The employer footer appears only when both ids are set and equal; while
                // employerCategoryId is still null, every miss gets NOT_FOUND.
                val type = if (categoryId != null && categoryId == employerCategoryId) SearchSenderFooterType.EMPLOYER_NOT_FOUND else SearchSenderFooterType.NOT_FOUND
                items.add(SearchSenderFooterFlexibleItem(type, footerListener))
            }
        } else {
            items.add(SearchSenderResultHeaderFlexibleItem(titleText = categoryName, displayMode = displayMode, listener = this))
            // For example, three senders in grid mode give four items: the header and three
            // horizontal items.
            senders.forEach { sender ->
                items.add(
                    if (displayMode == SenderDisplayMode.MODE_GRID) HorizontalSenderListFlexibleItem(sender, AbstractSenderListFlexibleItem.TYPE.RESULT_SENDER, listener)
                    else VerticalSenderListFlexibleItem(sender, AbstractSenderListFlexibleItem.TYPE.RESULT_SENDER, listener)
                )
            }
        }
        updateDataSet(items)
    }

    override fun onDisplayModeChanged(displayMode: SenderDisplayMode) {
        this.displayMode = displayMode
        rebuild()
    }
}
