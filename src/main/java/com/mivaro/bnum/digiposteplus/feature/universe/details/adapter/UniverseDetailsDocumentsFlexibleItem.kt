/*
 * Shows a documents section as one row of an outer list: a "see all" link, a nested vertical list
 * of the documents, and an add button. The item keeps the documents, both listeners and the add
 * flag. bindViewHolder casts the holder to its own ViewHolder and passes these values to bind. The
 * two section buttons report to UniverseDetailsDocumentsListener. Events from individual document
 * rows go to the DocumentListener through a UniverseDetailsDocumentsAdapter.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class UniverseDetailsDocumentsFlexibleItem(
    private val documents: List<Document>,
    private val documentListener: VaultFlexibleAdapter.DocumentListener,
    private val universeDetailsDocumentsListener: UniverseDetailsDocumentsListener,
    private val canAddDocument: Boolean = true
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    interface UniverseDetailsDocumentsListener {
        fun onSeeAllDocumentsClicked()

        fun onAddDocumentClicked()
    }

    override fun getLayoutRes() = R.layout.item_membership_details_documents

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        (holder as ViewHolder).bind(
            documents = documents,
            documentListener = documentListener,
            universeDetailsDocumentsListener = universeDetailsDocumentsListener,
            canAddDocument = canAddDocument
        )
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    )=
        ViewHolder(view = view, adapter = adapter)

    /**
     * Any two instances compare equal, whatever documents they hold, so the outer adapter treats
     * every documents section as the same item.
     */
    override fun equals(other: Any?): Boolean = other is UniverseDetailsDocumentsFlexibleItem

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view = view, adapter = adapter) {

        fun bind(
            documents: List<Document>,
            documentListener: VaultFlexibleAdapter.DocumentListener,
            universeDetailsDocumentsListener: UniverseDetailsDocumentsListener,
            canAddDocument: Boolean
        ) {
            itemView.apply {
                val seeAllTextView: TextView = findViewById(R.id.membership_details_documents_see_all)
                // An empty list hides the link entirely. A non-empty list shows it, and it must be
                // set back to VISIBLE here because a reused view may still be hidden.
                seeAllTextView.visibility = if (documents.isEmpty()) View.GONE else View.VISIBLE
                seeAllTextView.setOnClickListener {
                    universeDetailsDocumentsListener.onSeeAllDocumentsClicked()
                }

                findViewById<RecyclerView>(R.id.membership_details_documents_recycler_view).apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // Each bind makes a new nested adapter over the current documents and replaces
                    // the one from any earlier bind.
                    adapter = UniverseDetailsDocumentsAdapter(documents, documentListener)
                }

                findViewById<Button>(R.id.membership_details_document_add_button).apply {
                    // The add button's visibility is set on every bind, so a recycled view never
                    // keeps a state left by another item.
                    visibility = if (canAddDocument) View.VISIBLE else View.GONE
                    setOnClickListener { universeDetailsDocumentsListener.onAddDocumentClicked() }
                }
            }
        }
    }
}
