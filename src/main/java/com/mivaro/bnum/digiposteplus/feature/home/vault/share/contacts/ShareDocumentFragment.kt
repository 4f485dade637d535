/*
 * Shows the documents shared with one contact in a vault share and lets the user add, open, copy
 * or delete them. newInstance puts the contact id and owner flag in the arguments, and initViews
 * reads them before initData uses isOwner to set up the add button and the adapter. Each resume
 * asks shareViewModel to load, and the fragment reacts to its LiveData: shared document lists
 * refill the adapter and documentIds, while delete and share events reload the contact documents.
 * New documents come from the scanner, the gallery or the vault picker and are passed to
 * shareDocumentsWithContacts with this contact as the only recipient.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.helper.FileActionsHelper
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showReminderDeleteWithMessage
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.document.AddDocumentActionsDialog
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.ImportDocumentFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.ShareModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.ShareDocumentAdapter
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureSelectDocumentActivity
import kotlinx.android.synthetic.main.fragment_share_documents.*
import javax.inject.Inject

/**
 * Extends ImportDocumentFragment for the scanner, gallery and import result flow, and acts as
 * listener both for the adapter built in initData and for the add-document dialog.
 */
class ShareDocumentFragment : ImportDocumentFragment(R.layout.fragment_share_documents), IProfilShareContactListener, AddDocumentActionsDialog.Listener {
    /**
     * Set by the generated member injector, and it must be in place before observeUiHelper or
     * onResume touch it, since lateinit throws on early access.
     */
    @Inject
    lateinit var shareViewModel: IShareViewModel

    private lateinit var adapter: ShareDocumentAdapter

    /**
     * Stays empty until initViews reads the argument, and stays empty if the argument is missing.
     */
    private var vaultDocumentId: String = ""
    /**
     * Defaults to true when there are no arguments, and it drives add button visibility, adapter
     * mode, the load calls and analytics.
     */
    private var isOwner = true
    private var addDocumentDialog: AddDocumentActionsDialog? = null
    private var fileActionsHelper: FileActionsHelper? = null
    /**
     * Cleared and refilled on each shared document emission, so it never holds ids from earlier
     * lists.
     */
    private val documentIds = arrayListOf<String>()
    /**
     * Set only when the user confirms a delete here, so the snackbar shows for that deletion and
     * not for other delete events.
     */
    private var showDeleteConfirmation = false
    /**
     * Raised in every onResume and consumed by the first contact document list that arrives after
     * it.
     */
    private var pendingAnalytics = false

    companion object {
        private const val VAULT_DOCUMENT_ID_KEY = "VAULT_DOCUMENT_ID_KEY"
        private const val SHARE_IS_OWNER_KEY = "SHARE_IS_OWNER_KEY"
        /**
         * These request codes tell the vault picker result apart from the copy result in
         * onActivityResult.
         */
        private const val REQUEST_DOCUMENTS_VAULT = 9
        private const val REQUEST_DOCUMENTS_COPY = 111

        /**
         * Keeps the contact id and owner flag in the arguments bundle, so they are restored when
         * the fragment is recreated.
         */
        fun newInstance(isOwner: Boolean, id: String): ShareDocumentFragment {
            return ShareDocumentFragment().apply {
                arguments = bundleOf(
                    VAULT_DOCUMENT_ID_KEY to id,
                    SHARE_IS_OWNER_KEY to isOwner
                )
            }
        }
    }

    /** FRAGMENT **/

    override fun initViews() {
        arguments?.let {
            isOwner = it.getBoolean(SHARE_IS_OWNER_KEY)
            vaultDocumentId = it.getString(VAULT_DOCUMENT_ID_KEY).orEmpty()
        }
        fileActionsHelper = FileActionsHelper(this)
    }

