/*
 * Shows one vault folder's subfolders and lets the user pick one, returning its id and name to the
 * hosting activity as an OK result. initViews reads the arguments set by newInstance, and onResume
 * asks the view model for the folder content. The view model's LiveData then drives showFiles,
 * which fills the adapter and sets the screen title. Opening a subfolder starts a new picker
 * activity for it, and an OK result from there is passed straight back up, so a pick at any depth
 * closes the whole chain.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showFolderRootConfirm
import com.mivaro.bnum.digiposteplus.feature.folder.CreateFolderActivity
import com.mivaro.bnum.digiposteplus.feature.folder.PickerFolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_picker_vault.*

class PickerFolderFragment : BaseFragment(R.layout.fragment_picker_vault),
    VaultFlexibleAdapter.DocumentListener,
    VaultFlexibleAdapter.TrashListener,
    VaultFlexibleAdapter.VaultStorageFooterListener,
    EmptyViewHelper.OnEmptyViewListener
{
    // Set by the member injector; observeUiHelper and onResume read it, so injection has to happen
    // before they run.
    @Inject lateinit var vaultViewModel: IVaultViewModel

    private lateinit var emptyViewHelper: VaultEmptyViewHelper
    // An empty string stands for the root folder; it is returned as is and triggers the root
    // confirmation in initData.
    private lateinit var folderId: String
    private lateinit var toolbarTitle: String
    private lateinit var buttonLabel: String
    private var confirmRootSelection = false
    // Built lazily on first use in initViews, in FOLDER_ONLY mode, with this fragment as document,
    // trash and footer listener and with headers hidden at start.
    private val adapter by lazy {
        VaultFlexibleAdapter(
            VaultNavigationMode.FOLDER_ONLY,
            null,
            this,
            this,
            this
        ).apply {
            setDisplayHeadersAtStartUp(false)
        }
    }

    override fun getToothpickModule() = VaultModule(this)

    override val menuResId: Int get() {
        return R.menu.menu_add_folder
    }

    // region Init
    override fun initViews() {
        // Missing keys fall back to empty strings and false; a null arguments bundle leaves the
        // lateinit fields unassigned, and reading them later then throws.
        arguments?.let {
            folderId = it.getString("VAULT_FOLDER_ID_KEY").orEmpty()
            toolbarTitle = it.getString("TOOLBAR_TITLE_KEY").orEmpty()
            buttonLabel = it.getString("BUTTON_LABEL_KEY").orEmpty()
            confirmRootSelection = it.getBoolean("CONFIRM_MESSAGE_ROOT_SELECTION_KEY", false)
        }

        vaultView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@PickerFolderFragment.adapter
        }

        emptyViewHelper = VaultEmptyViewHelper(
            VaultNavigationMode.FOLDER_ONLY,
            adapter,
            vault_empty_view,
            this
        )
    }

    override fun initData() {
        confirmButton.setOnClickListener {
            // Selecting the root folder needs a confirmation first
            if (confirmRootSelection && folderId.isEmpty()) {
                // Example: with confirmRootSelection true and folderId "", the dialog is shown and
                // the folder is returned only from its confirm callback. With a non-empty id, or
                // with the flag false, the folder is returned at once. If context is null, the
                // click does nothing.
                context?.let {
                    DigiposteAlertBuilder(it).showFolderRootConfirm {
                        returnSelectedFolder()
                    }
                }
            } else
                returnSelectedFolder()
        }
        confirmButton.text = buttonLabel

        // Skeleton rows stay visible until the first vaultFiles value reaches showFiles, which
        // hides the shimmer.
        showSkeletonLoading()
    }
    // endregion

    private fun returnSelectedFolder() {
        // Logs the confirm click for analytics before the result is set.
        atInternetManager.sendClickTouch("valider", "coffre", "selection_dossier", null, 2)

        val intent = Intent()
        intent.putExtra("VAULT_FOLDER_ID_KEY", folderId)
        // The name comes from the adapter's current listing, not from the arguments.
        intent.putExtra("VAULT_FOLDER_NAME_KEY", adapter.vaultFiles?.parentFolderName)
        // Finishing after setResult delivers RESULT_OK with both extras to the starter; for a
        // nested picker, that is the parent fragment's onActivityResult.
        activity?.setResult(RESULT_OK, intent)
        activity?.finish()
    }

    // region Observers
    override fun observeUiHelper() {
        super.observeUiHelper()

        // Both observers are tied to this fragment's lifecycle; null values are dropped in
        // onFilesReceived and onErrorReceived.
        vaultViewModel.vaultFiles.observe(this) { onFilesReceived(it) }
        vaultViewModel.errorEvent.observe(this) { onErrorReceived(it) }
    }
    // endregion

    // region UI Behaviours
    private fun showFiles(files: VaultFiles) {
        adapter.setVaultFiles(files)
        adapter.onSwipeListChanged()

        // The root has no parent name, so the title falls back to the toolbarTitle argument;
        // otherwise the folder's own name is shown.
        if (files.parentFolderName.isNullOrEmpty())
            activity?.setTitle(toolbarTitle)
        else
            activity?.setTitle(files.parentFolderName)

        shimmerLayout.hideShimmer()
    }

    private fun showSkeletonLoading() {
        adapter.showSkeleton()
        shimmerLayout.showShimmer(true)
    }

    private fun showError(throwable: Throwable) {
        DigiposteSnackbar.showError(view, throwable)
    }
    // endregion

    // region VaultFlexibleAdapter.DocumentListener
    override fun onDocumentMenuAction(
        id: String,
        type: VaultItemType,
        isFavorite: Boolean,
        isUploading: Boolean,
        isFailed: Boolean,
        canEdit: Boolean
    ) {
    }

    // Each subfolder opens a fresh picker activity that reuses this title and button label.
    override fun onDocumentOpen(id: String, type: VaultItemType) {
        context?.let {
            startActivityForResult(
                PickerFolderActivity.createIntent(
                    it,
                    id,
                    toolbarTitle,
                    buttonLabel
                ),
                112
            )
        }
    }
    // endregion

    // region EmptyViewHelper.OnEmptyViewListener
    override fun onUpdateEmptyDataView(value: Int) {}

    override fun onUpdateEmptyFilterView(value: Int) {
    }
    // endregion

    // region VaultFlexibleAdapter.VaultStorageFooterListener
    override fun onStorageFooterClick() {}
    // endregion

    // region VaultFlexibleAdapter.TrashListener
    override fun onTrashRequested() {}
    // endregion

    // region LiveData Observers
    private fun onFilesReceived(files: VaultFiles?) {
        files?.run { showFiles(files) }
    }

    private fun onErrorReceived(throwable: Throwable?) {
        throwable?.run { showError(throwable) }
    }
    // endregion

    // region BaseFragment
    override fun handleMenuItem(itemId: Int): Boolean {
        when (itemId) {
            R.id.vaultActionCreateFolder -> {
                // Creates a folder inside the current one; when this screen resumes, onResume
                // fetches again and the list picks it up.
                context?.startActivity(CreateFolderActivity.createIntent(context!!, folderId))
            }
        }

        // The base handling still runs for every item, including the create-folder action.
        return super.handleMenuItem(itemId)
    }
    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any OK result, whatever the request code, is forwarded unchanged and this activity
        // closes, so a deep pick unwinds every picker above it. Other results leave this screen
        // open.
        if (resultCode == RESULT_OK) {
            activity?.setResult(resultCode, data)
            activity?.finish()
        }
    }

    // region Lifecycle Observers
    override fun onResume() {
        super.onResume()

        // Fetches on every resume, sorted alphabetically, so returning from a child picker or from
        // folder creation reloads the list.
        vaultViewModel.fetchFolderContent(folderId, Sort.ALPHA)
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageView("selection_dossier", 2, "coffre")
    }
    // endregion

    companion object{
        /**
         * Packs the four values under the same keys that initViews reads back; a key renamed in
         * only one place silently falls back to an empty string or false.
         */
        fun newInstance(
            folderId: String,
            toolbarTitle: String,
            buttonLabel: String,
            confirmRootSelection: Boolean
        ) = PickerFolderFragment().apply {
            arguments = bundleOf(
                "VAULT_FOLDER_ID_KEY" to folderId,
                "TOOLBAR_TITLE_KEY" to toolbarTitle,
                "BUTTON_LABEL_KEY" to buttonLabel,
                "CONFIRM_MESSAGE_ROOT_SELECTION_KEY" to confirmRootSelection
            )
        }
    }
}
