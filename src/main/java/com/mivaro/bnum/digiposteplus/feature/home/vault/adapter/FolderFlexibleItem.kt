/*
 * Wraps one Folder as a list item using the linear folder layout and a FolderViewHolder. On each
 * bind it hands the holder the folder, listener, navigation mode and margin flag. It then copies
 * the adapter's selection state for that position onto the item view.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

internal class FolderFlexibleItem(
    private val folder: Folder,
    private val documentListener: VaultFlexibleAdapter.DocumentListener,
    private val navigationMode: VaultNavigationMode,
    private val margin: Boolean
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Identity follows the folder identifier. A folder with a null identifier is never equal to
     * any item, not even itself.
     */
    override fun equals(other: Any?) = other is FolderFlexibleItem && other.folder.identifier != null && other.folder.identifier == folder.identifier

    override fun getLayoutRes() = R.layout.item_folder_linear

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = FolderViewHolder(view, adapter)


    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?) {

        (holder as FolderViewHolder).run {
            bind(folder, documentListener, navigationMode, margin)
            // This runs after bind. With a null adapter the row is shown unselected.
            itemView.isActivated = adapter?.isSelected(position) ?: false
        }
    }
}
