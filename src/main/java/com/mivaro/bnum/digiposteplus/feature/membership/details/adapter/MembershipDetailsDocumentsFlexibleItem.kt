/*
 * Row for the membership documents section. The item holds the documents, both listeners and the
 * add flag, and on each bind its ViewHolder fills the layout with a nested vertical list, a
 * see-all link and an add button. Taps on the link and the button go to
 * MembershipDetailsDocumentsListener, which BaseMembershipDetailsFragment implements, and taps on
 * documents go to the DocumentListener.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.details.adapter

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

class MembershipDetailsDocumentsFlexibleItem(private val documents: List<Document>, private val documentListener: VaultFlexibleAdapter.DocumentListener, private val membershipDetailsDocumentsListener: MembershipDetailsDocumentsListener, private val canAddDocument: Boolean) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun equals(other: Any?): Boolean {
        // Equality ignores the documents and the add flag, so any two instances of this class
        // compare equal.
        return other is MembershipDetailsDocumentsFlexibleItem
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(documents, documentListener, membershipDetailsDocumentsListener, canAddDocument)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_details_documents
    }

    class ViewHolder(private val rootView: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(rootView, adapter) {

        fun bind(documents: List<Document>, documentListener: VaultFlexibleAdapter.DocumentListener, membershipDetailsDocumentsListener: MembershipDetailsDocumentsListener, canAddDocument: Boolean) {
            val view = contentView
            val textSeeAll = view.findViewById<TextView>(R.id.membership_details_documents_see_all)
            // The see-all link shows only when there is at least one document.
            textSeeAll.visibility = if (!documents.isEmpty()) View.VISIBLE else View.GONE
            textSeeAll.setOnClickListener { membershipDetailsDocumentsListener.onSeeAllDocuments() }
            val recyclerView = view.findViewById<RecyclerView>(R.id.membership_details_documents_recycler_view)
            // A new layout manager and a new MembershipDetailsDocumentsAdapter are set on every
            // bind, so the nested list always shows the documents of the item being bound.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, 1, false)
            recyclerView.adapter = MembershipDetailsDocumentsAdapter(documents, documentListener)
            val buttonAdd = view.findViewById<Button>(R.id.membership_details_documents_add_button)
            // With canAddDocument false the button is GONE, so its click listener cannot fire.
            buttonAdd.visibility = if (canAddDocument) View.VISIBLE else View.GONE
            buttonAdd.setOnClickListener { membershipDetailsDocumentsListener.onAddDocument() }
        }
    }

    /**
     * In BaseMembershipDetailsFragment, onAddDocument opens the add-document dialog when a context
     * exists, and onSeeAllDocuments is left to subclasses.
     */
    interface MembershipDetailsDocumentsListener {
        fun onAddDocument()

        fun onSeeAllDocuments()
    }
}
