/*
 * A FlexibleAdapter item that draws one document row on the share screen and routes taps to the
 * listener. bindViewHolder passes the document and listener to ViewHolder.bind. bind fills the
 * document view and then sets up the trailing icon based on document.owner. A tap on the row calls
 * onDocumentSelected, and a tap on the icon calls onDocumentOpened for an owned document or
 * onDocumentShared for any other.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.getSearchableText
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.IProfilShareContactListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.profile_share_document_item.view.*

class ShareDocumentFlexibleItem(
    private val document: Document,
    private val listener: IProfilShareContactListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Any two items of this type are treated as equal
    override fun equals(other: Any?): Boolean = other is ShareDocumentFlexibleItem

    // Combines the document and listener hashes with factor 31.
    override fun hashCode(): Int = document.hashCode() * 31 + listener.hashCode()

    override fun getLayoutRes(): Int = R.layout.profile_share_document_item

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    // An unchecked cast, so a null holder or a holder of another type throws here.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(document, listener)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        private var rootView: View = view

        /**
         * Fired by a tap anywhere on the row and forwards only the document; the clicked view is
         * not used.
         */
        private fun onDocumentClick(
            listener: IProfilShareContactListener,
            document: Document,
            @Suppress("UNUSED_PARAMETER") v: View
        ) {
            listener.onDocumentSelected(document)
        }

        /**
         * Set on the close icon, which is shown only for documents the user owns, and forwards the
         * document to onDocumentOpened.
         */
        private fun onDeleteClick(
            listener: IProfilShareContactListener,
            document: Document,
            @Suppress("UNUSED_PARAMETER") v: View
        ) {
            listener.onDocumentOpened(document)
        }

        /**
         * Set on the add-to-vault icon, which is shown for documents the user does not own, and
         * forwards the document to onDocumentShared.
         */
        private fun onAddToVaultClick(
            listener: IProfilShareContactListener,
            document: Document,
            @Suppress("UNUSED_PARAMETER") v: View
        ) {
            listener.onDocumentShared(document)
        }

        fun bind(document: Document, listener: IProfilShareContactListener) {
            with(rootView) {

                // The searchable text of the document becomes the accessibility description of the
                // whole document view.
                documentView.apply {
                    setDocument(document)
                    contentDescription = document.getSearchableText(context)
                }
                setOnClickListener { onDocumentClick(listener, document, it) }
                // The if-expression sets the icon and its click handler as side effects and yields
                // the matching accessibility text. Both branches set all three, so a recycled row
                // never keeps the icon or handler of the previous owner state.
                deleteLink.apply {
                    contentDescription = if (document.owner) {
                        setImageResource(R.drawable.ico_close)
                        setOnClickListener { onDeleteClick(listener, document, it) }
                        context.getString(R.string.delete_document)
                    } else {
                        setImageResource(R.drawable.ico_addto_safe)
                        setOnClickListener { onAddToVaultClick(listener, document, it) }
                        context.getString(R.string.add_into_vault)
                    }
                }
            }
        }
    }
}
