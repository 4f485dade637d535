/*
 * Shows the same folder row as FolderFlexibleItem, but placed under an ActionHeaderFlexibleItem
 * section. It builds its FolderViewHolder with the isFromOffline flag, so that mode is set when
 * the holder is created rather than on each bind. Binding passes the folder, listener, mode and
 * margin, then sets the view's activation from the adapter's selection.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * The header goes to AbstractSectionableItem, which holds it as this item's section header.
 */
internal class FolderSectionnableFlexibleItem(
    private val header: ActionHeaderFlexibleItem,
    private val folder: Folder,
    private val documentListener: VaultFlexibleAdapter.DocumentListener,
    private val navigationMode: VaultNavigationMode,
    private val margin: Boolean,
    private val isFromOffline: Boolean
) : AbstractSectionableItem<AbsFlexibleViewHolder, ActionHeaderFlexibleItem>(header) {

    /**
     * Items match only on an equal, non-null folder identifier.
     */
    override fun equals(other: Any?) = other is FolderSectionnableFlexibleItem && other.folder.identifier != null && other.folder.identifier == folder.identifier

    override fun getLayoutRes() = R.layout.item_folder_linear

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = FolderViewHolder(view, adapter, isFromOffline)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?) {

        (holder as FolderViewHolder).run {
            bind(folder, documentListener, navigationMode, margin)
            // Activation is set after bind from adapter.isSelected(position), and is false when
            // the adapter is null.
            itemView.isActivated = adapter?.isSelected(position) ?: false
        }
    }

}
