/*
 * Base fragment for vault document lists that turns list clicks, swipes, bottom-sheet buttons,
 * dialog choices and picker results into calls on the document-action view model. Subclasses
 * supply the concrete adapter through createAdapter and may supply a recycler view. The fragment
 * shares one FileSelection of checked items, a navigation mode that remembers its previous mode,
 * and pending ids kept until a picker activity returns. Selection mode is entered by
 * enterSelectionMode and left by onRefreshRequested, which restores the mode, clears adapter and
 * selection, resets padding and hides the sheet. Until observeViewModels runs, bottomSheet is null
 * and bottom-menu calls do nothing; download events arrive only between onStart and onStop.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.helper.FileActionsHelper
import com.mivaro.bnum.digiposteplus.core.network.AppEventManager
import com.mivaro.bnum.digiposteplus.core.services.enums.ActionAfterDownload
import com.mivaro.bnum.digiposteplus.core.services.events.DownloadTransferItemEvent
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.DocumentListBottomSheetActionsLayout
import com.mivaro.bnum.digiposteplus.core.ui.showDeleteCertifiedConfirm
import com.mivaro.bnum.digiposteplus.core.ui.showDocumentDetailsInfo
import com.mivaro.bnum.digiposteplus.core.ui.showUnlockModeRequired
import com.mivaro.bnum.digiposteplus.core.ui.data.FeatureEnum
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.FileSelection
import com.mivaro.bnum.digiposteplus.feature.component.BottomMenuItemComponent
import com.mivaro.bnum.digiposteplus.feature.document.DocumentMoreModal
import com.mivaro.bnum.digiposteplus.feature.document.SaveDocumentAlreadyExistDialogBuilder
import com.mivaro.bnum.digiposteplus.feature.document.ShareType
import com.mivaro.bnum.digiposteplus.feature.document.rename.RenameDocumentOrFolderActivity
import com.mivaro.bnum.digiposteplus.feature.folder.FolderActivity
import com.mivaro.bnum.digiposteplus.feature.folder.PickerFolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.premium.MustSubscribeActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.dialog.SortBottomDialog
import com.mivaro.bnum.digiposteplus.feature.home.vault.dialog.VaultQuickActionsBottomDialog
import com.mivaro.bnum.digiposteplus.feature.reference.IReferenceAssetViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetActivity
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareActivity

import eu.davidea.flexibleadapter.SelectableAdapter

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Abstract base that keeps its concrete adapter type T and passes layoutResId straight to
 * ImportDocumentFragment. It implements the listener interfaces so it can hand itself as `this` to
 * dialogs, the more modal and FileActionsHelper, and receive their callbacks here.
 */
