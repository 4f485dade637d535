/*
 * Vault screen at the root level, built on VaultFragment. A factory packs the folder id,
 * navigation mode, nature title and offline flag into the arguments bundle. initViews adds a
 * snackbar for reference-asset errors. Removing a document from a reference nature goes through a
 * confirmation dialog before the view model is called. The bundle keys are string literals that
 * StackVaultFragment repeats, so a renamed key must change in both files.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showRemoveReferenceConfirm

class RootVaultFragment : VaultFragment() {
    companion object {
        /**
         * Every parameter has a default, so newInstance() with no arguments gives an empty folder
         * id and title, root navigation mode and online state.
         */
        fun newInstance(
            folderId: String = "",
            navigationMode: VaultNavigationMode = VaultNavigationMode.NAVIGATION_ROOT,
            natureTitle: String = "",
            isOffline: Boolean = false
        ): RootVaultFragment {
            val fragment = RootVaultFragment()
            fragment.arguments = bundleOf(
                "VAULT_FOLDER_ID_KEY" to folderId,
                "NAVIGATION_MODE_KEY" to navigationMode,
                "VAULT_REFERENCE_NATURE_NAME_KEY" to natureTitle,
                "IS_OFFLINE_KEY" to isOffline
            )
            return fragment
        }
    }

    override fun initViews() {
        super.initViews()

        // Observed with the fragment as lifecycle owner; a null error shows nothing, and any other
        // error appears as an error snackbar on the fragment's root view.
        referenceAssetViewModel.errorEvent.observe(this) { error ->
            error?.let { DigiposteSnackbar.showError(view, it) }
        }
    }

    override fun removeFromReferenceDocumentClicked(document: Document) {
        // The popup text takes the document's filename and then the nature title, in that order of
        // format arguments.
        val message = getString(
            R.string.document_remove_reference_popup_message,
            document.filename,
            natureTitle
        )
        // Nothing changes until the user confirms. Then createAsset runs with folderId and the
        // document identifier, and the event is tracked after it.
        DigiposteAlertBuilder(requireContext()).showRemoveReferenceConfirm(
            message,
            listener = {
                referenceAssetViewModel.createAsset(
                    folderId,
                    getString(R.string.document_remove_reference_success_message, natureTitle),
                    document.identifier
                )
                atInternetManager.sendClickTouch("retirer_reference", "coffre", folderId, null, 2)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
