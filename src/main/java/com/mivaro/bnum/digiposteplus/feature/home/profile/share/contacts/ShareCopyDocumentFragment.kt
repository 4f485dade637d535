/*
 * Lets the user copy a document shared by a contact into one of their vault folders, optionally
 * under a new name. onInitialize reads the arguments set by newInstance. The destination field
 * opens a folder picker, and its result updates destinationFolderId and the vault view model's
 * selected folder, which the getSelectedFolder observer shows in the field. The validate button
 * checks both fields and then calls copyDocument on the share view model. Any getShareDeleted
 * emission closes the host activity with RESULT_OK, and errors appear in a snackbar. Views are
 * looked up through findCachedView, whose cache is cleared in onDestroyView.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.realm.isValidDocumentOrFolderName
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.feature.home.folder.PickerFolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.IProfileShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.ProfileShareModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import javax.inject.Inject

class ShareCopyDocumentFragment : BaseFragment(R.layout.fragment_share_copy_document) {

    @Inject
    lateinit var profileShareViewModel: IProfileShareViewModel

    @Inject
    lateinit var vaultViewModel: IVaultViewModel

    private lateinit var documentId: String
    private lateinit var idContact: String
    private lateinit var title: String
    /**
     * Empty means no folder was picked, and the copy then sends a null folder id.
     */
    private var destinationFolderId: String = ""

    companion object {
        fun newInstance(title: String, idDocument: String, idContact: String): ShareCopyDocumentFragment =
            ShareCopyDocumentFragment().apply {
                // These keys match the intent extras of ShareCopyDocumentActivity, and
                // onInitialize reads them back.
                arguments = bundleOf(
                    "VAULT_DOCUMENT_ID_KEY" to idDocument,
                    "VAULT_DOCUMENT_NAME_KEY" to title,
                    "SHARE_CONTACT_ID_KEY" to idContact
                )
            }
    }

    override fun createModule(): ProfileShareModule = ProfileShareModule(this)

    override fun onInitialize() {
        // Arguments must be present, because without them the three lateinit fields stay unset.
        arguments?.run {
            documentId = getString("VAULT_DOCUMENT_ID_KEY") ?: ""
            title = getString("VAULT_DOCUMENT_NAME_KEY") ?: ""
            idContact = getString("SHARE_CONTACT_ID_KEY") ?: ""
        }
        findCachedView<Button>(R.id.bttn_validate)!!.setOnClickListener { view ->
            validateAndSubmit(view)
        }
    }

    override fun onInitView() {
        findCachedView<MaterialEditText>(R.id.document_name)!!.setText(title)
        findCachedView<MaterialEditText>(R.id.document_destination)!!.setOnClickListener {
            context?.run {
                val title = getString(R.string.vault_import_document_destination_folder_title)
                val buttonLabel =
                    getString(R.string.vault_import_document_destination_folder_button_label)
                val intent = PickerFolderActivity.createIntent(this, title = title, buttonLabel = buttonLabel)
                // onActivityResult matches request code 112 to read the picked folder id.
                startActivityForResult(intent, 112)
            }
        }
        // Until a folder is picked, the field shows the vault label, so the blank-destination
        // check in validateAndSubmit does not fail.
        if (destinationFolderId.isEmpty()) {
            findCachedView<MaterialEditText>(R.id.document_destination)!!.setText(R.string.bottom_menu_vault)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the previous destination unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            112 -> {
                if (data != null) {
                    setDestinationFolderId(data.getStringExtra("VAULT_FOLDER_ID_KEY") ?: "")
                }
            }
        }
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // An empty identifier is displayed with the vault label. Any other folder is displayed by
        // its name.
        vaultViewModel.getSelectedFolder().observe(this, Observer { folder ->
            if (folder?.identifier == "") {
                findCachedView<MaterialEditText>(R.id.document_destination)!!.setText(R.string.bottom_menu_vault)
            } else {
                findCachedView<MaterialEditText>(R.id.document_destination)!!.setText(folder?.name)
            }
        })
        // Any value emitted here ends the host activity with RESULT_OK.
        profileShareViewModel.getShareDeleted().observe(this, Observer {
            baseActivity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        profileShareViewModel.getErrors().observe(this, Observer { error ->
            if (error != null) DigiposteSnackbar.show(view, error)
        })
    }

    private fun setDestinationFolderId(folderId: String) {
        destinationFolderId = folderId
        // This updates both the local id, which is read at submit time, and the view model's
        // selection. The field text is set by the getSelectedFolder observer.
        vaultViewModel.selectFolder(destinationFolderId)
    }

    /**
     * Both fields are checked in turn so that every error shows at once. The copy request is sent
     * only when neither check fails.
     */
    private fun validateAndSubmit(view: View) {
        var hasError = false
        val documentName = findCachedView<MaterialEditText>(R.id.document_name)!!.text.toString()
        hasError = !documentName.isValidDocumentOrFolderName()

        // si le nom est invalide
        if (hasError) {
            findCachedView<MaterialEditText>(R.id.document_name)!!
                .error = view.context.getString(R.string.error_invalid_filename)
        } else {
            findCachedView<MaterialEditText>(R.id.document_name)!!.error = null
        }
        //On gére le nommage de destination
        val destination = findCachedView<MaterialEditText>(R.id.document_destination)!!.text

        // This sets hasError to true rather than replacing it, so a name error found above is
        // kept.
        if (destination.isNullOrBlank()) {
            hasError = true
            findCachedView<MaterialEditText>(R.id.document_destination)!!
                .error = view.context.getString(R.string.error_vault_import_no_selected_folder)
        } else {
            findCachedView<MaterialEditText>(R.id.document_destination)!!.error = null
        }
        if (!hasError) {
            activity?.run {
                // With no folder picked, destinationFolderId is "", so null is sent.
                val folderID = if (destinationFolderId.isEmpty()) null else destinationFolderId
                val previousDocumentName = findViewById<MaterialEditText>(R.id.document_name).text
                val list = arrayListOf(documentId)
                // A new name is sent only when it differs from the original title. For example, an
                // unchanged "Report.pdf" gives null, while renaming it to "Copy.pdf" sends
                // "Copy.pdf".
                val previousDocName = if (previousDocumentName?.toString() == this@ShareCopyDocumentFragment.title) {
                    null
                } else {
                    previousDocumentName?.toString()
                }
                profileShareViewModel.copyDocument(idContact, folderID, list, previousDocName)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy. Clearing the cache forces fresh lookups
        // when the view is recreated.
        viewCache.clear()
    }

    private val viewCache = hashMapOf<Int, View?>()

    // Looks up a view of the fragment's layout once and keeps it until the view is destroyed
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        // An id that is not found is stored as null and looked up again on the next call. Before
        // the view exists, the method returns null without caching anything.
        var cachedView = viewCache[id]
        if (cachedView == null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById(id)
            viewCache[id] = cachedView
        }
        // The cast is unchecked, so asking for the wrong view type fails where the caller uses the
        // result, not here.
        return cachedView as T?
    }
}