    override fun initData() {
        share_add_button.visibility = if (isOwner) View.VISIBLE else View.GONE
        adapter = ShareDocumentAdapter(this, isOwner)
        contactsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@ShareDocumentFragment.adapter
        }
        share_add_button.setOnClickListener {
            context?.let {
                // The dialog gets this fragment as its listener, so the user's choice comes back
                // through onImportFromScanner, onImportFromVault or onImportFromGallery, and
                // nothing happens when the fragment is detached.
                addDocumentDialog = AddDocumentActionsDialog(it, this)
            }
        }
    }

    /**
     * Gives the base class a ShareModule built with this fragment as its document actions module.
     */
    override fun getDocumentActionsModule(): DocumentActionsModule = ShareModule(this)

    override fun observeUiHelper() {
        super.observeUiHelper()
        shareViewModel.errors.observe(this) {
            it?.let { error -> showError(error) }
        }
        shareViewModel.sharedDocuments.observe(this) {
            it?.let { documents ->
                documentIds.clear()
                // For example, documents with identifiers a and b leave documentIds as [a, b],
                // whatever it held before.
                documentIds += documents.map { doc -> doc.identifier }
                adapter.setDocuments(it)
            }
        }
        shareViewModel.contactDocuments.observe(this) {
            // This emission feeds only analytics; the list itself isn't displayed from here.
            trackShareAnalytics(it)
        }
        shareViewModel.documentsDeletedEvent.observe(this) {
            if (showDeleteConfirmation) {
                val message = resources.getString(R.string.snackbar_profil_shares_contact_delete_confirmation)
                DigiposteSnackbar.showMessage(view, message)
                showDeleteConfirmation = false
            }
            // Every delete event triggers a reload, whether or not the confirmation was shown.
            shareViewModel.loadContactDocuments(vaultDocumentId, isOwner)
        }
        shareViewModel.documentsSharedEvent.observe(this) {
            shareViewModel.loadContactDocuments(vaultDocumentId, isOwner)
        }
    }

    override fun onResume() {
        // Called before super.onResume with isOwner, so non-owners have the receiver disabled.
        setReceiverEnabled(isOwner)
        super.onResume()
        shareViewModel.loadContactDetails(vaultDocumentId, isOwner)
        // Re-arms trackShareAnalytics for the next contactDocuments emission.
        pendingAnalytics = true
    }

    /** Document action interface **/

    override fun onDocumentSelected(document: Document) {
        // Owned documents open the plain details screen, and others open the contact variant,
        // which also receives vaultDocumentId.
        if (document.owner) {
            context?.let {
                startActivity(DocumentDetailsActivity.createIntent(it, document.identifier, true))
            }
        } else {
            context?.let {
                startActivity(DocumentDetailsActivity.createIntentForContact(it, document.identifier, true, vaultDocumentId))
            }
        }
    }

    override fun onDocumentOpened(document: Document) {
        context?.let {
            val alertBuilder = DigiposteAlertBuilder(it)
            // The delete runs only in the confirm listener, and cancelling does nothing.
            alertBuilder.showReminderDeleteWithMessage(
                messageRes = R.string.profile_shares_contact_alert_delete_document_message,
                listener = {
                    shareViewModel.deleteSharedDocuments(vaultDocumentId, listOf(document.identifier))
                    showDeleteConfirmation = true
                    atInternetManager.sendClickTouch(
                        "supprimer_document",
                        "coffre",
                        "partage_par_contact",
                        "detail_partage",
                        2
                    )
                },
                cancelListener = {})
        }
    }

    override fun onDocumentShared(document: Document) {
        context?.let {
            // The result comes back with REQUEST_DOCUMENTS_COPY, and onActivityResult then shows a
            // success snackbar.
            startActivityForResult(
                ShareCopyDocumentActivity.createIntent(
                    context = it,
                    documentName = document.title,
                    documentId = document.identifier,
                    contactId = vaultDocumentId
                ), REQUEST_DOCUMENTS_COPY
            )
        }
    }

    override fun onContactClicked(contact: Contact) {
        // Calls the default implementation from IProfilShareContactListener, named explicitly
        // through the qualified super.
        super<IProfilShareContactListener>.onContactClicked(contact)
    }

    /** Listener **/

    override fun onImportFromScanner() {
        // Skipped when baseActivity is null, but the scanner click is still tracked.
        baseActivity?.let {
            launchScanner(it)
        }
        atInternetManager.sendClickTouch("scanner", null, null, null, 2)
    }

    override fun onImportFromVault() {
        context?.let {
            startActivityForResult(
                ProcedureSelectDocumentActivity.createIntent(it),
                REQUEST_DOCUMENTS_VAULT
            )
        }
        atInternetManager.sendClickTouch("import_coffre", null, null, null, 2)
    }

    override fun onImportFromGallery() {
        openGallery()
        atInternetManager.sendClickTouch("import", null, null, null, 2)
    }

    /** Import multiple documents **/

    override fun isMultipleImport(): Boolean = true

    /**
     * Shares the added documents with this contact only: the first list holds vaultDocumentId and
     * the second is empty.
     */
    override fun onDocumentsAdded(documentIdsToAdd: List<String>) {
        shareViewModel.shareDocumentsWithContacts(
            arrayListOf(vaultDocumentId),
            arrayListOf(),
            documentIdsToAdd
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_DOCUMENTS_VAULT && resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen id under VAULT_DOCUMENT_ID_KEY, and a missing extra
            // shares nothing.
            data?.getStringExtra(VAULT_DOCUMENT_ID_KEY)?.let {
                shareViewModel.shareDocumentsWithContacts(
                    arrayListOf(vaultDocumentId),
                    arrayListOf(),
                    arrayListOf(it)
                )
            }
        } else if (requestCode == REQUEST_DOCUMENTS_COPY && resultCode == Activity.RESULT_OK) {
            baseActivity?.let {
                // The copy flow always reports a single element, so the singular plural form is
                // used with the number 1.
                val count = 1
                val message = resources.getQuantityString(R.plurals.uploaded_elements_success, count, count)
                DigiposteSnackbar.showSuccessInActivity(it, message)
            }
        } else {
            // Other request codes and non-OK results go to the base class, including a cancelled
            // vault pick.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showError(error: Throwable) {
        logThrowable(error)
        DigiposteSnackbar.showErrorFor(view, error)
    }

    // The page view is sent once per resume, with the first document list received
    private fun trackShareAnalytics(documents: List<Document>) {
        if (pendingAnalytics) {
            pendingAnalytics = false
            // For example, three owned and two non-owned documents give docCount 3 and folCount 2,
            // which are formatted together for the page view.
            val docCount = documents.filter { doc -> doc.owner }.size
            val folCount = documents.filter { doc -> !doc.owner }.size

            // Only owners send the page view, but the pending flag is cleared either way.
            if (isOwner) {
                atInternetManager.sendPageViewWithChapter3("detail_partage", 2, "coffre", "partage_par_contact", ATInternetManager.formatDocumentCounts(docCount, folCount))
            }
        }
    }
}
