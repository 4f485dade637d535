/*
 * Binds one folder row of the vault list and turns taps and long presses on it into calls on a
 * DocumentListener, depending on the current VaultNavigationMode. bind fills the name, the
 * subtitle with status icons, the accessibility description and the margins, chooses which of the
 * checkbox, folder icon, sender logo, action button and offline progress bar are shown for the
 * mode, and then installs the listeners. The click handlers close over the folder and mode of the
 * latest bind. In selection modes they toggle the checkbox and the adapter's selection together,
 * then read the checkbox back to report the new state. The long-press listener is attached only
 * when the holder was not created for the offline list.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage
import com.mivaro.bnum.digiposteplus.core.extension.android.setTextWithIcons
import com.mivaro.bnum.digiposteplus.core.extension.realm.getSubtitle
import com.mivaro.bnum.digiposteplus.core.extension.realm.getDescription
import com.mivaro.bnum.digiposteplus.core.extension.realm.getStatusIconResIds
import com.mivaro.bnum.digiposteplus.core.extension.realm.isOfflineAvailable
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter.DocumentListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * isFromOffline is fixed for the holder's lifetime and only decides whether bind installs a
 * long-press listener.
 */
class FolderViewHolder(
    view: View,
    adapter: FlexibleAdapter<out IFlexible<*>>,
    val isFromOffline: Boolean = false
) : AbsFlexibleViewHolder(
    view, adapter
) {

    /**
     * Kept as a field so every bind and handler looks up child views from the same item view.
     */
    private var rootView: View = view

    /**
     * Handler for the row's action button: asks the listener for the folder's menu, passing its
     * offline availability and favorite flag along with two constant false flags.
     */
    private fun onFolderClick(
        documentListener: DocumentListener,
        folder: Folder,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        documentListener.onDocumentMenuAction(
            folder.identifier,
            VaultItemType.FOLDER,
            false,
            false,
            folder.isOfflineAvailable(),
            folder.favorite
        )
    }

    /**
     * In browsing modes a tap goes to onDocumentOpen. In the selection modes it toggles the
     * checkbox and reports the new checked state. Any other mode ignores the tap.
     */
    private fun onItemClick(
        navigationMode: VaultNavigationMode,
        documentListener: DocumentListener,
        folder: Folder,
        rootView: View,
        holder: FolderViewHolder,
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        when (navigationMode) {
            VaultNavigationMode.FOLDER_ONLY,
            VaultNavigationMode.SELECT_DOCUMENTS,
            VaultNavigationMode.NAVIGATION_ROOT,
            VaultNavigationMode.NAVIGATION_FOLDER,
            VaultNavigationMode.OFFLINE_ONLY,
            VaultNavigationMode.FAVORITES_ONLY ->
                documentListener.onDocumentOpen(folder.identifier, VaultItemType.FOLDER)

            VaultNavigationMode.SELECT_DOCUMENTS_IN_ONE_FOLDER,
            VaultNavigationMode.SELECT_DOCUMENTS_IN_ONE_FOLDER_ON_ROOT,
            VaultNavigationMode.SELECT_DOCUMENTS_TRASH,
            VaultNavigationMode.SELECT_DOCUMENTS_OFFLINE,
            VaultNavigationMode.SELECT_DOCUMENTS_FAVOURITE -> {
                // The checkbox and the adapter selection are flipped in the same step so the
                // visual state and the FlexibleAdapter selection set stay in step.
                rootView.findViewById<AppCompatCheckBox>(R.id.folder_checkbox).apply {
                    toggle()
                    holder.mAdapter.toggleSelection(holder.adapterPosition)
                }
                // isChecked is read after the toggle, so the listener receives the new state: an
                // unchecked box tapped once reports true.
                documentListener.onDocumentClick(
                    folder.identifier,
                    VaultItemType.FOLDER,
                    rootView.findViewById<AppCompatCheckBox>(R.id.folder_checkbox).isChecked,
                    false,
                    false
                )
            }
            else -> {
                // Nothing
            }
        }
    }

    /**
     * A long press in plain folder-picking modes opens the folder like a tap. In one-folder
     * selection modes and trash selection it toggles the row and reports through onDocumentClick.
     * In browsing, offline and trash modes it toggles the row and reports through
     * onDocumentSelectionChanged, which starts a selection from the normal list.
     * SELECT_DOCUMENTS_OFFLINE, SELECT_DOCUMENTS_FAVOURITE and FAVORITES_ONLY fall into the empty
     * branch.
     */
    private fun onItemLongClick(
        navigationMode: VaultNavigationMode,
        documentListener: DocumentListener,
        folder: Folder,
        rootView: View,
        holder: FolderViewHolder,
        @Suppress("UNUSED_PARAMETER") view: View
    ): Boolean {
        when (navigationMode) {
            VaultNavigationMode.FOLDER_ONLY,
            VaultNavigationMode.SELECT_DOCUMENTS ->
                documentListener.onDocumentOpen(folder.identifier, VaultItemType.FOLDER)
            VaultNavigationMode.SELECT_DOCUMENTS_IN_ONE_FOLDER,
            VaultNavigationMode.SELECT_DOCUMENTS_IN_ONE_FOLDER_ON_ROOT,
            VaultNavigationMode.SELECT_DOCUMENTS_TRASH -> {
                rootView.findViewById<AppCompatCheckBox>(R.id.folder_checkbox).apply {
                    toggle()
                    holder.mAdapter.toggleSelection(holder.adapterPosition)
                }
                documentListener.onDocumentClick(
                    folder.identifier,
                    VaultItemType.FOLDER,
                    rootView.findViewById<AppCompatCheckBox>(R.id.folder_checkbox).isChecked,
                    false,
                    false
                )
            }
            VaultNavigationMode.NAVIGATION_ROOT,
            VaultNavigationMode.NAVIGATION_FOLDER,
            VaultNavigationMode.OFFLINE_ONLY,
            VaultNavigationMode.TRASH -> {
                rootView.findViewById<AppCompatCheckBox>(R.id.folder_checkbox).apply {
                    toggle()
                    holder.mAdapter.toggleSelection(holder.adapterPosition)
                }
                documentListener.onDocumentSelectionChanged(
                    folder.identifier,
                    VaultItemType.FOLDER,
                    rootView.findViewById<AppCompatCheckBox>(R.id.folder_checkbox).isChecked,
                    false,
                    false
                )
            }
            else -> {
                // Nothing
            }
        }
        // The press is consumed in every mode, including the empty branch, so Android does not
        // also deliver a click after the long press.
        return true
    }

    /**
     * Shows no logo when the folder has no senders, the single sender's thumbnail as a circle when
     * there is exactly one, and a shared multi-sender logo for two or more.
     */
    private fun bindSenderLogo(folder: Folder, view: ImageView) {
        val folderSenders = folder.folderSenders
        when {
            folderSenders.isNullOrEmpty() -> {
                view.visibility = View.GONE
            }
            folderSenders.size == 1 -> {
                // A missing first sender or a null thumbnail falls through the elvis to the
                // default membership logo.
                folderSenders.firstOrNull()?.thumbnail?.let {
                    view.loadCircleImage(it)
                }
                    ?: view.setImageResource(R.drawable.ic_membership_default_logo)
                view.visibility = View.VISIBLE
            }
            else -> {
                view.setImageResource(R.drawable.ic_multi_membership_logo)
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the row's margins last: horizontal padding on both sides, a small top gap, and a very
     * large bottom gap instead of the small one when hasLargeBottomMargin is true.
     */
    fun bind(
        folder: Folder,
        documentListener: DocumentListener,
        navigationMode: VaultNavigationMode,
        hasLargeBottomMargin: Boolean
    ) {
        rootView.findViewById<TextView>(R.id.folder_name).text = folder.name
        rootView.findViewById<TextView>(R.id.folder_description).setTextWithIcons(
            folder.getStatusIconResIds(),
            folder.getSubtitle(rootView.context)
        )
        // The listener is replaced on each bind, so the menu always targets the folder most
        // recently bound to this holder.
        rootView.findViewById<ImageView>(R.id.folder_action_button)
            .setOnClickListener {
                onFolderClick(
                    documentListener, folder, it
                )
            }

        when (navigationMode) {
            VaultNavigationMode.FOLDER_ONLY,
            VaultNavigationMode.SELECT_DOCUMENTS -> {
                // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
                // shift in these modes.
                rootView.findViewById<ImageView>(R.id.folder_action_button).visibility = View.INVISIBLE
                rootView.findViewById<ImageView>(R.id.folder_icon).visibility = View.VISIBLE
                rootView.findViewById<ImageView>(R.id.sender_icon).visibility = View.VISIBLE
                bindSenderLogo(folder, rootView.findViewById(R.id.sender_icon))
            }
            VaultNavigationMode.SELECT_DOCUMENTS_IN_ONE_FOLDER,
            VaultNavigationMode.SELECT_DOCUMENTS_IN_ONE_FOLDER_ON_ROOT,
            VaultNavigationMode.SELECT_DOCUMENTS_TRASH,
            VaultNavigationMode.SELECT_DOCUMENTS_OFFLINE,
            VaultNavigationMode.SELECT_DOCUMENTS_FAVOURITE -> {
                rootView.findViewById<AppCompatCheckBox>(R.id.folder_checkbox).visibility = View.VISIBLE
                // The checked state is reset from the row's activated flag on each bind, so a
                // recycled row does not carry over the previous folder's checkbox state.
                rootView.findViewById<AppCompatCheckBox>(R.id.folder_checkbox).isChecked = rootView.isActivated
                rootView.findViewById<ImageView>(R.id.folder_icon).visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.sender_icon).visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.folder_action_button).visibility = View.INVISIBLE
            }
            else -> {
                rootView.findViewById<AppCompatCheckBox>(R.id.folder_checkbox).visibility = View.GONE
                rootView.findViewById<ImageView>(R.id.folder_icon).visibility = View.VISIBLE
                rootView.findViewById<ImageView>(R.id.folder_action_button).visibility = View.VISIBLE
                bindSenderLogo(folder, rootView.findViewById(R.id.sender_icon))
                // The progress bar is visible only while the folder's offline status is PENDING,
                // and hidden for every other status.
                rootView.findViewById<ProgressBar>(R.id.progress_offline).visibility =
                    if (folder.getOfflineStatusEnum() == OfflineStatus.PENDING) View.VISIBLE else View.GONE
            }
        }

        // Rebinding replaces the listener, so taps always use the mode and folder passed to the
        // latest bind.
        rootView.setOnClickListener {
            onItemClick(navigationMode, documentListener, folder, rootView, this, it)
        }

        // With isFromOffline true no long-press listener is set here, so long presses do nothing
        // on offline rows.
        if (!isFromOffline) {
            rootView.setOnLongClickListener {
                onItemLongClick(navigationMode, documentListener, folder, rootView, this, it)
            }
        }

        // Read by accessibility services in place of the separate text views.
        rootView.contentDescription =
            folder.getDescription(rootView.context)

        (rootView.layoutParams as RecyclerView.LayoutParams).setMargins(
            rootView.resources.getDimensionPixelSize(R.dimen.horizontal_padding),
            rootView.resources.getDimensionPixelSize(R.dimen.space_small),
            rootView.resources.getDimensionPixelSize(R.dimen.horizontal_padding),
            if (hasLargeBottomMargin) rootView.resources.getDimensionPixelSize(R.dimen.space_very_large) else rootView.resources.getDimensionPixelSize(
                R.dimen.space_small
            )
        )
    }
}