abstract class DocumentListActionFragment<T : AbsDocumentListAdapter>(@LayoutRes private val layoutResId: Int) :
    ImportDocumentFragment(layoutResId), VaultFlexibleAdapter.DocumentListener, SortBottomDialog.SortClickListener,
    VaultQuickActionsBottomDialog.VaultQuickActionsBottomLayoutListener, AbsDocumentListAdapter.ShortcutItemListener,
    DocumentMoreModal.DocumentMoreModalListener, FileActionsHelper.DocumentSaveListener,
    FileActionsHelper.DocumentDownloadListener {

    /**
     * Receives every data-changing action (delete, move, favourite, offline, send, save, print,
     * mark read). Its snackbarData, unlockModeRequired and errorEvent streams are observed in
     * observeViewModels.
     */
    @Inject
    lateinit var documentActionsViewModel: IDocumentActionViewModel

    /**
     * Holds the chosen sort as a Sort ordinal under the key "vault_user_sort", written in
     * onSortSelected and read in observeViewModels.
     */
    @Inject
    lateinit var prefs: SharedPreferences

    /**
     * Its offer stream sets hasOfflineAbility, and onResume calls onSubscribeClick on it each time
     * the fragment resumes.
     */
    @Inject
    lateinit var profileViewModel: IProfileViewModel

    @Inject
    lateinit var referenceAssetViewModel: IReferenceAssetViewModel

    /**
     * Multi-selection built up by onDocumentClick and read by the bottom-sheet actions to choose
     * between acting on one item or on the whole selection. It is created on first access and
     * emptied by onRefreshRequested.
     */
    val selectedFiles: FileSelection by lazy { FileSelection() }
    /**
     * Created in onCreate and again in initData only when still null; the private setter lets
     * subclasses read it but not replace it.
     */
    var adapter: T? = null
        private set
    /**
     * Null unless a subclass overrides it. When null, onDocumentClick still updates selectedFiles
     * but neither adjusts padding nor shows or hides the bottom sheet, because both happen inside
     * the same let block.
     */
    open val recyclerView: RecyclerView? = null
    /**
     * Looked up by id in the hosting activity, not in this fragment's layout, so the sheet is
     * shared with the activity.
     */
    protected var bottomSheet: DocumentListBottomSheetActionsLayout? = null
        private set
    /**
     * Built lazily with this fragment as its listener and passed to each view model call, so save
     * and download results return to onSaved, onSaveFailed, onFileExists and onDownloadFailed.
     */
    private val fileActionsHelper: FileActionsHelper by lazy { FileActionsHelper(this) }
    /**
     * Current mode. In selection mode it holds one of the SELECT_* values whose previousMode
     * points back to the browsing mode.
     */
    var navigationMode: VaultNavigationMode = VaultNavigationMode.NAVIGATION_FOLDER
    /**
     * Mode read from the arguments in onCreate; used when a mode has no previousMode and when
     * enterSelectionMode has no mapping for the current mode.
     */
    private var defaultMode: VaultNavigationMode = VaultNavigationMode.NAVIGATION_FOLDER
    /**
     * Read from "IS_OFFLINE_KEY" and forwarded unchanged to the quick-actions dialog and the more
     * modal.
     */
    protected var isFromOffline = false
    /**
     * Set together with pendingItemType before launching the picker with request 114, and read
     * back in onActivityResult to build the one-item move.
     */
    private var pendingItemId = ""
    /**
     * Stays null until a single-item move is started; while null a 114 result moves nothing but
     * still refreshes.
     */
    private var pendingItemType: VaultItemType? = null
    /**
     * Remembered in onSetAsReferenceClick so the 113 result knows which document to add to the
     * chosen category.
     */
    private var referenceDocumentId: String = ""
    /**
     * False until the offer stream emits, and false whenever the offer is null; decides whether
     * the bottom sheet shows the offline switch or the premium entry.
     */
    var hasOfflineAbility: Boolean = false
        private set
    /**
     * ALPHA until observeViewModels restores the saved value.
     */
    var sortOrder: Sort = Sort.ALPHA

    /**
     * Maps each browsing mode to its selection counterpart, e.g. NAVIGATION_ROOT becomes
     * SELECT_DOCUMENTS_IN_ONE_FOLDER_ON_ROOT with previousMode NAVIGATION_ROOT, then pushes the
     * new mode to the adapter and switches it to multi-selection.
     */
    protected fun enterSelectionMode() {
        val newMode = when (navigationMode) {
            VaultNavigationMode.TRASH -> VaultNavigationMode.SELECT_DOCUMENTS_TRASH
            VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS -> VaultNavigationMode.SELECT_REFERENCE_DOCUMENTS
            VaultNavigationMode.OFFLINE_ONLY -> VaultNavigationMode.SELECT_DOCUMENTS_OFFLINE
            VaultNavigationMode.NAVIGATION_FOLDER -> VaultNavigationMode.SELECT_DOCUMENTS_IN_ONE_FOLDER
            VaultNavigationMode.NAVIGATION_ROOT -> VaultNavigationMode.SELECT_DOCUMENTS_IN_ONE_FOLDER_ON_ROOT
            VaultNavigationMode.FAVORITES_ONLY -> VaultNavigationMode.SELECT_DOCUMENTS_FAVOURITE
            VaultNavigationMode.SHARED_ONLY -> VaultNavigationMode.SELECT_DOCUMENTS_SHARED
            VaultNavigationMode.CERTIFIED_ONLY -> VaultNavigationMode.SELECT_DOCUMENTS_CERTIFIED
            VaultNavigationMode.HEALTH_ONLY -> VaultNavigationMode.SELECT_DOCUMENTS_HEALTH
            VaultNavigationMode.LAST_ADDED_ONLY -> VaultNavigationMode.SELECT_DOCUMENTS_LAST_ADDED
            VaultNavigationMode.UNREAD_ONLY -> VaultNavigationMode.SELECT_DOCUMENTS_UNREAD
            VaultNavigationMode.MEMBERSHIP_ITEM_DOCUMENTS -> VaultNavigationMode.SELECT_MEMBERSHIP_ITEM_DOCUMENTS
            VaultNavigationMode.SENDER_DOCUMENTS -> VaultNavigationMode.SELECT_SENDER_DOCUMENTS
            else -> {
                // Any mode not listed above, a selection mode included, falls back to defaultMode,
                // which then records the current mode as its previous one.
                defaultMode
            }
        }

        // setPrevious must get the mode before navigationMode is reassigned, because
        // onRefreshRequested reads it back through previousMode to leave selection mode.
        newMode.previousMode = navigationMode
        navigationMode = newMode
        adapter?.navigationMode = navigationMode
        // Multi selection mode of the adapter
        adapter?.mode = SelectableAdapter.Mode.MULTI

        // The add button follows the new mode's showAddButton flag, so entering selection mode can
        // hide it.
        val fabButton = view?.findViewById<FloatingActionButton>(R.id.fab_add)
        fabButton?.visibility = if (navigationMode.showAddButton) View.VISIBLE else View.GONE
    }

    /**
     * Hook run after a new sort has been stored; empty here so subclasses can re-sort their data.
     */
    open fun onSortChanged() {}

    /**
     * With keepCloseCallback false the refresh callback set by displayBottomMenu is dropped before
     * hiding; onDocumentClick passes false when the last item is deselected, while
     * onRefreshRequested keeps the default true.
     */
    open fun hideBottomMenu(keepCloseCallback: Boolean = true) {
        if (!keepCloseCallback) {
            bottomSheet?.onCloseAction = null
        }

        bottomSheet?.hide()
    }

    /**
     * Rebinds every sheet listener on each call, so the handlers capture the latest itemId, the
     * item just clicked. Each action then calls onRefreshRequested to leave selection mode, except
     * Move and Trash, whose refresh comes after the picker result or the deletion.
     */
    open fun displayBottomMenu(
        itemId: String,
        isOfflineEnabled: Boolean
    ) {
        bottomSheet?.let { sheet ->
            sheet.updateMenuItems(false, !selectedFiles.hasFolders())
            sheet.expand()
            // Closing the sheet leaves selection mode through the same refresh as the action
            // buttons.
            sheet.onCloseAction = { onRefreshRequested() }
            // Trash refreshes only from deleteSelectedItems, once a deletion has actually been
            // requested.
            sheet.findViewById<BottomMenuItemComponent>(R.id.bottom_menu_trash).setOnClickListener { this.moveToTrashAction() }
            // No refresh here: selectedFiles must still hold the selection when the 115 result
            // comes back and onActivityResult moves it.
            sheet.findViewById<BottomMenuItemComponent>(R.id.bottom_menu_move).setOnClickListener { openFolderPicker(sheet.context) }
            sheet.findViewById<BottomMenuItemComponent>(R.id.bottom_menu_send_to).setOnClickListener {
                // sendItemTo reads selectedFiles synchronously, which is why the refresh that
                // clears the selection runs after it.
                sendItemTo(
                    itemId,
                    VaultItemType.DOCUMENT
                )
                onRefreshRequested()
            }
            sheet.findViewById<BottomMenuItemComponent>(R.id.bottom_menu_share).setOnClickListener {
                // When the selection holds documents, shareAction shares those and ignores the
                // single itemId.
                shareAction(
                    arrayListOf(itemId),
                )
                onRefreshRequested()
            }
            sheet.findViewById<BottomMenuItemComponent>(R.id.bottom_menu_share_link).setOnClickListener {
                shareAction(
                    arrayListOf(itemId), ShareType.LINK
                )
                onRefreshRequested()
            }
            sheet.findViewById<BottomMenuItemComponent>(R.id.bottom_menu_share_contact).setOnClickListener {
                shareAction(
                    arrayListOf(itemId), ShareType.CONTACT
                )
                onRefreshRequested()
            }
            // Both strings are joined with " : " so accessibility reads the offline label followed
            // by the premium notice.
            sheet.findViewById<TextView>(R.id.document_offline_premium).contentDescription = sheet.context.getString(R.string.activate_offline) + " : " + sheet.context.getString(R.string.feature_reserved_premium_offer)
            if (isOfflineEnabled) {
                // The switch starts checked only when every selected item is in the confirmed set.
                updateOfflineSwitch(sheet.findViewById(R.id.document_offline_switch))
                sheet.findViewById<SwitchCompat>(R.id.document_offline_switch).setOnClickListener {
                    // Read inside the click handler, isChecked already holds the new state, so
                    // checked means the user is turning offline on.
                    if (sheet.findViewById<SwitchCompat>(R.id.document_offline_switch).isChecked) {
                        AirshipUtils.trackEvent("ajout_document_hors_connexion")
                    }
                    toggleOfflineDocuments(
                        itemId,
                        sheet.findViewById<SwitchCompat>(R.id.document_offline_switch).isChecked
                    )
                    onRefreshRequested()
                }
            } else {
                // In this branch isOfflineEnabled is false, so the switch is always hidden and the
                // premium text always shown.
                sheet.findViewById<SwitchCompat>(R.id.document_offline_switch).visibility = if (isOfflineEnabled) View.VISIBLE else View.GONE
                sheet.findViewById<TextView>(R.id.document_offline_premium).visibility = if (isOfflineEnabled) View.GONE else View.VISIBLE
                // Without offline ability, tapping the premium row logs the same offline event and
                // opens the subscription screen for the OFFLINE feature.
                sheet.findViewById<BottomMenuItemComponent>(R.id.bottom_menu_offline_premium).setOnClickListener {
                    AirshipUtils.trackEvent("ajout_document_hors_connexion")
                    baseActivity?.let{
                        startActivity(MustSubscribeActivity.createIntent(it, FeatureEnum.OFFLINE))
                    }
                    onRefreshRequested() }
            }
        }
    }

    /**
     * Asks for confirmation when any selected item is flagged, or when selected folders turn out
     * to contain certified documents; otherwise deletes at once. Example: two plain documents are
     * deleted immediately, while a selection with a folder waits for the verifyDocuments callback.
     */
    private fun moveToTrashAction() {
        baseActivity?.let { activity ->
            if (selectedFiles.hasFlagged()) {
                DigiposteAlertBuilder(activity).showDeleteCertifiedConfirm {
                    deleteSelectedItems()
                }
            } else {
                if (selectedFiles.hasFolders()) {
                    // The check is asynchronous; the callback's boolean says whether the listed
                    // folders contain certified documents.
                    documentActionsViewModel.verifyDocuments(selectedFiles.toMultiFile().folderIds) {
                        if (it) {
                            DigiposteAlertBuilder(activity).showDeleteCertifiedConfirm {
                                deleteSelectedItems()
                            }
                        } else {
                            deleteSelectedItems()
                        }
                    }
                } else {
                    deleteSelectedItems()
                }
            }
        }
    }

    /**
     * Deletion is requested before onRefreshRequested clears selectedFiles, so the view model
     * receives the full selection.
     */
    private fun deleteSelectedItems() {
        documentActionsViewModel.deleteSelection(selectedFiles)
        onRefreshRequested()
    }

    /**
     * Issues one removal per id with the flag false, then one snackbar. Example: three ids give
     * three calls and the plural message; one id gives the singular message, as does an empty list
     * since its size is not above 1.
     */
    private fun removeOfflineDocuments(documentIds: List<String>) {
        documentIds.forEach {
            documentActionsViewModel.removeOfflineDocument(
                it, fileActionsHelper, false
            )
        }
        baseActivity?.let {
            val messageKey =
                if (documentIds.size > 1) R.string.remove_documents_offline_confirmation_message
                else R.string.remove_offline_confirmation_message
            DigiposteSnackbar.showSuccessInActivity(it, getString(messageKey))
        }
    }

    /**
     * Request 115 marks a move of the whole selection, handled in onActivityResult.
     */
    private fun openFolderPicker(context: Context) {
        startActivityForResult(PickerFolderActivity.createIntent(context), 115)
    }

    /**
     * With no documents selected (nothing, or only folders) the single clicked item is sent;
     * otherwise all selected document ids are sent as a batch after showing progress.
     */
    private fun sendItemTo(itemId: String, itemType: VaultItemType) {
        selectedFiles.let {
            if (!it.hasDocuments()) {
                sendDocumentTo(itemId, itemType)
            } else {
                val multiFile = it.toMultiFile()
                showProgress()
                downloadDocumentList(ArrayList(multiFile.documentIds), itemType)
            }
        }
    }

    /**
     * Selected document ids take precedence over the ids passed in. Example: with documents A and
     * B selected, clicking share on C shares A and B.
     */
    private fun shareAction(
        documentIds: ArrayList<String>,
        shareType: ShareType = ShareType.LINK
    ) {
        if (selectedFiles.hasDocuments()) {
            val documents = selectedFiles.toMultiFile()
            share(
                ArrayList(
                    documents.documentIds
                ), shareType
            )
        } else {
            share(documentIds, shareType)
        }
    }

    /**
     * Applies to the clicked item alone when no documents are selected, else to every selected
     * document id. Turning on goes through the unlock path; turning off removes the offline
     * copies.
     */
    private fun toggleOfflineDocuments(
        itemId: String,
        activated: Boolean
    ) {
        val documentIds = if (!selectedFiles.hasDocuments()) arrayListOf(itemId)
            else selectedFiles.toMultiFile().documentIds
        if (activated) {
            documentActionsViewModel.unlockDocuments(unlockHelper, fileActionsHelper, documentIds)
        } else {
            removeOfflineDocuments(documentIds)
        }
    }

    /**
     * Checked only when all selected items are confirmed, so a mixed selection shows the switch
     * off.
     */
    private fun updateOfflineSwitch(switchCompat: SwitchCompat?) {
        switchCompat?.isChecked = selectedFiles.isAllConfirmed
    }

    /**
     * Only documents are sent; any other item type does nothing.
     */
    private fun downloadDocumentList(documentIds: ArrayList<String>, itemType: VaultItemType) {
        if (itemType == VaultItemType.DOCUMENT) {
            documentActionsViewModel.sendManyTo(fileActionsHelper, documentIds, true)
        }
    }

    /**
     * Launches the share screen for the given ids, leaves selection mode and logs a Firebase
     * "share" event with no parameters. The launch is skipped without a base activity, but the
     * refresh and the event still run.
     */
    private fun share(
        documentIds: ArrayList<String>,
        shareType: ShareType = ShareType.LINK
    ) {
        baseActivity?.let {
            it.startActivity(
                CreateShareActivity.createIntentForDocuments(
                    it, documentIds, shareType
                )
            )
        }
        onRefreshRequested()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("share", null)
    }

    /**
     * Only documents are sent; this fragment is passed as the download listener for the result.
     */
    private fun sendDocumentTo(itemId: String, itemType: VaultItemType) {
        if (itemType == VaultItemType.DOCUMENT) {
            documentActionsViewModel.sendTo(fileActionsHelper, itemId, true, null, this)
        }
    }

    /**
     * A selection change simply opens the item; the flag arguments are not used here.
     */
    override fun onDocumentSelectionChanged(id: String, type: VaultItemType, selectedFlagged: Boolean, selectedToSign: Boolean, itemToUnlock: Boolean) {
        onDocumentOpen(id, type)
    }

    /**
     * Keeps selectedFiles in step with the adapter: the flagged and to-sign sets are tracked
     * beside the main selection for the delete confirmation and the offline switch. Example:
     * selecting one document gives count 1 with no folders, so the elements padding is applied and
     * the sheet opens for that id; deselecting it gives count 0, the base padding and a hidden
     * sheet with its close callback dropped.
     */
    override fun onDocumentClick(
        id: String,
        type: VaultItemType,
        isSelected: Boolean,
        selectedFlagged: Boolean,
        selectedToSign: Boolean
    ) {
        if (isSelected) {
            if (selectedFlagged) {
                selectedFiles.addFlagged(id)
            }
            if (selectedToSign) {
                selectedFiles.addConfirmed(id)
            }
            selectedFiles.addItem(id, type)
        } else {
            if (selectedFlagged) {
                selectedFiles.removeFlagged(id)
            }
            if (selectedToSign) {
                selectedFiles.removeConfirmed(id)
            }
            selectedFiles.removeItem(id, type)
        }

        recyclerView?.let {
            if (selectedFiles.count() > 0) {
                it.setPadding(
                    0,
                    0,
                    0,
                    if (selectedFiles.hasFolders())
                        resources.getDimensionPixelSize(R.dimen.vault_fragment_recycler_paddingBottom_when_folder_clicked)
                    else
                        resources.getDimensionPixelSize(R.dimen.vault_fragment_recycler_paddingBottom_when_elements_clicked)
                )
                displayBottomMenu(id, hasOfflineAbility)
            } else {
                it.setPadding(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelSize(R.dimen.vault_fragment_recycler_paddingBottom)
                )
                hideBottomMenu(keepCloseCallback = false)
            }
        }
    }

    /**
     * Only folders are handled here: a click event is sent, then the favourite flag is stored.
     * Documents return without any effect.
     */
    override fun onFavoriteToggled(itemId: String, itemType: VaultItemType, favorite: Boolean) {
        when (itemType) {
            VaultItemType.FOLDER -> {
                atInternetManager.sendClickTouch(
                    if (favorite) "ajouter_aux_favoris" else "supprimer_des_favoris",
                    "coffre",
                    "dossier",
                    null,
                    2
                )
                documentActionsViewModel.setFolderFavorite(itemId, favorite)
            }
            else -> return
        }
    }

    /**
     * Remembers the item so the 114 result can move it; nothing happens when the fragment has no
     * context.
     */
    override fun onSecondaryAction(itemId: String, itemType: VaultItemType) {
        context?.let {
            pendingItemId = itemId
            pendingItemType = itemType
            startActivityForResult(PickerFolderActivity.createIntent(it), 114)
        }
    }

    /**
     * offlineActive says whether the user's offer allows offline. Documents go through the
     * list-based unlock and are tracked under the document chapter, while folders use
     * unlockDocument with their single id and are tracked under the folder chapter. Without
     * offline ability the matching event is logged and the subscription screen opens.
     */
    override fun onOfflineToggled(itemId: String, itemType: VaultItemType, offline: Boolean, offlineActive: Boolean) {
        if (offlineActive) {
            val action = if (offline) "activer_hors_connexion" else "desactiver_hors_connexion"
            when (itemType) {
                VaultItemType.DOCUMENT -> {
                    if (offline) {
                        AirshipUtils.trackEvent("ajout_document_hors_connexion")
                        documentActionsViewModel.unlockDocuments(unlockHelper, fileActionsHelper, listOf(itemId))
                    } else {
                        removeOfflineDocuments(listOf(itemId))
                    }
                    trackAction(action)
                }
                VaultItemType.FOLDER -> {
                    if (offline) {
                        AirshipUtils.trackEvent("ajout_dossier_hors_connexion")
                        documentActionsViewModel.unlockDocument(unlockHelper, fileActionsHelper, itemId)
                    } else {
                        documentActionsViewModel.removeOfflineFolder(itemId, fileActionsHelper)
                    }
                    atInternetManager.sendClickTouch(action, "coffre", "dossier", null, 2)
                }
                else -> return
            }
        } else {
            if (itemType == VaultItemType.DOCUMENT) {
                AirshipUtils.trackEvent("ajout_document_hors_connexion")
            } else {
                AirshipUtils.trackEvent("ajout_dossier_hors_connexion")
            }
            trackAction("souscrire")
            baseActivity?.let { activity ->
                startActivity(MustSubscribeActivity.createIntent(activity, FeatureEnum.OFFLINE))
            }
        }
    }

    /**
     * Sends a click with fixed chapter labels and level 2; only the action label changes between
     * callers.
     */
    private fun trackAction(action: String) {
        atInternetManager.sendClickTouch(action, "coffre", "fiche_document", null, 2)
    }

    /**
     * title is a string resource id used both for the opened screen and for tracking. A null mode
     * returns before any navigation or tracking.
     */
    override fun onShortcutSelected(
        title: Int,
        shortcutMode: VaultNavigationMode?,
        offlineActivated: Boolean,
    ) {
        val mode = shortcutMode ?: return
        when (mode) {
            VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS -> {
                context?.let { ctx ->
                    startActivity(
                        ReferenceAssetActivity.createIntent(
                            ctx,
                            getString(title),
                            ReferenceNavigationMode.REFERENCE_ASSET_CATEGORY
                        )
                    )
                }
            }
            VaultNavigationMode.OFFLINE_ONLY -> {
                context?.let { ctx ->
                    AirshipUtils.trackEvent("acces_hors_connexion")
                    // With offline available the offline list opens with an empty title; otherwise
                    // the subscription screen opens.
                    if (offlineActivated) {
                        startActivity(
                            FolderActivity.newIntent(ctx, "", mode)
                        )
                    } else {
                        trackAction("souscrire")
                        startActivity(
                            MustSubscribeActivity.createIntent(ctx, FeatureEnum.OFFLINE)
                        )
                    }
                }
            }
            else -> {
                context?.let { ctx ->
                    startActivity(FolderActivity.newIntent(ctx, getString(title), mode))
                }
            }
        }
        // The touch is published for every mode, including when no context was available to
        // start an activity.
        atInternetManager.publishTouch(
            null,
            null,
            "coffre",
            "acces_rapide",
            getString(title),
            "acces_rapide"
        )
    }

    /**
     * Records that a shortcut was shown, with the same labels as the touch published in
     * onShortcutSelected.
     */
    override fun onShortcutDisplayed(title: Int) {
        atInternetManager.publishImpression(
            null,
            null,
            "coffre",
            "acces_rapide",
            getString(title),
            "acces_rapide"
        )
    }

    /**
     * Shows the generic error for every failure, whatever the document or the action after
     * download.
     */
    override fun onDownloadFailed(documentId: String, type: ActionAfterDownload?) {
        DigiposteSnackbar.showErrorMessage(
            view,
            getString(R.string.error_message_generic)
        )
    }

    /**
     * Opens the rename screen for the document and tracks it only when the fragment is attached to
     * an activity.
     */
    override fun onRenameClick(document: Document) {
        activity?.let { act ->
            RenameDocumentOrFolderActivity.start(act, document.identifier, VaultItemType.DOCUMENT)
            trackAction("renommer")
        }
    }

    /**
     * Same flow as onSecondaryAction for a document: remember the item, open the picker with 114
     * and track the move.
     */
    override fun onMoveClick(document: Document) {
        context?.let { ctx ->
            pendingItemId = document.identifier
            pendingItemType = VaultItemType.DOCUMENT
            startActivityForResult(PickerFolderActivity.createIntent(ctx), 114)
            trackAction("deplacer")
        }
    }

    /**
     * Sends the document out through the helper with this fragment as listener, then tracks the
     * action.
     */
    override fun onOpenClick(document: Document) {
        documentActionsViewModel.sendTo(
            fileActionsHelper, document.identifier, true,
            null, this
        )
        trackAction("envoyer_vers")
    }

    override fun removeFromReferenceDocumentClicked(document: Document) {
    }

    /**
     * The result comes back through onSaved, onSaveFailed or, when a file with that name exists,
     * onFileExists.
     */
    override fun onDownloadClick(document: Document) {
        documentActionsViewModel.saveDocument(fileActionsHelper, document, this)
        trackAction("telecharger")
    }

    /**
     * Opens the reference category picker with request 113; the document is attached to the chosen
     * category in onActivityResult.
     */
    override fun onSetAsReferenceClick(document: Document) {
        context?.let { ctx ->
            referenceDocumentId = document.identifier
            startActivityForResult(
                ReferenceAssetActivity.createIntent(
                    ctx,
                    getString(R.string.vault_shortcut_reference_document_category_title),
                    ReferenceNavigationMode.ADD_DOCUMENT_ON_REFERENCE_CATEGORY
                ),
                113
            )
            trackAction("definir_comme_reference")
        }
    }

    /**
     * Opens the share screen for one document with the chosen share type, tracks it and logs the
     * Firebase "share" event.
     */
    override fun onShareClick(document: Document, shareType: ShareType) {
        activity?.let { activity ->
            startActivity(CreateShareActivity.createIntentForDocument(activity, document.identifier, shareType))
            trackAction("partager")
            FirebaseAnalytics.getInstance(requireContext()).logEvent("share", null)
        }
    }

    /**
     * Stores the favourite flag and tracks adding or removing according to it.
     */
    override fun onFavoriteClick(document: Document, favorite: Boolean) {
        documentActionsViewModel.setFavorite(document.identifier, favorite)
        trackAction(if (favorite) "ajouter_aux_favoris" else "supprimer_des_favoris")
    }

    /**
     * Document-sheet counterpart of onOfflineToggled: turning offline on uses
     * unlockAndSaveDocument with the whole Document rather than its id.
     */
    override fun onOfflineClick(document: Document, offline: Boolean, offlineActive: Boolean) {
        if (offlineActive) {
            if (offline) {
                AirshipUtils.trackEvent("ajout_document_hors_connexion")
                documentActionsViewModel.unlockAndSaveDocument(unlockHelper, fileActionsHelper, document)
            } else {
                removeOfflineDocuments(listOf(document.identifier))
            }
            trackAction(if (offline) "activer_hors_connexion" else "desactiver_hors_connexion")
        } else {
            AirshipUtils.trackEvent("ajout_document_hors_connexion")
            trackAction("souscrire")
            baseActivity?.let { activity ->
                startActivity(MustSubscribeActivity.createIntent(activity, FeatureEnum.OFFLINE))
            }
        }
    }

    /**
     * Called from onCreate on every creation and again from initData when adapter is still null.
     */
    abstract fun createAdapter(): T

    /**
     * Prints through the helper with this fragment as listener, then tracks the action.
     */
    override fun onPrintClick(document: Document) {
        documentActionsViewModel.printDocument(fileActionsHelper, document, true, this)
        trackAction("imprimer")
    }

    /**
     * Builds a one-item FileSelection whose first argument is a document id and second a folder
     * id. Only certified items need confirmation; if there is no context in that case, nothing is
     * deleted.
     */
    override fun onDeleteAction(itemId: String, itemType: VaultItemType, isCertified: Boolean) {
        if (isCertified) {
            context?.let { ctx ->
                DigiposteAlertBuilder(ctx).showDeleteCertifiedConfirm {
                    documentActionsViewModel.deleteSelection(
                        when (itemType) {
                            VaultItemType.FOLDER -> FileSelection(null, itemId)
                            VaultItemType.DOCUMENT -> FileSelection(itemId, null)
                        }
                    )
                }
            }
        } else {
            documentActionsViewModel.deleteSelection(
                when (itemType) {
                    VaultItemType.DOCUMENT -> FileSelection(itemId, null)
                    VaultItemType.FOLDER -> FileSelection(null, itemId)
                }
            )
        }
    }

    /**
     * Documents in a trash mode get the quick-actions dialog, other documents get the more modal,
     * flagged as a reference view when the mode is NAVIGATION_REFERENCE_DOCUMENTS. Nothing happens
     * without a context.
     */
    override fun onDocumentMenuAction(
        id: String,
        type: VaultItemType,
        isSelected: Boolean,
        isFlagged: Boolean,
        isToSign: Boolean,
        isToUnlock: Boolean
    ) {
        context?.let { ctx ->
            when (type) {
                VaultItemType.DOCUMENT -> {
                    when (navigationMode) {
                        VaultNavigationMode.TRASH, VaultNavigationMode.SELECT_DOCUMENTS_TRASH ->
                            VaultQuickActionsBottomDialog(
                                ctx, id, type, navigationMode, this, isFlagged, isToSign,
                                hasOfflineAbility, isFromOffline, isToUnlock
                            )
                        else -> documentActionsViewModel.showMoreModal(
                            ctx, id, this, isFromOffline,
                            navigationMode == VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS
                        )
                    }
                }
                VaultItemType.FOLDER -> {
                    // The folder dialog needs to know whether the folder holds certified documents
                    documentActionsViewModel.verifyDocuments(listOf(id)) { containsCertified ->
                        VaultQuickActionsBottomDialog(
                            ctx, id, type, navigationMode, this, containsCertified, isToSign,
                            hasOfflineAbility, isFromOffline, isToUnlock
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Swipe delete of one document, with confirmation only when certified. The click is tracked at
     * once, even while a confirmation is still open.
     */
    override fun onDeleteItemClick(id: String, position: Int, isCertified: Boolean) {
        if (isCertified) {
            context?.let { ctx ->
                DigiposteAlertBuilder(ctx).showDeleteCertifiedConfirm {
                    val selection = FileSelection()
                    selection.addDocument(id)
                    documentActionsViewModel.deleteSelection(selection)
                }
            }
        } else {
            val selection = FileSelection()
            selection.addDocument(id)
            documentActionsViewModel.deleteSelection(selection)
        }
        atInternetManager.sendClickTouch("supprimer", "coffre", "fiche_document", "swipe", 2)
    }

    /**
     * Shows the document details info dialog when attached to a base activity.
     */
    override fun onDetailsClick() {
        baseActivity?.let {
            DigiposteAlertBuilder(it).showDocumentDetailsInfo()
        }
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun onTertiaryAction(itemId: String, itemType: VaultItemType) {
        RenameDocumentOrFolderActivity.start(requireActivity(), itemId, itemType)
    }

    /**
     * Each read has a side effect: it leaves selection mode through onRefreshRequested, and
     * returns whether the fragment was in a selection mode beforehand.
     */
    override val isBackEnabled: Boolean get() {
        // Read before the refresh resets the navigation mode
        val isSelectionMode = navigationMode.isSelectedItem
        onRefreshRequested()
        return isSelectionMode
    }

    /**
     * The sheet is hidden without dropping its close callback.
     */
    override fun onSelectRequested() {
        enterSelectionMode()
        hideBottomMenu()
    }

    /**
     * Opens the sort dialog with the current order preselected; the choice returns through
     * onSortSelected.
     */
    override fun onSortRequested() {
        context?.let { ctx ->
            SortBottomDialog(ctx, sortOrder, listenerSort = this)
        }
    }

    /**
     * The sort is kept in memory, saved asynchronously as its ordinal, and then subclasses are
     * told to re-sort.
     */
    override fun onSortSelected(sort: Sort) {
        sortOrder = sort
        prefs.edit().apply {
            putInt("vault_user_sort", sort.ordinal)
            apply()
        }
        onSortChanged()
    }

    /**
     * The click is tracked first; certified documents then need confirmation, and without a
     * context they are not deleted.
     */
    override fun addToTrashClicked(document: Document) {
        trackAction("supprimer")
        if (document.certified) {
            context?.let { ctx ->
                DigiposteAlertBuilder(ctx).showDeleteCertifiedConfirm {
                    documentActionsViewModel.deleteSelection(
                        FileSelection(document.identifier, null)
                    )
                }
            }
        } else {
            documentActionsViewModel.deleteSelection(
                FileSelection(document.identifier, null)
            )
        }
    }

    /**
     * Confirms a finished save on this fragment's view.
     */
    override fun onSaved() {
        DigiposteSnackbar.showMessage(
            view,
            getString(R.string.document_downloaded)
        )
    }

    /**
     * Shows the generic error when a save fails.
     */
    override fun onSaveFailed() {
        DigiposteSnackbar.showErrorMessage(
            view,
            getString(R.string.error_message_generic)
        )
    }

    /**
     * The dialog callback receives the new file name and saves a copy of the document under it.
     */
    override fun onFileExists(fileName: String, document: Document) {
        context?.let { ctx ->
            SaveDocumentAlreadyExistDialogBuilder(ctx, fileName) {
                documentActionsViewModel.saveDocumentCopy(fileActionsHelper, it, document, this)
            }.buildDialog().show()
        }
    }

    /**
     * Restores the saved sort, finds the shared bottom sheet in the activity and starts observing;
     * the stored integer is used directly as an index into Sort.values().
     */
    override fun observeViewModels() {
        super.observeViewModels()
        sortOrder = Sort.values()[prefs.getInt("vault_user_sort", Sort.ALPHA.ordinal)]
        bottomSheet =
            activity?.findViewById(R.id.digiposteBottomMenu)
        // Snackbars are attached to the activity's content view and have their padding reset.
        documentActionsViewModel.snackbarData.observe(this) { data ->
            activity?.findViewById<ViewGroup>(android.R.id.content)?.let {
                DigiposteSnackbar.makeFromData(it, data).resetPadding()
            }
        }
        // When an unlock mode is required, the alert offers to open the unlock-mode profile
        // screen.
        documentActionsViewModel.unlockModeRequired.observe(this) {
            baseActivity?.let { activity ->
                DigiposteAlertBuilder(activity).showUnlockModeRequired {
                    ProfileMenu.UNLOCK_MODE.open(activity)
                }
            }
        }
        // Null errors are ignored; others are shown on this fragment's view.
        documentActionsViewModel.errorEvent.observe(this) {
            if (it != null) {
                DigiposteSnackbar.showErrorFor(view, it)
            }
        }
        // A missing offer counts as no offline ability.
        profileViewModel.getOffer().observe(this) {
            hasOfflineAbility = it?.isHasOfflineModeAbility ?: false
        }
    }

    /**
     * Adds the id to the selection, opens the share screen for it alone and tracks a swipe share;
     * share's refresh clears the selection again.
     */
    override fun onDocumentDelete(id: String) {
        selectedFiles.addDocument(id)
        share(arrayListOf(id))
        atInternetManager.sendClickTouch("partager", "coffre", "fiche_document", "swipe", 2)
    }

    /**
     * Stores the read state and tracks marking as read or unread according to it.
     */
    override fun onMarkReadClick(document: Document, markAsRead: Boolean) {
        documentActionsViewModel.markDocument(document.identifier, markAsRead)
        trackAction(if (markAsRead) "marquer_comme_lu"  else "marquer_comme_non_lu")
    }

    /**
     * Sends the swiped document out and tracks it as a swipe click.
     */
    override fun onDocumentMove(id: String) {
        sendDocumentTo(id, VaultItemType.DOCUMENT)
        atInternetManager.sendClickTouch("envoyer_vers", "coffre", "fiche_document", "swipe", 2)
    }

    /**
     * Restores the mode saved by enterSelectionMode, e.g. SELECT_DOCUMENTS_TRASH goes back to
     * TRASH, falling back to defaultMode when there is none. Then the adapter goes idle, both
     * selections are cleared, the add button and padding are reset, and the sheet is hidden with
     * its callback kept.
     */
    override fun onRefreshRequested() {
        navigationMode = navigationMode.previousMode ?: defaultMode
        adapter?.navigationMode = navigationMode
        adapter?.mode = SelectableAdapter.Mode.IDLE
        adapter?.clearSelection()
        selectedFiles.clear()

        view?.findViewById<FloatingActionButton>(R.id.fab_add)?.let { fabButton ->
            fabButton.visibility = if (navigationMode.showAddButton) View.VISIBLE else View.GONE
        }

        recyclerView?.let {
            it.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.vault_fragment_recycler_paddingBottom)
            )
        }
        hideBottomMenu()
    }

    /**
     * Creates the adapter only if none exists, then sets the add button for the current mode.
     */
    override fun initData() {
        if (adapter == null) {
            adapter = createAdapter()
        }
        val fabButton = view?.findViewById<FloatingActionButton>(R.id.fab_add)
        fabButton?.visibility = if (navigationMode.showAddButton) View.VISIBLE else View.GONE
    }

    /**
     * Only RESULT_OK results are handled. A missing folder id extra is passed on as an empty
     * string, and a missing category extra skips the 113 action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 114: destination folder picked for a single item
            if (requestCode == 114 && data != null) {
                pendingItemType?.let { itemType ->
                    documentActionsViewModel.moveSelection(
                        when (itemType) {
                            VaultItemType.DOCUMENT -> FileSelection(pendingItemId, null)

                            VaultItemType.FOLDER -> FileSelection(null, pendingItemId)
                        },
                        data.getStringExtra("VAULT_FOLDER_ID_KEY") ?: ""
                    )
                }
                // Refreshes even when no pending item was set.
                onRefreshRequested()
            }
            // 115: destination folder picked for the current selection
            if (requestCode == 115 && data != null) {
                documentActionsViewModel.moveSelection(
                    selectedFiles,
                    data.getStringExtra("VAULT_FOLDER_ID_KEY") ?: ""
                )
                onRefreshRequested()
            }
            // 113: reference category picked for a document
            if (requestCode == 113 && data != null) {
                // Adds the remembered document to the chosen category with the success message; no
                // refresh follows.
                data.getStringExtra("VAULT_REFERENCE_SELECTED_NATURE_ID_KEY")?.let {
                    documentActionsViewModel.addDocumentToNature(
                        referenceDocumentId,
                        it,
                        getString(R.string.reference_document_success_message)
                    )
                }
            }
        }
    }

    /**
     * Download events are handled on the main thread, with this fragment passed as both listeners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DownloadTransferItemEvent) {
        baseActivity?.let {
            documentActionsViewModel.handleDownloadEvent(it, fileActionsHelper, event, this, this)
        }
    }

    /**
     * Without arguments, navigationMode and defaultMode both keep NAVIGATION_FOLDER; with
     * arguments but no mode stored, both become MEMBERSHIP_DETAIL. isFromOffline is false when its
     * key is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            navigationMode = it.getSerializable("NAVIGATION_MODE_KEY") as? VaultNavigationMode
                ?: VaultNavigationMode.MEMBERSHIP_DETAIL
            defaultMode = navigationMode
            isFromOffline = it.getBoolean("IS_OFFLINE_KEY")
        }
        adapter = createAdapter()
    }

    /**
     * Asks the profile view model to refresh on every resume.
     */
    override fun onResume() {
        super.onResume()
        profileViewModel.onSubscribeClick()
    }

    /**
     * Registers for app events so onEvent receives download transfers while started.
     */
    override fun onStart() {
        super.onStart()
        AppEventManager.getInstance().register(this)
    }

    /**
     * Unregisters so no events arrive after the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        AppEventManager.getInstance().unregister(this)
    }

    /**
     * Start, file, byte and progress callbacks do nothing here; only failures are shown to the
     * user, and subclasses may override these.
     */
    override fun onDownloadStarted(documentId: String, type: ActionAfterDownload) {
    }

    override fun onDownloadedFile(documentId: String, type: ActionAfterDownload, file: File) {
    }

    override fun onDownloadedBytes(
        documentId: String,
        type: ActionAfterDownload,
        byteData: ByteArray
    ) {
    }

    override fun onDownloadProgress(documentId: String, type: ActionAfterDownload?, progress: Int) {
    }
}
