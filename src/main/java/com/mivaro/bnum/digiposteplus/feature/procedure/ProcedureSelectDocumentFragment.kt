/*
 * Lets the user pick one document from a vault folder and returns its id to the calling activity.
 * The view model fetches the folder content, and its observed LiveData feeds the adapter. Adapter
 * callbacks drive selection, sorting and folder navigation. Opening a folder starts another picker
 * activity for result. A successful result there is copied onto this activity, which then
 * finishes, so a pick made several folders deep unwinds the whole stack.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultEmptyViewHelper
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.dialog.SortBottomDialog
import kotlinx.android.synthetic.main.fragment_picker_vault.*
import javax.inject.Inject

class ProcedureSelectDocumentFragment: BaseFragment(R.layout.fragment_picker_vault), ProcedureSelectDocumentFlexibleAdapter.Listener, SortBottomDialog.SortClickListener {

    companion object {
        const val VAULT_FOLDER_ID_KEY = "VAULT_FOLDER_ID_KEY"

        fun newInstance(folderId: String) = ProcedureSelectDocumentFragment()
            .apply {
                arguments = bundleOf(VAULT_FOLDER_ID_KEY to folderId)
            }
    }

    //region [Variables]
    private var emptyViewHelper: VaultEmptyViewHelper? = null
    //endregion [Variables]

    //region [Android]
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any RESULT_OK from a child picker is passed up unchanged and this level closes;
        // requestCode is not checked. For example, confirming in folder C, opened from B, opened
        // from A, finishes C, then B, then A, each carrying the same document id extra. A
        // cancelled child leaves this level open.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            activity?.setResult(resultCode, data)
            activity?.finish()
        }
    }
    //endregion [Android]

    //region [Dependency injection]

    override fun getToothpickModule(): VaultModule {
        return VaultModule(this)
    }

    @Inject
    lateinit var vaultViewModel: IVaultViewModel
    //endregion [Dependency injection]

    //region [Data]
    private lateinit var folderId: String
    /**
     * Holds the currently chosen document id. A null or blank id keeps the confirm button
     * disabled.
     */
    private var selectedDocumentId: String? = null
    /**
     * The first fetch in initViews uses this sort. It is kept across sort changes so the dialog
     * opens on the current choice.
     */
    private var sort = Sort.ALPHA
    /**
     * Created with the fragment as listener, so selection, click and sort callbacks land in this
     * class.
     */
    private val adapter = ProcedureSelectDocumentFlexibleAdapter(this)
    //endregion [Data]

    //region [Initialization]
    override fun initViews() {
        // newInstance always sets arguments with this key, so folderId is assigned before the
        // fetch below. A missing value becomes an empty string.
        arguments?.let {
            folderId = it.getString(VAULT_FOLDER_ID_KEY) ?: ""
        }
        vaultViewModel.fetchFolderContent(folderId, sort)
    }

    override fun initData() {
        // Empty view helper
        emptyViewHelper = VaultEmptyViewHelper(
            VaultNavigationMode.NAVIGATION_FOLDER,
            adapter,
            vault_empty_view
        )

        // Recycled view
        vaultView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@ProcedureSelectDocumentFragment.adapter
        }
        adapter.setMode(1)

        // Button
        confirmButton.apply {
            text = getString(R.string.import_document_select_button)
            // Starts disabled. Only updateSelectedDocument enables it, once a document is
            // selected.
            isEnabled = false
            setOnClickListener {
                // Returns the selected id under VAULT_DOCUMENT_ID_KEY. With RESULT_OK, parent
                // pickers forward this same Intent through onActivityResult.
                activity?.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("VAULT_DOCUMENT_ID_KEY", selectedDocumentId)
                )
                activity?.finish()
            }
        }

        // Placeholders and shimmer stay until bindFiles receives the first non-null VaultFiles.
        showSkeleton()
    }

    override fun observeUiHelper() {
        super.observeUiHelper()
        // Observed with the fragment as lifecycle owner. Null values are dropped, so neither the
        // rows nor the shimmer change for them.
        vaultViewModel.vaultFiles.observe(this) {
            it?.let { bindFiles(it) }
        }
        vaultViewModel.errorEvent.observe(this) {
            it?.let { showError(it) }
        }
    }
    //endregion [Initialization]

    //region [ProcedureSelectDocumentFlexibleAdapter]

    override fun onItemClicked(id: String, type: VaultItemType) {
        // FOLDER -> Open the folder content selection
        if (type == VaultItemType.FOLDER) {
            context?.also {
                // Each folder opens a fresh picker activity for that folder, and its result comes
                // back through onActivityResult.
                startActivityForResult(ProcedureSelectDocumentActivity.createIntent(it, id), 9)
            }
        }
    }

    override fun onSelectionChanged(id: String, type: VaultItemType, selected: Boolean) {
        // Only a selected DOCUMENT keeps its id. A deselection or any other item type clears it;
        // for example, deselecting document x sets null and disables the button.
        updateSelectedDocument(
            if (selected && type == VaultItemType.DOCUMENT)
                id
            else null
        )
    }

    override fun onSortRequested() {
        context?.apply {
            // The dialog receives the current sort and reports the choice to onSortSelected.
            SortBottomDialog(this, sort, this@ProcedureSelectDocumentFragment)
        }
    }
    //endregion [ProcedureSelectDocumentFlexibleAdapter]

    //region [SortClickListener]
    override fun onSortSelected(sort: Sort) {
        // Refetches the same folder in the new order. The skeleton is not shown again, so the old
        // rows stay until new data arrives.
        this.sort = sort
        vaultViewModel.fetchFolderContent(folderId, this.sort)
    }
    //endregion [SortClickListener]

    //region [Private methods]

    private fun bindFiles(files: VaultFiles) {
        adapter.setVaultFiles(files)
        // The title falls back to the generic picker title when the parent folder name is null or
        // empty.
        if (files.parentFolderName.isNullOrEmpty()) {
            activity?.title = getString(R.string.import_document_select_title)
        } else {
            activity?.title = files.parentFolderName
        }
        shimmerLayout.hideShimmer()
    }

    private fun updateSelectedDocument(documentId: String?) {
        selectedDocumentId = documentId
        // isNullOrBlank makes both null and whitespace-only ids disable confirmation.
        confirmButton.isEnabled = !selectedDocumentId.isNullOrBlank()
    }

    private fun showError(error: Throwable) {
        DigiposteSnackbar.showErrorFor(view, error)
    }

    private fun showSkeleton() {
        adapter.showSkeleton()
        shimmerLayout.showShimmer(true)
    }
    //endregion [Private methods]
}
