/*
 * Holds the form that copies one vault document to a contact share, with an optional new name and
 * destination folder. initViews reads the document id, name and contact id from the arguments and
 * wires the submit button. initData fills the name field and makes the destination field open a
 * folder picker. The picked folder id comes back in onActivityResult and is loaded through the
 * vault view model, whose folder LiveData then updates the destination label. Submit validates
 * both fields and asks the share view model to copy; the copied event closes the activity with
 * RESULT_OK, and errors show a snackbar.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.isValidFreeText
import com.mivaro.bnum.digiposteplus.core.extension.android.containsAsterisk
import com.mivaro.bnum.digiposteplus.core.extension.android.describeForAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.requestAccessibilityFocus
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.folder.PickerFolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.ShareModule
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_share_copy_document.*

class ShareCopyDocumentFragment : BaseFragment(R.layout.fragment_share_copy_document) {

    companion object {
        /**
         * The argument keys must match the ones read back in initViews. The hosting activity
         * passes empty strings for missing extras, so all three values are non-null.
         */
        fun newInstance(
            title: String,
            idDocument: String,
            idContact: String
        ): ShareCopyDocumentFragment {
            return ShareCopyDocumentFragment().apply {
                arguments = bundleOf(
                    "VAULT_DOCUMENT_ID_KEY" to idDocument,
                    "VAULT_DOCUMENT_NAME_KEY" to title,
                    "SHARE_CONTACT_ID_KEY" to idContact
                )
            }
        }
    }

    @Inject
    lateinit var shareViewModel: IShareViewModel
    @Inject
    lateinit var vaultViewModel: IVaultViewModel
    private lateinit var documentId: String
    private lateinit var idContact: String
    private lateinit var title: String
    // An empty string means no folder has been picked, and the vault root label is shown. submit
    // turns it into a null folder id.
    private var selectedFolderId: String = ""

    override fun getToothpickModule(): ShareModule {
        return ShareModule(this)
    }

    override fun observeUiHelper() {
        super.observeUiHelper()
        // A folder with an empty identifier is the vault root, so it is labelled with the vault
        // string instead of its name.
        vaultViewModel.folder.observe(this, { folder ->
            if (folder?.identifier == "") {
                document_destination.setText(R.string.bottom_menu_vault)
            } else {
                document_destination.setText(folder?.name)
            }
        })
        // Closes the screen with an OK result once the document has been copied
        shareViewModel.documentCopiedEvent.observe(this, {
            // If the fragment has no base activity at that moment, the event is ignored and the
            // screen stays open.
            baseActivity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        // Shows the error in a snackbar
        shareViewModel.errors.observe(this, { error ->
            error?.let { DigiposteSnackbar.showErrorFor(view, it) }
        })
    }

    override fun initViews() {
        // newInstance always sets these arguments. Without them, documentId, title and idContact
        // stay uninitialised, and reading them later throws.
        arguments?.let {
            documentId = it.getString("VAULT_DOCUMENT_ID_KEY").orEmpty()
            title = it.getString("VAULT_DOCUMENT_NAME_KEY").orEmpty()
            idContact = it.getString("SHARE_CONTACT_ID_KEY").orEmpty()
        }

        btnSubmit.setOnClickListener {
            submit(it)
        }
    }

    override fun initData() {
        document_name.setText(title)
        document_name.describeForAccessibility()
        document_destination.describeForAccessibility()
        // Opens the folder picker to choose the destination folder
        document_destination.setOnClickListener {
            context?.let {
                val title = it.getString(R.string.vault_import_document_destination_folder_title)
                val buttonLabel = it.getString(R.string.vault_import_document_destination_folder_button_label)
                // Request code 112 is checked again in onActivityResult to recognise the picker's
                // answer.
                startActivityForResult(
                    PickerFolderActivity.createIntent(
                        it,
                        toolbarTitle = title,
                        buttonLabel = buttonLabel
                    ),
                    112
                )
            }
        }
        // Shows the root label as the default until a folder is picked. After that, the folder
        // observer sets the label.
        if (selectedFolderId == "") document_destination.setText(R.string.bottom_menu_vault)
    }

    private fun setSelectedFolderId(folderId: String) {
        this.selectedFolderId = folderId
        // loadFolder feeds the vault view model's folder LiveData, which redraws the destination
        // label through the observer in observeUiHelper.
        vaultViewModel.loadFolder(selectedFolderId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns early, so the earlier selection and label stay as they were.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == 112 && data != null) {
            // A missing folder id extra becomes an empty string, which is treated the same as the
            // vault root.
            val folderId = data.getStringExtra("VAULT_FOLDER_ID_KEY").orEmpty()
            setSelectedFolderId(folderId)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter3(
            "copier_document_partage",
            2,
            "coffre",
            "partage_par_contact",
            "detail_partage"
        )
    }

    // Both fields are checked independently, so both can show an error at once. The copy request
    // is sent only when neither has one.
    private fun submit(view: View) {
        var hasError = false
        if (!document_name.text.toString().isValidFreeText) {
            document_name.error = view.context.getString(R.string.error_invalid_filename)
            hasError = true
        } else {
            document_name.error = null
        }

        if (document_destination.text.isNullOrBlank()) {
            document_destination.error = view.context.getString(R.string.error_vault_import_no_selected_folder)
            hasError = true
        } else {
            document_destination.error = null
        }

        if (!hasError) {
            activity?.let {
                // An empty folder id becomes null here, so the empty-string sentinel never reaches
                // copyDocumentsToContact.
                val validSelectedFolderId = if (selectedFolderId == "") null else selectedFolderId
                // The name is sent only when the user edited it. For a title of "Invoice.pdf",
                // leaving the field unchanged sends null, while "Invoice2.pdf" is sent as the new
                // name.
                val nameDoc = if (it.document_name.text?.toString() == title) {
                    null
                } else {
                    it.document_name.text?.toString()
                }

                shareViewModel.copyDocumentsToContact(
                    idContact,
                    validSelectedFolderId,
                    arrayListOf(documentId),
                    nameDoc
                )

                // Analytics
                atInternetManager.sendClickTouch(
                    "valider",
                    "coffre",
                    "partage_par_contact",
                    "copier_document_partage",
                    2
                )
            }
        }

        // Runs after every submit, including a valid one. In that case no field has an error and
        // the extension returns at once.
        listOf<TextView>(
            document_name,
            document_destination
        ).announceFieldErrors()
    }

    /**
     * Moves the accessibility focus to the single field in error, or announces
     * the missing mandatory fields or the fields in error.
     */
    private fun List<TextView>.announceFieldErrors() {
        val fieldsInError = filter { it.error != null }
        if (fieldsInError.isEmpty()) return

        // With exactly one field in error, accessibility focus moves to it, and the screen reader
        // reads its error.
        if (fieldsInError.size == 1) {
            fieldsInError.first().requestAccessibilityFocus()
        } else {
            // A field counts as an empty mandatory field when its hint contains an asterisk and
            // its text is empty. The mandatory-fields message takes priority over the generic
            // error message.
            val emptyMandatoryFields = fieldsInError
                .filter { it.hint?.toString()?.containsAsterisk() ?: false }
                .filter { it.text.isEmpty() }
            if (emptyMandatoryFields.isNotEmpty()) {
                emptyMandatoryFields.first()
                    .announceForAccessibility(getText(R.string.mandatory_fields_required))
            } else if (fieldsInError.any { it.error != null }) {
                fieldsInError.first()
                    .announceForAccessibility(getString(R.string.fields_in_error))
            }
        }
    }
}
