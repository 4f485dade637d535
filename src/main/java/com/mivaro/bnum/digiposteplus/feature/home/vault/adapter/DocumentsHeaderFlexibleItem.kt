/*
 * Supplies the section header row of the vault list. The item stores the navigation mode and the
 * import flag, and its view holder uses them to choose the title and decide whether it shows.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

internal class DocumentsHeaderFlexibleItem(
    private val navigationMode: VaultNavigationMode,
    private val isImportHeader: Boolean
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Any two header items compare equal whatever their mode or flag, so equality never tells
     * headers of this class apart.
     */
    override fun equals(other: Any?) = other is DocumentsHeaderFlexibleItem

    /**
     * The cast depends on createViewHolder, which always builds this ViewHolder.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?) {
        (holder as ViewHolder).bindHeader(navigationMode, isImportHeader)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun getLayoutRes() = R.layout.item_documents_section_header

    internal class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        private var rootView: View = view

        fun bindHeader(navigationMode: VaultNavigationMode, importHeader: Boolean) {
            val associatedText = contentView.findViewById<TextView>(R.id.item_section_header_text)
            // Import headers read pending_upload and all others read common_documents. The text
            // shows for import headers and otherwise only at the navigation root or in
            // SELECT_DOCUMENTS_IN_ONE_FOLDER_ON_ROOT.
            associatedText.setText(if (importHeader) R.string.pending_upload else R.string.common_documents)
            associatedText.isVisible = importHeader
                    || navigationMode == VaultNavigationMode.NAVIGATION_ROOT
                    || navigationMode == VaultNavigationMode.SELECT_DOCUMENTS_IN_ONE_FOLDER_ON_ROOT
        }
    }
}
