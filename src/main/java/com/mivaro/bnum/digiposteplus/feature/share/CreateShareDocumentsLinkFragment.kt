/*
 * Link-sharing screen for vault documents. It keeps CreateShareLinkFragment's behaviour, supplies
 * a new DocumentActionsModule, sends an analytics click after the link share is set up, and is
 * built with the document ids in its arguments.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule

class CreateShareDocumentsLinkFragment : CreateShareLinkFragment() {

    override fun getDocumentActionsModule(): DocumentActionsModule =
            DocumentActionsModule()

    override fun setupShareLink(createShareLinkViewModel: ICreateShareLinkViewModel?, documentIds: List<String>) {
        // The parent setup runs first, so the click is reported only after the base setup returns.
        super.setupShareLink(createShareLinkViewModel, documentIds)
        atInternetManager.sendClickTouch("envoyer", "coffre", "creer_partage_lien", null, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(documentIds: List<String>) =
                CreateShareDocumentsLinkFragment().apply {
                    arguments = bundleOf("VAULT_DOCUMENT_IDS_KEY" to documentIds)
                }
    }

    /**
     * getter Title override
     */
    override fun getProcedureId(): String? {
        return null
    }
}
