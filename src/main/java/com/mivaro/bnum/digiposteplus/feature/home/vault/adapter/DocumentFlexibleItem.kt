/*
 * Shows one Document as a row of a FlexibleAdapter list. The adapter gets the layout from this
 * item and builds a DocumentViewHolder through createViewHolder, passing the offline flag at
 * creation. bindViewHolder then hands the holder the document, listener, navigation mode, optional
 * swipe helper and rounded flag.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.SwipeViewBinderHelper
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class DocumentFlexibleItem(
    private val document: Document,
    private val documentListener: VaultFlexibleAdapter.DocumentListener,
    private val navigationMode: VaultNavigationMode,
    private val swipeHelper: SwipeViewBinderHelper? = null,
    private val rounded: Boolean? = false,
    private val isFromOffline: Boolean = false
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    /**
     * Two items are equal when the other is also a DocumentFlexibleItem and its non-null document
     * identifier equals this one's. A different type, or a null identifier on the other item,
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? DocumentFlexibleItem)?.document?.identifier?.run {
            this == document.identifier
        } ?: false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_document_linear
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as DocumentViewHolder).bind(document, documentListener, navigationMode, swipeHelper, rounded)
        // Activated mirrors the adapter's selection at this position on every bind. With no
        // adapter it falls back to false.
        holder.itemView.isActivated = adapter?.isSelected(position) ?: false
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): DocumentViewHolder {
        return DocumentViewHolder(view, adapter, isFromOffline)
    }
}
