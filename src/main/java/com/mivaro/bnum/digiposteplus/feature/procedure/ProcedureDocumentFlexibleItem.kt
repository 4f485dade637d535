/*
 * Shows one procedure document as a list row in a FlexibleAdapter. The item holds the asset and
 * the editable flag. Its ViewHolder wires the click handlers once, when it is created, and bind
 * copies the asset's document id and label into the holder, so clicks report the values of the
 * asset bound last. A preview click passes the document id to the Listener and a delete click
 * passes the label; a click does nothing while its value is null. A non-empty refusal ground is
 * shown as an error line.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets
import com.mivaro.bnum.digiposteplus.core.extension.realm.getIdentifierEnd
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.DocumentPreviewView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ProcedureDocumentFlexibleItem(private val asset: ProcedureAssets, val editable: Boolean, private val listener: Listener)
    : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes() = R.layout.item_procedure_document

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
            ViewHolder(view, listener, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(asset)
    }

    /**
     * Items match by asset identifier. The result is false whenever either item's identifier is
     * null, so an item without an identifier equals no item, not even itself.
     */
    override fun equals(other: Any?): Boolean = other is ProcedureDocumentFlexibleItem &&
            (other.asset.identifier?.equals(asset.identifier) ?: false)

    inner class ViewHolder(private val view: View, listener: Listener, adapter: FlexibleAdapter<out IFlexible<*>>)
        : AbsFlexibleViewHolder(view, adapter) {

        private var documentId: String? = null
        private var documentLabel: String? = null

        init {
            view.findViewById<DocumentPreviewView>(R.id.procedure_document_preview).setOnClickListener {
                documentId?.let { listener.onDocumentPreview(it) }
            }
            val delete = view.findViewById<AppCompatImageView>(R.id.procedure_document_delete)
            // The delete button's visibility is set only here, from the editable flag of the item
            // that created the holder; bind does not change it when the holder is reused.
            delete.visibility = if (editable) View.VISIBLE else View.GONE
            if (editable) {
                view.findViewById<AppCompatImageView>(R.id.procedure_document_delete).setOnClickListener {
                    documentLabel?.let { listener.onDocumentDelete(it) }
                }
            }
        }

        fun bind(asset: ProcedureAssets) {
            documentId = asset.documentId
            documentLabel = asset.getIdentifierEnd()
            view.findViewById<DocumentPreviewView>(R.id.procedure_document_preview).setProcedureAssets(asset)

            val refusalGround = asset.refusalGround

            // A null or empty refusal ground hides the error line, which also clears a message
            // left on a reused holder.
            if (refusalGround.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.procedure_document_error).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.procedure_document_error).text = asset.refusalGround
                view.findViewById<TextView>(R.id.procedure_document_error).visibility = View.VISIBLE
            }
        }
    }

    interface Listener {
        fun onDocumentPreview(documentId: String)
        fun onDocumentDelete(documentLabel: String)
    }
}
