/*
 * Vault screen variant built on VaultFragment. Its factory writes the same four argument keys as
 * RootVaultFragment plus IS_SHOW_TOOLBAR. That flag defaults to false, so the toolbar flag stays
 * off unless a caller passes true.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import androidx.core.os.bundleOf

class StackVaultFragment : VaultFragment() {
    companion object {
        fun newInstance(
            folderId: String = "",
            navigationMode: VaultNavigationMode = VaultNavigationMode.NAVIGATION_ROOT,
            natureTitle: String = "",
            isOffline: Boolean = false,
            isShowToolbar : Boolean = false
        ): StackVaultFragment {
            val fragment = StackVaultFragment()
            // Keys are plain strings, so any reader of these arguments must use exactly the same
            // spelling.
            fragment.arguments = bundleOf(
                "VAULT_FOLDER_ID_KEY" to folderId,
                "NAVIGATION_MODE_KEY" to navigationMode,
                "VAULT_REFERENCE_NATURE_NAME_KEY" to natureTitle,
                "IS_OFFLINE_KEY" to isOffline,
                "IS_SHOW_TOOLBAR" to isShowToolbar
            )
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
