/*
 * Shows a group of documents as a single flexible-adapter row that contains its own vertical
 * RecyclerView. The item keeps the documents, listeners, navigation mode and removed ids, and
 * bindViewHolder passes all of them to ViewHolder.bind. That method builds a new
 * ShareDocumentListAdapter on every bind and wires a button so a click calls onShareListChanged on
 * the list listener. Equality is by type only, so the adapter cannot tell two instances apart.
 */
package com.mivaro.bnum.digiposteplus.feature.share.adapter

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * removedDocumentId is passed unchanged to ShareDocumentListAdapter. documentListListener may be
 * null, and then the button click does nothing.
 */
class ShareDocumentListFlexibleItem(
    private val documents: List<Document>?,
    private val documentListener: VaultFlexibleAdapter.DocumentListener,
    private val vaultNavigationMode: VaultNavigationMode,
    private val removedDocumentId: List<String>,
    private val documentListListener: ShareDocumentFlexibleAdapter.ShareDocumentListListener?
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_share_document_list
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * The holder is cast to ViewHolder without a check, so any other holder type throws
     * ClassCastException. position and payloads are ignored, so each bind rebuilds the whole inner
     * list.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(documents, documentListener, vaultNavigationMode, documentListListener, removedDocumentId)
    }

    /**
     * Any ShareDocumentListFlexibleItem equals any other, whatever its documents or listeners, so
     * adapter comparisons treat every instance as the same row.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShareDocumentListFlexibleItem
    }

    /**
     * Combines every constructor field with the usual 31 multiplier. A null documents or
     * documentListListener contributes 0.
     */
    override fun hashCode(): Int {
        var result = documents?.hashCode() ?: 0
        result = 31 * result + documentListener.hashCode()
        result = 31 * result + vaultNavigationMode.hashCode()
        result = 31 * result + removedDocumentId.hashCode()
        result = 31 * result + (documentListListener?.hashCode() ?: 0)
        return result
    }


    class ViewHolder constructor(
        private var view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(
            documents: List<Document>?,
            documentListener: VaultFlexibleAdapter.DocumentListener,
            vaultNavigationMode: VaultNavigationMode,
            documentListListener: ShareDocumentFlexibleAdapter.ShareDocumentListListener?,
            removedDocumentId: List<String>
        ){
            // A new LinearLayoutManager and adapter are set on every bind, replacing whatever the
            // recycled view showed before.
            view.findViewById<RecyclerView>(R.id.X5).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = ShareDocumentListAdapter(
                    documents,
                    documentListener,
                    vaultNavigationMode,
                    removedDocumentId)
            }

            // setOnClickListener replaces the previous listener, so a recycled holder notifies
            // only the listener from its latest bind.
            view.findViewById<Button>(R.id.oa).setOnClickListener {
                onShareClick(documentListListener, it)
            }
        }

        /**
         * The clicked view is not used. When the listener is null, the ?. call skips the
         * notification.
         */
        private fun onShareClick(documentListListener: ShareDocumentFlexibleAdapter.ShareDocumentListListener?, view: View) {
            documentListListener?.onShareListChanged()
        }
    }

}
