/*
 * Shows the details of one universe item and handles the actions taken on it. setupViews reads the
 * item's type and id from the arguments that newInstance builds. initData then observes the item,
 * and for health items its health record, from the view model, and bindItem passes the latest
 * values into the details adapter. Header taps, the settings menu and the picture dialog either
 * open other screens or call the view model; child screens return through onActivityResult using
 * request codes 10, 11 and 20. Picture uploads run in a service, and a receiver registered between
 * onStart and onStop hides the loader and rebinds when a broadcast arrives.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.item

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.android.requestPermission
import com.mivaro.bnum.digiposteplus.core.extension.android.runWithPermissions
import com.mivaro.bnum.digiposteplus.core.extension.realm.toPrefKey
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showConfirmAlert
import com.mivaro.bnum.digiposteplus.core.ui.showDeleteAlert
import com.mivaro.bnum.digiposteplus.core.ui.showDeleteContactAlert
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.PermissionUtils
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.EditPictureQuickActionsDialog
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.UploadPictureService
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureSelectDocumentActivity
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseItemFormActivity
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseModule
import com.mivaro.bnum.digiposteplus.feature.universe.details.UniverseDetailsFragment
import com.mivaro.bnum.digiposteplus.feature.universe.details.adapter.UniverseItemDetailsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.universe.details.adapter.UniverseItemDetailsHeaderFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.universe.details.info.UniverseItemInfoActivity
import com.mivaro.bnum.digiposteplus.feature.universe.documents.DocumentListActivity
import com.mivaro.bnum.digiposteplus.feature.universe.tasks.UniverseTasksActivity
import java.net.SocketException
import javax.inject.Inject

class UniverseItemFragment : UniverseDetailsFragment(), UniverseItemDetailsHeaderFlexibleItem.UniverseItemDetailsHeaderListener, UniverseItemActionsDialog.Listener, EditPictureQuickActionsDialog.EditPictureDialogListener {
    /**
     * Built on first use, either when initViews attaches it or when bindItem first has an item;
     * the fragment itself fills all four constructor slots.
     */
    private val detailsAdapter by lazy { UniverseItemDetailsFlexibleAdapter(this, this, this, this) }

    override val menuResId: Int
        get() = R.menu.menu_universe_item_details

    /**
     * Parsed from the arguments in setupViews; while it is null, every action wrapped in
     * universeType?.let does nothing.
     */
    var universeType: UniverseType? = null

    /**
     * Set only in setupViews from the arguments bundle, so any member that reads it needs
     * setupViews to have run with a bundle holding the id, or the lateinit read throws.
     */
    lateinit var itemId: String

    /**
     * Latest value from the item observer in initData; bindItem reads it together with health.
     */
    private var item: UniverseItem? = null
    /**
     * Filled only by the health observer, so it stays null for every type but health.
     */
    private var health: UniverseHealth? = null

    /**
     * Written by the camera capture callback just before the camera launches, then read when the
     * result for request code 10 arrives so that file can be uploaded.
     */
    lateinit private var picturePath: String

    @Inject
    internal lateinit var universeViewModel: IUniverseViewModel

    /**
     * Does nothing until the item observer has delivered a non-null item; null document or
     * procedure sets become empty lists, so the adapter always receives lists.
     */
    private fun bindItem() {
        item?.let {
            // Only the two most recent documents are shown in the details
            val recentDocuments = it.documents?.toList()?.sortedByDescending { it.creationDate }?.take(2) ?: listOf()
            val procedures = it.procedures?.toList() ?: listOf()
            detailsAdapter.showDetails(it, health, recentDocuments, procedures)
        }
    }

    override fun onDetailsLinkClicked() {
        context?.let {
            // Needs universeType to be set; the !! throws if the arguments carried no valid type.
            startActivity(UniverseItemInfoActivity.createIntent(it, itemId, universeType!!))
        }
    }

    override fun initData() {
        super.initData()
        universeType?.let {
            // Each emission replaces the cached item, retitles the hosting activity with its
            // display name and rebinds.
            universeViewModel.getItemById(it, itemId).observe(this, Observer {
                item = it
                activity?.title = it?.displayName
                bindItem()
            })
            // Only a health item has a health record
            if (it == UniverseType.HEALTH) universeViewModel.getHealthById(itemId).observe(this, Observer {
                health = it
                bindItem()
            })
            universeViewModel.removeItem(it, itemId)
        }
    }

    override fun loadContent() {}

    fun onEmptyAction() {}

    fun onRefreshItem() {
        universeType?.let {
            universeViewModel.removeItem(it, itemId)
        }
    }

    fun onDocumentDeleteRequested(documentId: String, index: Int, showConfirmation: Boolean) {
        confirmDeleteDocument(documentId, showConfirmation)
    }

    override fun setupViews() {
        super.setupViews()
        arguments?.let {
            universeType = UniverseType.get(it.getString("UNIVERSE_TYPE_KEY"))
            it.getString("UNIVERSE_ITEM_ID_KEY")?.let {
                itemId = it
            }
        }
        // Save and delete events only rebind the current item and health.
        universeViewModel.getSaveEvent().observe(this, Observer {
            bindItem()
        })
        // After rebinding, a refresh event finishes the hosting activity, closing this screen.
        universeViewModel.getRefreshEvent().observe(this, Observer {
            bindItem()
            activity?.finish()
        })
        universeViewModel.getDeleteEvent().observe(this, Observer {
            bindItem()
        })
        // Null errors are ignored; any other error is shown in a snackbar on this fragment's view.
        universeViewModel.error.observe(this, Observer {
            it?.let { DigiposteSnackbar.show(view, it) }
        })
        universeViewModel.loadingEvent.observe(this, Observer {
            DigiposteSnackbar.show(view, resources.getQuantityString(R.plurals.snackbar_delete_item_message, 1, 1))
        })
    }

    override fun onSeeAllClicked() {
        universeType?.let {
            startActivity(UniverseTasksActivity.createUniverseItemIntent(baseActivity, it, itemId))
        }
    }

    override fun onSeeAllDocumentsClicked() {
        context?.let {
            startActivity(DocumentListActivity.createIntent(it, universeType, itemId))
        }
    }

    override fun getDocumentActionsModule(): DocumentActionsModule = UniverseModule(this)

    override fun initViews() {
        super.initViews()
        // The !! requires the view to exist, so this runs only after the layout is inflated.
        view!!.findViewById<RecyclerView>(R.id.membership_details_recycler_view).adapter = detailsAdapter
    }

    /**
     * Opens the health record's appointment link; nothing happens for non-health items, whose
     * health stays null, or when no link is set.
     */
    override fun onCustomLinkClicked() {
        context?.let { context ->
            health?.appointmentLink?.let { IntentUtils.openLink(context, it) }
        }
    }

    override fun onAddDocument() {
        context?.let {
            // Request code 11 routes the selected document back to the first branch of
            // onActivityResult.
            startActivityForResult(ProcedureSelectDocumentActivity.createIntent(it), 11)
        }
    }

    override fun handleMenuItem(menuItemId: Int): Boolean {
        when (menuItemId) {
            // Opens the actions dialog, which reports the user's choice back through this fragment
            // as its listener.
            R.id.menu_universe_item_details_settings -> context?.let { UniverseItemActionsDialog(it, this).show() }
        }
        // The base handler's answer is returned for every id, the settings id included.
        return super.handleMenuItem(menuItemId)
    }

    override fun onEditRequested() {
        context?.let { context ->
            universeType?.let {
                when (it) {
                    // A health item needs its health record loaded and a known item-type enum to
                    // pick its form; if either is missing the tap does nothing.
                    UniverseType.HEALTH -> {
                        if (health != null) {
                            val itemTypeEnum = health!!.itemTypeEnum

                            if (itemTypeEnum != null) {
                                startActivity(UniverseItemFormActivity.newHealthItemIntent(context, itemTypeEnum, itemId))
                            }
                        }
                    }
                    else -> startActivity(UniverseItemFormActivity.newIntent(context, it, itemId))
                }
            }
        }
    }

    override fun onDeleteRequested() {
        // Contacts get their own delete alert; on both paths the loader is shown and deleteItem is
        // called only after the user confirms.
        context?.let { context ->
            if (universeType == UniverseType.CONTACT) {
                DigiposteAlertBuilder(context).showDeleteContactAlert {
                    showLoader()
                    universeViewModel.deleteItem(universeType!!, itemId)
                }
            } else {
                DigiposteAlertBuilder(context).showDeleteAlert {
                    showLoader()
                    universeViewModel.deleteItem(universeType!!, itemId)
                }
            }

        }
    }

    override fun onCancel() {}

    // A universe item's details show no note row.
    override fun onNoteClicked() {}

    override fun onDeletePicture() {
        universeType?.let { universeViewModel.deleteItemsOfType(it, itemId) }
    }

    override fun onPictureClicked(hasPicture: Boolean) {
        context?.let { context ->
            EditPictureQuickActionsDialog(context, hasPicture, this)
        }
    }

    override fun importProfilePictureFromCameraClicked() {
        // The camera opens only once the camera and storage permissions are granted; the capture
        // helper hands back both the intent and the file path it will write.
        activity?.let { activity ->
            activity.runWithPermissions(PermissionUtils.CAMERA_STORAGE_PERMISSIONS) {
                context?.let { context ->
                    IntentUtils.captureImage(context) { intent: Intent, path: String ->
                        picturePath = path
                        startActivityForResult(intent, 10)
                    }
                }
            }
        }

    }

    override fun importProfilePictureFromGalleryClicked() {
        // Gallery picking asks only for the read-storage permission and uses request code 20.
        activity?.let { activity ->
            activity.requestPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                startActivityForResult(IntentUtils.getPickImageIntent(), 20)
            }
        }
    }

    override fun onAddClicked() {
        universeType?.let { type ->
            startActivity(ProcedureActivity.createIntent(context, type, itemId))
        }
    }

    fun onVaultItemDeleteRequested(itemId: String, itemType: VaultItemType, showConfirmation: Boolean) {
        confirmDeleteDocument(itemId, showConfirmation)
    }

    private fun removeDocumentFromItem(documentId: String) {
        universeType?.let {
            showLoader()
            universeViewModel.updateItem(it, itemId, documentId)
        }
    }

    /**
     * With showConfirmation true, the view-model call waits for the user to accept an alert and is
     * dropped if the fragment has no context; with false it runs at once. Both paths need
     * universeType to be set.
     */
    private fun confirmDeleteDocument(documentId: String, showConfirmation: Boolean) {
        universeType?.let { type ->
            if (showConfirmation) {
                context?.let {
                    DigiposteAlertBuilder(it).showConfirmAlert {
                        universeViewModel.addItem(type, itemId, documentId)
                    }
                }
            } else {
                universeViewModel.addItem(type, itemId, documentId)
            }
        }
    }

    /**
     * Each branch requires RESULT_OK, so a cancelled result for request code 10, 11 or 20 also
     * falls through to super, as does any other code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            data?.let {
                // A selection with no document id extra is ignored.
                it.getStringExtra("VAULT_DOCUMENT_ID_KEY")?.let {
                    removeDocumentFromItem(it)
                }
            }
        } else if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            showLoader()
            // The upload runs in a service; the loader shown here is hidden by pictureReceiver
            // when a success or error broadcast arrives.
            universeType?.let { type ->
                activity?.startService(UploadUniversePictureService.createIntent(activity!!, picturePath, type, itemId, true))
            }
        } else if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            universeType?.let { type ->
                activity?.startService(UploadUniversePictureService.createIntent(activity!!, data?.data.toString(), type, itemId, false, true))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            val filter = IntentFilter()
            filter.addAction(UploadPictureService.getErrorAction())
            filter.addAction(UploadPictureService.getSuccessAction())
            // Registered on each start and removed in onStop, so broadcasts are handled only while
            // the fragment is started.
            it.registerReceiver(pictureReceiver, filter)
        }
    }

    override fun onStop() {
        // Must pair with the registration in onStart, because unregistering a receiver that is not
        // registered throws.
        activity?.unregisterReceiver(pictureReceiver)

        super.onStop()
    }

    /**
     * Every upload broadcast first hides the loader. An error is shown as a SocketException built
     * from the broadcast's error text. A success stores the item's preference key as the last item
     * and then rebinds.
     */
    private val pictureReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                hideLoader()

                if (intent.action == UploadPictureService.getErrorAction()) {
                    DigiposteSnackbar.show(view, SocketException(intent.getStringExtra("BROADCAST_ERROR_KEY")))
                } else if (intent.action == UploadPictureService.getSuccessAction()) {
                    val key = universeType?.toPrefKey(itemId)
                    PrefHelper.setLastItemKey(key)
                    bindItem()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The type travels as its jsonValue and is turned back into a UniverseType by
         * UniverseType.get in setupViews; both keys must match the ones read there.
         */
        fun newInstance(universeType: UniverseType?, itemId: String): BaseFragment = UniverseItemFragment().apply {
            arguments = bundleOf("UNIVERSE_TYPE_KEY" to universeType?.jsonValue, "UNIVERSE_ITEM_ID_KEY" to itemId)
        }
    }
}
