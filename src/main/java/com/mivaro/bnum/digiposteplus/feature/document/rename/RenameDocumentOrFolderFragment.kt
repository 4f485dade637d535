/*
 * Lets the user rename a single document or folder identified by a resource id, with the branch
 * chosen by the VaultItemType argument. initViews reads the arguments, subscribes to the matching
 * LiveData and error events of the injected view model, and triggers the load. initData then sets
 * the title, the hint and the submit button behaviour, so it depends on renameType having been set
 * first. Submitting checks the trimmed text, shows progress and calls the rename method, and a
 * rename error hides the progress and shows a snackbar. View lookups go through a per-id cache
 * that is emptied when the view is destroyed.
 */
package com.mivaro.bnum.digiposteplus.feature.document.rename

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.android.initEditText
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.isValidFreeText
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.DocumentOrFolderHeaderView
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import toothpick.config.Module
import javax.inject.Inject

/**
 * The rename document screen
 *
 */
class RenameDocumentOrFolderFragment : BaseFragment(R.layout.fragment_rename_document),
    IRestorableFragment {

    /**
     * Filled by the member injector from the binding in RenameDocumentOrFolderModule, and read in
     * initViews, so injection has to happen before that call.
     */
    @Inject
    lateinit var renameDocumentViewModel: IRenameDocumentOrFolderViewModel

    private lateinit var resourceId: String
    private lateinit var renameType: VaultItemType
    /**
     * Holds the last item delivered by the view model, set in bindDocument or bindFolder.
     */
    private var document: Document? = null
    private var folder: Folder? = null

    /**
     * Called from the document observer, it keeps the item and fills the shared header view, which
     * must exist in the layout or the !! throws.
     */
    private fun bindDocument(doc: Document) {
        document = doc
        findViewCached<DocumentOrFolderHeaderView>(R.id.document_or_folder_header_view)!!.setDocument(doc)
    }

    private fun bindFolder(folderClass: Folder) {
        folder = folderClass
        findViewCached<DocumentOrFolderHeaderView>(R.id.document_or_folder_header_view)!!.setFolder(folderClass)
    }

    override fun getToothpickModule(): Module =
        RenameDocumentOrFolderModule(this)

    override fun initViews() {
        // Arguments are required, since without them renameType stays uninitialized and the when
        // below throws on first access.
        arguments?.let {
            // fragment arguments
            resourceId = it.getString(VAULT_RESOURCE_ID_KEY) ?: ""
            renameType = it.getSerializable(VAULT_RENAME_TYPE_KEY) as VaultItemType
        }

        // Only the branch for the given type subscribes, so this screen never observes the other
        // type's LiveData or events.
        when (renameType) {
            VaultItemType.FOLDER -> {
                renameDocumentViewModel.folder.observe(this, Observer { folder ->
                    if (folder != null)
                        bindFolder(folder)
                })

                // Load failures are only logged and nothing is shown to the user, unlike the
                // rename failures handled below.
                renameDocumentViewModel.folderLoadError.observe(this, Observer { e ->
                    if (e != null)
                        logThrowable(e, e.message)
                })

                // A rename error undoes the progress shown by submitRename and displays the error.
                renameDocumentViewModel.folderRenameError.observe(this, Observer { e ->
                    if (e != null) {
                        hideProgress()
                        DigiposteSnackbar.showError(view, e)
                    }

                })
                // An empty id, which is what a missing argument produces, skips loading, so the
                // header is never bound.
                if (resourceId.isNotEmpty()) {
                    renameDocumentViewModel.loadFolder(resourceId)
                }
            }
            VaultItemType.DOCUMENT -> {
                renameDocumentViewModel.document.observe(this, Observer { document ->
                    if (document != null)
                        bindDocument(document)
                })

                renameDocumentViewModel.documentLoadError.observe(this, Observer { e ->
                    if (e != null)
                        logThrowable(e, e.message)
                })

                renameDocumentViewModel.documentRenameError.observe(this, Observer { e ->
                    if (e != null) {
                        hideProgress()
                        DigiposteSnackbar.showError(view, e)
                    }
                })
                if (resourceId.isNotEmpty()) {
                    renameDocumentViewModel.loadDocument(resourceId)
                }
            }
        }
    }

    override fun initData() {
        // update texts
        when (renameType) {
            VaultItemType.FOLDER -> {
                activity?.title = getString(R.string.rename_folder_title)
                setNameHint(getString(R.string.rename_folder_placeholder))
            }
            VaultItemType.DOCUMENT -> {
                activity?.title = getString(R.string.rename_document_title)
                setNameHint(getString(R.string.rename_document_placeholder))
            }
        }

        val editText = findViewCached<MaterialEditText>(R.id.document_or_folder_rename_name_edittext)!!
        editText.initEditText()
        val validateButton = findViewCached<Button>(R.id.document_rename_submit_button)!!
        validateButton.setFormAccessibility(listOf(editText))

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Enables submit only when the text has a non-whitespace character, so "   " disables
            // it and " a " enables it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                findViewCached<Button>(R.id.document_rename_submit_button)!!.isEnabled = s.trim().isNotEmpty()
            }
        })

        // Submission checks again with isValidFreeText, because the enabled check above only
        // rejects blank text.
        validateButton.setOnClickListener {
            submitRename()
        }
    }

    /**
     * Stores the trimmed field text under VAULT_NEW_NAME_KEY so it can be read back by
     * restoreFragmentViewState.
     */
    override fun restoreState2(outState: Bundle) {
        // Nothing is written when the lookup returns null, as happens once the view has been
        // destroyed.
        findViewCached<MaterialEditText>(R.id.document_or_folder_rename_name_edittext)?.let {
            outState.putString(VAULT_NEW_NAME_KEY, it.text?.trim().toString())
        }
    }

    private fun setNameHint(hint: String) {
        findViewCached<MaterialEditText>(R.id.document_or_folder_rename_name_edittext)!!.apply {
            this.hint = hint
            floatingLabelText = hint
        }
    }

    /**
     * Holds the name recovered from a saved bundle, and stays empty when there is nothing to
     * restore.
     */
    private var newName: String = ""

    /**
     * Reads only the key written by restoreState2, and a null bundle leaves newName unchanged.
     */
    override fun restoreFragmentViewState(bundle: Bundle?) {
        bundle?.let {
            newName = bundle.getString(VAULT_NEW_NAME_KEY) ?: ""
        }
    }

    /**
     * The bundle argument is not read; this copies newName into the field, and an empty newName
     * leaves the field's current text alone.
     */
    override fun saveState2(bundle: Bundle) {
        val editText = findViewCached<MaterialEditText>(R.id.document_or_folder_rename_name_edittext)
        if (editText != null) {
            if (newName.isNotEmpty()) {
                editText.setText(newName)
            }
        }
    }

    /**
     * Sends one page view on each resume, with the tag chosen by renameType.
     */
    override fun onPostResume() {
        super.onPostResume()

        when (renameType) {
            VaultItemType.FOLDER -> atInternetManager.sendPageView("renommer_dossier", 2, "coffre")
            VaultItemType.DOCUMENT -> atInternetManager.sendPageView("renommer_document", 2, "coffre")
        }
    }

    /**
     * Clearing the cache drops views of the destroyed hierarchy, so lookups after a new view is
     * created search the new one instead of returning stale views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()
    }

    private fun submitRename() {
        // hide keyboard
        (baseActivity)?.let {
            DeviceUtils.hideKeyboard(it)
        }

        // The trimmed text is the name that is sent, so "  Invoices " reaches the view model as
        // "Invoices".
        val newName = findViewCached<MaterialEditText>(R.id.document_or_folder_rename_name_edittext)!!.text?.trim().toString()
        when (renameType) {
            VaultItemType.FOLDER -> {
                // An invalid name shows a message and makes no view model call, and progress
                // appears only when a rename is requested, because only the rename error observer
                // hides it.
                if (newName.isValidFreeText) {
                    showProgress()
                    renameDocumentViewModel.renameFolder(resourceId, newName)
                } else {
                    DigiposteSnackbar.showErrorMessage(
                        view,
                        getString(R.string.error_invalid_foldername)
                    )
                }
            }
            VaultItemType.DOCUMENT -> {
                if (newName.isValidFreeText) {
                    showProgress()
                    renameDocumentViewModel.renameDocument(resourceId, newName)
                } else {
                    DigiposteSnackbar.showErrorMessage(
                        view,
                        getString(R.string.error_invalid_filename)
                    )
                }
            }
        }
        // The click is tracked on every submit, whether or not the name passed validation.
        atInternetManager.sendClickTouch("valider", "coffre", "renommer", null, 2)
    }

    /**
     * Maps a layout id to its view and is filled lazily by findViewCached.
     */
    private val views: MutableMap<Int, View> = mutableMapOf()

    /**
     * Returns the cached view, or else searches the current root view and caches a hit. Misses are
     * not cached, so a later lookup tries again. The unchecked cast means a wrong T fails only
     * where the result is used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(id: Int): T? {
        var view: View? = views[id]
        if (view == null) {
            view = this.view?.findViewById<View>(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view as T?
    }

    companion object {

        /**
         * These keys are shared by the activity's intent extras, the fragment arguments and the
         * saved-state bundle.
         */
        const val VAULT_RENAME_TYPE_KEY: String = "VAULT_RENAME_TYPE_KEY"
        const val VAULT_RESOURCE_ID_KEY = "VAULT_RESOURCE_ID_KEY"
        const val VAULT_NEW_NAME_KEY = "VAULT_NEW_NAME_KEY"

        /**
         * Builds the argument bundle that initViews reads, where the enum goes in as a
         * Serializable to match getSerializable there.
         */
        fun newInstance(resourceId: String, itemType: VaultItemType): RenameDocumentOrFolderFragment {
            return RenameDocumentOrFolderFragment().apply {
                arguments = bundleOf(
                    VAULT_RESOURCE_ID_KEY to resourceId,
                    VAULT_RENAME_TYPE_KEY to itemType
                )
            }
        }
    }
}
