/*
 * Chooses the empty-state content for a vault list from its navigation mode. It then hands the
 * filled VaultEmptyView to FlexibleAdapter's EmptyViewHelper, which shows or hides it as the
 * adapter becomes empty or not. All the work happens in init, so constructing the helper is the
 * whole setup.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper

class VaultEmptyViewHelper(navigationMode: VaultNavigationMode,
                           adapter: FlexibleAdapter<*>?,
                           emptyView: VaultEmptyView,
                           emptyViewListener: EmptyViewHelper.OnEmptyViewListener? = null,
                           vaultEmptyViewListener: VaultEmptyView.OnEmptyStateListener? = null) {

    init {
        emptyView.apply {
            when (navigationMode) {
                VaultNavigationMode.NAVIGATION_FOLDER,
                VaultNavigationMode.DOCUMENT_ONLY -> showFolderDocuments()
                // Only the root mode gets the action buttons, so vaultEmptyViewListener is used
                // only here and in the else fallback.
                VaultNavigationMode.NAVIGATION_ROOT -> showRoot(vaultEmptyViewListener)
                VaultNavigationMode.OFFLINE_ONLY -> showOffline()
                VaultNavigationMode.FAVORITES_ONLY -> showFavorites()
                VaultNavigationMode.FOLDER_ONLY -> showFolderMove()
                VaultNavigationMode.SHARED_ONLY -> showShared()
                VaultNavigationMode.TRASH -> showTrash()
                VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS -> showReferenceDocuments()
                VaultNavigationMode.CERTIFIED_ONLY -> showCertified()
                VaultNavigationMode.HEALTH_ONLY -> showHealth()
                VaultNavigationMode.UNREAD_ONLY -> showUnread()
                VaultNavigationMode.MEMBERSHIP_ITEM_DOCUMENTS -> showDocuments()
                VaultNavigationMode.SENDER_DOCUMENTS -> showDocuments()
                else -> showRoot(vaultEmptyViewListener)
            }
        }

        // The third argument, the empty view for filter results, is null, so only the plain empty
        // state is managed.
        EmptyViewHelper.create(adapter, emptyView, null, emptyViewListener)
    }
}
