/*
 * Shows the documents shared with a contact for one vault document and lets an owner add or remove
 * them. readArguments copies the values set by newInstance into documentId and isOwner, and these
 * two values drive every view model call. setupViews builds the adapter and the add button from
 * isOwner, so it needs readArguments to have run first. observeViewModel wires LiveData: documents
 * refresh the list, while contactShared and updateEvent trigger updateShareRights. Activity
 * results for request codes 9 and 111 are handled here, and every other result goes to
 * ImportDocumentFragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.helper.FileActionsHelper
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showAlert
import com.mivaro.bnum.digiposteplus.core.util.logError
import com.mivaro.bnum.digiposteplus.feature.document.AddDocumentActionsDialog
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.IProfileShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.ProfileShareModule
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.ProfileShareDocumentAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.ImportDocumentFragment
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureSelectDocumentActivity
import javax.inject.Inject

class ShareDocumentFragment : ImportDocumentFragment(R.layout.fragment_share_documents), IProfilShareContactListener, AddDocumentActionsDialog.Listener {

    companion object {
        /**
         * Packs the id and the owner flag under the same keys that readArguments reads back, so
         * newInstance(false, id) yields a fragment with its add button hidden.
         */
        fun newInstance(isOwner: Boolean, id: String): ShareDocumentFragment {
            return ShareDocumentFragment().apply {
                arguments = bundleOf(
                        "VAULT_DOCUMENT_ID_KEY" to id,
                        "SHARE_IS_OWNER_KEY" to isOwner
                )
            }
        }
    }

    /**
     * Set by ShareDocumentFragment$$MemberInjector from the Toothpick scope, so it must not be
     * read before injection.
     */
    @Inject
    lateinit var profileShareViewModel: IProfileShareViewModel

    /**
     * Empty until readArguments runs, and it stays empty if the id argument is absent. It is
     * passed as the share target to every view model call.
     */
    private var documentId: String = ""


    /**
     * Defaults to owner rights when no arguments are present. It controls add-button visibility,
     * the adapter mode and which details intent opens.
     */
    private var isOwner: Boolean = true

    private lateinit var profileShareDocumentAdapter: ProfileShareDocumentAdapter
    /**
     * Rebuilt on each documents emission, so it holds only the identifiers of the latest list.
     */
    private val documentIdentifiers: ArrayList<String> = ArrayList()
    private var addDocumentActionsDialog: AddDocumentActionsDialog? = null
    /**
     * Set when a removal is confirmed, so that the next contactShared emission shows the
     * confirmation snackbar once and then clears it.
     */
    private var deleteConfirmationPending = false

    /**
     * Returns a deferred action instead of running it, so onContactSharedChanged can hand it to
     * the unlock helper or invoke it directly. If the fragment has no context when the action is
     * invoked, nothing happens.
     */
    private fun deleteDocumentAction(documentIdentifier: String): () -> Unit {
        return {
            context?.let {
                showAlert(DigiposteAlertBuilder(it), R.string.profile_shares_contact_alert_delete_document_message,
                        {
                            profileShareViewModel.addContactsToShare(documentId, listOf(documentIdentifier))
                            // The snackbar is not shown here; it waits for the contactShared
                            // emission that follows this request.
                            deleteConfirmationPending = true
                        },
                        {
                            // Cancelled
                        })
            }
        }
    }

    override fun isSharing(): Boolean {
        return true
    }

    private fun showError(throwable: Throwable) {
        logError(throwable)
        DigiposteSnackbar.showError(view, throwable)
    }

    /**
     * Opens the copy screen for the picked document with request code 111, which onActivityResult
     * answers with a one-item success snackbar.
     */
    override fun onDocumentSelected(document: Document) {
        val activity = this.context ?: return
        startActivityForResult(
                ShareCopyDocumentActivity.createIntent(activity, document.title, document.identifier, documentId),
                111
        )
    }

    /**
     * When isActive is true, the unlock step runs before the removal confirmation; otherwise the
     * confirmation is shown straight away.
     */
    override fun onContactSharedChanged(id: String, isActive: Boolean) {
        if (isActive) {
            getUnlockHelper().unlock(this.getBaseActivity(), deleteDocumentAction(id))
        } else {
            deleteDocumentAction(id).invoke()
        }
    }

    /**
     * Owned documents open the owner details screen; any other document opens the shared view,
     * which also receives documentId.
     */
    override fun onDocumentDeselected(document: Document) {
        if (document.owner) {
            val activity = this.context ?: return
            startActivity(DocumentDetailsActivity.createOwnerIntent(activity, document.identifier, true))
        } else {
            val activity = this.context ?: return
            startActivity(DocumentDetailsActivity.createSharedIntent(activity, document.identifier, true, documentId))
        }
    }

    /**
     * Owner state is pushed to the parent before its onResume runs, and the share is then marked
     * active for this document.
     */
    override fun onResume() {
        updateDocumentOwner(isOwner)
        super.onResume()
        profileShareViewModel.setShareActive(documentId, isOwner)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Null emissions are ignored; any throwable is logged and shown in an error snackbar.
        profileShareViewModel.errors.observe(this, Observer {
            it?.let { throwable -> showError(throwable) }
        })

        // Relies on setupViews having created the adapter before the first emission, because the
        // lateinit adapter would otherwise throw.
        profileShareViewModel.documents.observe(this, Observer {
            it?.let { documents ->
                documentIdentifiers.clear()
                documents.forEach { documentIdentifiers.add(it.identifier) }
                profileShareDocumentAdapter.setDocuments(documents)
            }
        })

        // Every contactShared emission refreshes share rights, but the snackbar appears only after
        // a confirmed removal.
        profileShareViewModel.contactShared.observe(this, Observer {
            if (deleteConfirmationPending) {
                DigiposteSnackbar.show(view, resources.getString(R.string.snackbar_profil_shares_contact_delete_confirmation))
                deleteConfirmationPending = false
            }
            profileShareViewModel.updateShareRights(documentId, isOwner)
        })

        profileShareViewModel.updateEvent.observe(this, Observer {
            profileShareViewModel.updateShareRights(documentId, isOwner)
        })
    }


    override fun readArguments() {
        arguments?.let {
            isOwner = it.getBoolean("SHARE_IS_OWNER_KEY")
            // A missing id becomes an empty string rather than null.
            documentId = it.getString("VAULT_DOCUMENT_ID_KEY") ?: ""
        }
        FileActionsHelper(this)
    }

    override fun setupViews() {
        // view!! assumes the view already exists, and only owners see the add button.
        view!!.findViewById<FloatingActionButton>(R.id.share_add_button).let {
            it.visibility = if (isOwner) View.VISIBLE else View.GONE
        }

        profileShareDocumentAdapter = ProfileShareDocumentAdapter(this, isOwner)

        view!!.findViewById<RecyclerView>(R.id.recycler).let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = profileShareDocumentAdapter
        }

        // Passing this fragment as the dialog's listener routes scan and import choices back to
        // onDocumentScanRequested and onDocumentImportRequested.
        view!!.findViewById<FloatingActionButton>(R.id.share_add_button).setOnClickListener {
            val context = this.context ?: return@setOnClickListener
            addDocumentActionsDialog = AddDocumentActionsDialog(context, this)
            }
    }

    override fun onDocumentScanRequested() {
        // The scan is skipped when no base activity is available.
        val activity = this.getBaseActivity() ?: return
        launchDocumentScan(activity)
    }

    override fun onDocumentImportRequested() {
        launchDocumentImport()
    }

    /**
     * Calls the listener interface's implementation explicitly, because more than one supertype
     * declares onContactClicked.
     */
    override fun onContactClicked(universeContact: UniverseContact) {
        super<IProfilShareContactListener>.onContactClicked(universeContact)
    }


    /**
     * Request code 9 is matched in onActivityResult to share the chosen document.
     */
    override fun openProcedureSelection() {
        context?.let {
            startActivityForResult(ProcedureSelectDocumentActivity.createIntent(it), 9)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A code-9 OK result carries the chosen id under VAULT_DOCUMENT_ID_KEY, and that id is
        // shared to documentId. If the extra is missing, nothing happens, and a code 9 that is not
        // OK falls through to the parent.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            data?.let {
                it.getStringExtra("VAULT_DOCUMENT_ID_KEY")?.let { selectedDocumentId ->
                    profileShareViewModel.shareDocuments(
                            arrayListOf(documentId),
                            arrayListOf(),
                            arrayListOf(selectedDocumentId)
                    )
                }
            }
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {

            val activity = this.getBaseActivity() ?: return
            // A count of 1 selects the singular plural form and also fills its single placeholder.
            val message = resources.getQuantityString(R.plurals.uploaded_elements_success, 1, 1)
            DigiposteSnackbar.showSuccess(activity, message)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Shares the given ids to documentId with an empty middle list, the same call shape the code-9
     * result uses.
     */
    override fun addDocuments(documentIdsToAdd: List<String>) {
        profileShareViewModel.shareDocuments(
                arrayListOf(documentId),
                arrayListOf(),
                documentIdsToAdd
        )
    }

    /**
     * Supplies a ProfileShareModule bound to this fragment in place of the parent's document
     * actions module.
     */
    override fun createDocumentActionsModule(): DocumentActionsModule {
       return ProfileShareModule(this)
    }

}
