/*
 * A list row for a stored document, drawn by a DocumentPreviewView that is also given the
 * document's searchable text for accessibility. Items are matched by document identifier. Each
 * bind also marks the row activated when the adapter has its position selected.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.getSearchableText
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.DocumentPreviewView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class TemporaryDocumentFlexibleItem(private val document: Document) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

	// Items are equal when the other item's document has the same non-null identifier
	override fun equals(other: Any?) = (other as? TemporaryDocumentFlexibleItem)?.document?.identifier?.equals(document.identifier) ?: false

	/**
	 * Equal items share an identifier and so share a hash, and a null identifier hashes to 0.
	 */
	override fun hashCode(): Int = document.identifier?.hashCode() ?: 0

	override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any?>?) {
		(holder as ViewHolder).apply {
			bind(document)
		}

		// The flag is set on every bind, so a reused row drops a selection it showed for another
		// position. With no adapter, the row shows as unselected.
		holder.itemView.isActivated = adapter?.isSelected(position) ?: false
	}

	override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

	override fun getLayoutRes(): Int = R.layout.item_temporary_document_linear

	/**
	 * Because the class is inner, each holder keeps a reference to the item that created it. bind
	 * still takes the document as a parameter.
	 */
	inner class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>?>) : AbsFlexibleViewHolder(view, adapter) {

		fun bind(document: Document) {
			view.findViewById<DocumentPreviewView>(R.id.documentPreview).apply{
				this.document = document
				// The searchable text is what accessibility services read out for the preview.
				contentDescription = document.getSearchableText(this.context)
			}
		}
	}
}
