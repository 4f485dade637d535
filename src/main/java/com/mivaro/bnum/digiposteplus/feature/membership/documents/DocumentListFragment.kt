/*
 * Shows one sender's documents as a sorted list, with actions to add documents from the scanner,
 * the gallery or the vault. newInstance packs the sender into the arguments, and initViews reads
 * them back and subscribes to the view models. On each resume, applySortAndRefresh reads the saved
 * sort and asks the document view model to load that sender's documents. Each posted list lands in
 * setDocuments, is stored and is re-sorted into the adapter. Errors from either view model appear
 * as snackbars.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.documents

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.document.AddDocumentActionsDialog
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentListActionFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultEmptyViewHelper
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureSelectDocumentActivity
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import kotlinx.android.synthetic.main.fragment_document_list.*
import javax.inject.Inject

class DocumentListFragment : DocumentListActionFragment<DocumentListAdapter>(R.layout.fragment_document_list),
    VaultFlexibleAdapter.DocumentListener, AddDocumentActionsDialog.Listener, EmptyViewHelper.OnEmptyViewListener {

    @Inject
    lateinit var membershipViewModel: IMembershipViewModel

    @Inject
    lateinit var documentListViewModel: IDocumentListViewModel

    /**
     * Set only in initData. It links the adapter to document_list_empty_view and reports back
     * through this fragment as the OnEmptyViewListener.
     */
    private lateinit var emptyViewHelper: VaultEmptyViewHelper

    /**
     * These are copied from the arguments in initViews. If senderName is null, applySortAndRefresh
     * loads nothing and onPostResume sends no page view.
     */
    private var senderName: String? = null
    private var senderCategoryName: String? = null
    private var senderIsPro: Boolean? = null


    /**
     * Holds the latest list from the view model. refreshAdapterData passes it through
     * sortDocuments with the current sort each time.
     */
    private var documents: List<Document>? = null

    //region init data
    override fun initViews() {
        arguments?.apply {
            senderName = getString("SENDER_NAME_KEY")
            senderCategoryName = getString("SENDER_CATEGORY_NAME_KEY")
            // getBoolean returns false when the key is missing or holds null, so a null
            // senderIsPro given to newInstance becomes false here.
            senderIsPro = getBoolean("SENDER_IS_PRO_KEY")
        }

        membershipViewModel.errorEvent.observe(this, this::showMembershipError)
        documentListViewModel.documentsLiveData.observe(this, this::setDocuments)
        documentListViewModel.errorEvent.observe(this, this::showDocumentsError)

        // A refresh event from the shared vault view model re-reads the sort and reloads the
        // documents; its Boolean value is ignored.
        getVaultViewModel().refreshEvent.observe(this, this::onProStatusChanged)
    }

    private fun showMembershipError(e: Throwable?) {
        e?.let {
            DigiposteSnackbar.showErrorFor(view, it)
        }
    }

    private fun setDocuments(list: List<Document>?) {
        documents = list
        refreshAdapterData()
    }

    private fun showDocumentsError(e: Throwable?) {
        e?.let {
            DigiposteSnackbar.showErrorFor(view, it)
        }
    }

    private fun onProStatusChanged(b: Boolean?) {
        applySortAndRefresh()
    }

    override fun initData() {
        super.initData()
        getDocumentAdapter()?.setSort(getCurrentSort())
        document_list_recyclerview.apply {
            adapter = getDocumentAdapter()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        addDocument.setOnClickListener { showAddDocumentDialog(it) }

        emptyViewHelper = VaultEmptyViewHelper(getNavigationMode(), getDocumentAdapter(), document_list_empty_view, this)
    }

    override fun onResume() {
        super.onResume()
        applySortAndRefresh()
    }

    /**
     * Example: if 'vault_user_sort' was never saved, the ALPHA ordinal is read and ALPHA becomes
     * the current sort. Any stored number must be a valid Sort ordinal, because it indexes
     * Sort.values() directly. Every call starts a new load.
     */
    private fun applySortAndRefresh() {
        setCurrentSort(
            Sort.values()[getPreferences().getInt(
                "vault_user_sort", Sort.ALPHA.ordinal
            )]
        )
        getDocumentAdapter()?.setSort(getCurrentSort())
        senderName?.let { documentListViewModel.loadDocumentsForSender(it, getCurrentSort()) }
    }

    override fun createAdapter() =
        DocumentListAdapter(getNavigationMode(), this)

    //endregion

    override fun refreshAdapterData() {
        super.refreshAdapterData()
        // The sort is reapplied before setDocuments so that the adapter and the list order agree.
        // A null documents hands the adapter null rather than an empty list.
        getDocumentAdapter()?.setSort(getCurrentSort())
        getDocumentAdapter()?.setDocuments(documents?.sortDocuments(getCurrentSort()))
    }

    override fun getRecyclerView(): RecyclerView = document_list_recyclerview

    override fun onImportFromScanner() {
        baseActivity?.let { launchScanner(it) }
        atInternetManager.sendClickTouch("scanner", null, null, null, 2)
    }

    override fun onImportFromGallery() {
        launchImport()
        atInternetManager.sendClickTouch("import", null, null, null, 2)
    }

    /**
     * Opens the document picker for a result with request code 11, so any result handler must
     * match that value.
     */
    override fun onImportFromVault() {
        context?.let {
            startActivityForResult(
                ProcedureSelectDocumentActivity.createIntent(it),
                11
            )
        }
        atInternetManager.sendClickTouch("import_coffre", null, null, null, 2)
    }

    /**
     * Supplies the module whose bindings provide membershipViewModel and documentListViewModel.
     */
    override fun getDocumentActionsModule(): DocumentActionsModule = DocumentListModule(this)

    override fun onDocumentSelectionChanged(
        documentId: String,
        parentType: VaultItemType,
        isProtected: Boolean,
        canBeShared: Boolean,
        isFolder: Boolean
    ) {
        // Clearing any selection first makes a selection change behave like a plain tap that opens
        // the item.
        clearSelection()
        onDocumentClick(documentId, parentType, isProtected, canBeShared, isFolder)
    }

    override fun onDocumentShare(documentId: String, parentType: VaultItemType) {
        // Only plain documents open the details screen. The screen gets every loaded identifier,
        // in the order stored in documents rather than the adapter's order, with documentId as the
        // one to show. It gets an empty list if nothing has loaded yet.
        if (parentType == VaultItemType.DOCUMENT)
            context?.let {
                startActivity(
                    DocumentDetailsActivity.createIntentForDocuments(
                        it,
                        ArrayList(documents.orEmpty().map { document ->
                            document.identifier
                        }),
                        documentId,
                        false
                    )
                )
            }
    }

    override fun Q1(count: Int) {
    }

    override fun r0(count: Int) {
    }

    //region ATInternet

    private fun showAddDocumentDialog(view: View) {
        context?.let {
            AddDocumentActionsDialog(it, this, true)
        }
    }


    override fun onPostResume() {
        super.onPostResume()
        // Inside apply, this is the sender name, so buildUserVars receives the category, the
        // sender name and senderIsPro as email.
        senderName?.apply {
            atInternetManager.sendPageView(
                page = "liste_documents_organisme",
                level2 = 2,
                l3 = "organismes",
                listeCustomVars = ATInternetManager.buildUserVars(senderCategoryName, this, email = senderIsPro)
            )
        }
    }
    //endregion

    companion object {
        /**
         * Stores SENDER_DOCUMENTS as the navigation mode, along with the sender fields under the
         * keys that initViews reads.
         */
        fun newInstance(senderName: String, senderCategoryName: String?, senderIsPro: Boolean?) =
            DocumentListFragment().apply {
                arguments = bundleOf(
                    "NAVIGATION_MODE_KEY" to VaultNavigationMode.SENDER_DOCUMENTS,
                    "SENDER_NAME_KEY" to senderName,
                    "SENDER_CATEGORY_NAME_KEY" to senderCategoryName,
                    "SENDER_IS_PRO_KEY" to senderIsPro
                )
            }
    }
}
