/*
 * Base screen for creating a share from a set of vault documents. It takes the selected document
 * ids from the fragment arguments and keeps them in a mutable selection. On submit it hands that
 * selection to the subclass's share-link setup. Tapping a document opens its details screen. When
 * an upload fails, the document is dropped from the selection and added to the removed ids held by
 * the share view model, and then the subclass refreshes its share state.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import com.mivaro.bnum.digiposteplus.core.extension.removeIfContains
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.ImportDocumentFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import com.mivaro.bnum.digiposteplus.feature.share.adapter.ShareDocumentFlexibleAdapter
import javax.inject.Inject

abstract class AbstractShareFragment constructor(
    private val layoutResourceId: Int
) : ImportDocumentFragment(layoutResourceId), VaultFlexibleAdapter.DocumentListener,
    ShareDocumentFlexibleAdapter.ShareDocumentsFooterListener, IRestorableFragment {

    @Inject
    lateinit var shareViewModel: IShareViewModel

    @Inject
    lateinit var createShareViewModel: ICreateShareViewModel

    @Inject
    lateinit var createShareContactViewModel: ICreateShareContactViewModel

    @Inject
    lateinit var createShareLinkViewModel: ICreateShareLinkViewModel

    /**
     * Starts as the ids from the arguments and only shrinks when an upload fails, so later submits
     * leave out those documents.
     */
    protected var selectedIds: MutableList<String> = arrayListOf()

    /** Set before documents are picked again, so that the picked ones replace the current ones. */
    protected var replaceExisting = false

    override fun getToothpickModule() = CreateShareModule(baseActivity!!)

    override fun initViews() {
        arguments?.run {
            // A missing list gives an empty selection rather than keeping a stale one.
            selectedIds = getStringArrayList("VAULT_DOCUMENT_IDS_KEY") ?: arrayListOf()
        }
    }

    override fun onSubmit() {
        // Passes the live selection, so any ids removed by onUploadFailed are already gone.
        setupShareLink(createShareLinkViewModel, selectedIds)
    }

    protected abstract fun setupShareLink(
        createShareLinkViewModel: ICreateShareLinkViewModel?,
        selectedIds: List<String>
    )

    override fun onDocumentClick(
        id: String,
        type: VaultItemType,
        isSelected: Boolean,
        isShared: Boolean,
        isLocked: Boolean
    ) {
        // The selection, shared and locked flags are ignored, so every click opens the details
        // screen.
        openDocument(id, type)
    }

    override fun openDocument(id: String, type: VaultItemType) {
        // Does nothing when the fragment is not attached and has no context.
        context?.let {
            startActivity(DocumentDetailsActivity.createIntent(it, id, true))
        }
    }

    // Drops the document from the selection and records it as removed
    override fun onUploadFailed(id: String) {
        val removedDocumentIds = createShareViewModel.removedDocumentIds
        // A second failure for the same id does nothing, so the selection and share state change
        // only once per document.
        if (!removedDocumentIds.contains(id)) {
            selectedIds.removeIfContains(id)
            removedDocumentIds.add(id)
            // Assigns the list back to the view model's removedDocumentIds property once the id
            // has been added to it.
            createShareViewModel.removedDocumentIds = removedDocumentIds
            updateShareState()
        }
    }

    protected abstract fun updateShareState()
}
