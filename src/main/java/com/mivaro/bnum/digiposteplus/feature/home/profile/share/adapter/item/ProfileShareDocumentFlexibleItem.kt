/*
 * Shows one Document as a row in the share flow, with a preview and one action button.
 * bindViewHolder hands the document and the listener to the nested ViewHolder. bind chooses the
 * button's icon and callback from the document's owner flag.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.item

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.DocumentPreviewView
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts.IProfilShareContactListener

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ProfileShareDocumentFlexibleItem(
    private val document: Document,
    private val listener: IProfilShareContactListener
) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun equals(other: Any?) = other is ProfileShareDocumentFlexibleItem

    override fun hashCode(): Int {
        var result = document.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }

    /**
     * The holder must be the nested ViewHolder from createViewHolder, or the cast throws.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?,
        position: Int, payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(document, listener)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.profile_share_document_item
    }

    class ViewHolder(private var view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {
        /**
         * The preview and the row click are set on every bind. A tap anywhere on the row reports
         * onDocumentDeselected for this document.
         */
        fun bind(document: Document, listener: IProfilShareContactListener) {
            view.findViewById<DocumentPreviewView>(R.id.document_preview).setDocument(document)
            view.setOnClickListener {
                listener.onDocumentDeselected(document)
            }

            // Both branches set the button's icon and its click listener, so a recycled holder
            // never keeps the other branch's action. When owner is true, the close icon is shown
            // and a tap sends the identifier and healthDocument to onContactSharedChanged. When
            // owner is false, the add-to-safe icon is shown and a tap passes the whole document to
            // onDocumentSelected.
            when (document.owner) {
                true -> {
                    view.findViewById<ImageView>(R.id.share_document_action_button).setImageResource(R.drawable.ico_close)
                    view.findViewById<ImageView>(R.id.share_document_action_button).setOnClickListener {
                        listener.onContactSharedChanged(document.identifier, document.healthDocument)
                    }
                }
                false -> {
                    view.findViewById<ImageView>(R.id.share_document_action_button).setImageResource(R.drawable.ico_addto_safe)
                    view.findViewById<ImageView>(R.id.share_document_action_button).setOnClickListener {
                        listener.onDocumentSelected(document)
                    }
                }
            }
        }
    }
}
