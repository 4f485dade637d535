/*
 * Shows the documents of one universe item or of one sender in a sorted list, opens them in a
 * detail screen, and lets the user attach a vault document to the universe item. The arguments set
 * in newInstance or newSenderInstance fix the mode, and observeViewModels reads them back.
 * refreshData then fetches through universeViewModel for a universe item; in sender mode the list
 * arrives through the documentListViewModel observer. Both paths fill the documents field, which
 * updateAdapterData sorts by sortOrder and hands to the adapter. Adding a document goes through
 * onImportFromVault, onActivityResult and addDocumentToUniverse.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.document.AddDocumentActionsDialog
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentListActionFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultEmptyView
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultEmptyViewHelper
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureSelectDocumentActivity
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import javax.inject.Inject

class DocumentListFragment : DocumentListActionFragment<DocumentListAdapter>(R.layout.fragment_document_list),
        VaultFlexibleAdapter.DocumentListener,
        AddDocumentActionsDialog.Listener,
        EmptyViewHelper.OnEmptyViewListener {

    companion object {
        /**
         * Builds the universe-item mode. The UNIVERSE_TYPE_KEY and UNIVERSE_ITEM_ID_KEY strings
         * must match those read in observeViewModels, or refreshData sees nulls and loads nothing.
         */
        fun newInstance(universeType: UniverseType, universeItemId: String): DocumentListFragment {
            val fragment = DocumentListFragment()
            val bundle = bundleOf(
                    "NAVIGATION_MODE_KEY" to VaultNavigationMode.UNIVERSE_ITEM_DOCUMENTS,
                    "UNIVERSE_TYPE_KEY" to universeType,
                    "UNIVERSE_ITEM_ID_KEY" to universeItemId
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds the sender mode. It sets no universe type, so onSortChanged re-sorts the held
         * list locally instead of fetching it again.
         */
        fun newSenderInstance(senderName: String): DocumentListFragment {
            val fragment = DocumentListFragment()
            val bundle = bundleOf(
                    "NAVIGATION_MODE_KEY" to VaultNavigationMode.SENDER_DOCUMENTS,
                    "SENDER_NAME_KEY" to senderName
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    private var universeType: UniverseType? = null
    private var universeItemId: String? = null
    private var senderName: String? = null

    /**
     * Holds the last list received from either source, unsorted. It is null until the first
     * emission and is read by updateAdapterData and onDocumentOpen.
     */
    private var documents: List<Document>? = null

    @Inject
    lateinit var documentListViewModel: IDocumentListViewModel

    @Inject
    lateinit var universeViewModel: IUniverseViewModel

    override fun createAdapter(): DocumentListAdapter {
        return DocumentListAdapter(navigationMode, this)
    }

    /**
     * Reloads on every resume, so coming back from the detail or selection screen shows current
     * data.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Clearing first means only the latest id and type stay in selectedFiles.
     */
    fun onItemSelected(id: String, type: VaultItemType, canFilterOut: Boolean, isSelectionInProgress: Boolean, isFilterOutSelection: Boolean, isModuleEnabled: Boolean) {
        selectedFiles.clear()
        selectedFiles.addItem(id, type)
    }

    fun onBackNavigation() {
        baseActivity?.let {
            it.onBackPressed()
        }
    }

    override fun observeViewModels() {
        arguments?.let {
            // bundleOf stored the enum as a Serializable, so it is read back with get and a cast;
            // a missing key yields null.
            universeType = it.get("UNIVERSE_TYPE_KEY") as UniverseType?
            universeItemId = it.getString("UNIVERSE_ITEM_ID_KEY")
            senderName = it.getString("SENDER_NAME_KEY")
        }

        universeViewModel.error.observe(this, Observer {
            it?.let { error ->
                DigiposteSnackbar.show(view, error)
            }
        })

        // Delivers the list for sender mode. Each emission replaces documents and sorts it again.
        documentListViewModel.getDocuments().observe(this, Observer { documentList ->
            this.documents = documentList
            updateAdapterData()
        })

        documentListViewModel.getErrorEvent().observe(this, Observer {
            it?.let { error ->
                DigiposteSnackbar.show(view, error)
            }
        })
    }

    /**
     * With a universe type, the item is fetched again. Without one, as in sender mode, the held
     * list is only re-sorted.
     */
    override fun onSortChanged() {
        universeType?.let {
            refreshData()
        } ?: updateAdapterData()
    }

    override fun onRefreshRequested() {
        super<DocumentListActionFragment>.onRefreshRequested()
        refreshData()
    }

    override fun initViews() {
        super.initViews()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.document_list_recyclerview)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

        requireView().findViewById<FloatingActionButton>(R.id.fab_add).setOnClickListener {
            context?.let { context ->
                AddDocumentActionsDialog(context, this, true)
            }
        }

        val emptyView: VaultEmptyView = requireView().findViewById(R.id.document_list_empty_view)
        // Gives the helper the navigation mode, the adapter and the empty view. This fragment is
        // also passed in as the EmptyViewHelper listener, whose two callbacks below do nothing.
        VaultEmptyViewHelper(this.navigationMode, adapter, emptyView, this)
    }

    /**
     * Only items of type DOCUMENT open; other types are ignored. The detail screen receives the
     * ids of the listed documents together with the tapped id.
     */
    override fun onDocumentOpen(id: String, type: VaultItemType) {
        if (type == VaultItemType.DOCUMENT) {
            context?.let { context ->
                val unwrappedDocuments = documents.orEmpty()

                val isDocumentHealth = unwrappedDocuments.find { document ->
                    document.identifier == id
                }?.healthDocument == true

                // Health documents are dropped from the id list when health access is not allowed,
                // unless the tapped document is itself a health document. Example without access
                // and a list of A (health), B, C: opening B passes B, C, while opening A passes A,
                // B, C.
                var docs = unwrappedDocuments
                if (!isDocumentHealth && !TokenManager.isHealthAllowed()) {
                    docs = unwrappedDocuments.filter { document ->
                        !document.healthDocument
                    }
                }
                val documentIds = ArrayList(docs.map { it.identifier })

                this.startActivity(
                        DocumentDetailsActivity.createIntentForDocuments(context, documentIds, id, false)
                )
            }
        }
    }

    override fun onUpdateEmptyDataView(position: Int) {
        // nop
    }

    override fun onUpdateEmptyFilterView(position: Int) {
        // nop
    }

    fun onEmptyViewRetry() {
        refreshData()
    }

    override val recyclerView: RecyclerView?
        get() = view?.findViewById(R.id.document_list_recyclerview)

    private fun updateAdapterData() {

        adapter?.setDocuments(
                when (sortOrder) {
                    // ALPHA sorts ascending by filename, and every other order puts the newest
                    // creationDate first. A null list stays null and reaches setDocuments as null.
                    Sort.ALPHA -> documents?.sortedBy { it.filename }
                    else -> documents?.sortedByDescending { it.creationDate }
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The two branches are independent, but each factory sets only the universe keys or only the
     * sender name, so one branch applies.
     */
    private fun refreshData() {
        universeType?.let { nonNullUniverseType ->
            universeItemId?.let { nonNullUniverseItemId ->
                val itemLiveData = universeViewModel.getItemById(nonNullUniverseType, nonNullUniverseItemId)
                // Each emission hides the loading shown by addDocumentToUniverse, replaces
                // documents with the item's list, sets the activity title to the item's name and
                // sorts again. A null item leaves documents null.
                itemLiveData.observe(this, Observer { universeItem ->
                    this.hideLoading()
                    documents = universeItem?.documents
                    activity?.title = universeItem?.displayName
                    updateAdapterData()
                })

                universeViewModel.removeItem(nonNullUniverseType, nonNullUniverseItemId)
            }
        }
        senderName?.let { sender ->
            documentListViewModel.refreshDocuments(sender, sortOrder)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 11: request code used when opening the procedure document selection
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // The selection screen returns the chosen id under VAULT_DOCUMENT_ID_KEY, and a
            // missing extra does nothing. Other request codes or a cancelled result go to super.
            data?.getStringExtra("VAULT_DOCUMENT_ID_KEY")?.let {
                addDocumentToUniverse(it)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Does nothing unless both universe type and item id are set. The loading indicator stays on
     * until the item observer registered in refreshData hides it on its next emission.
     */
    private fun addDocumentToUniverse(documentId: String) {
        universeType?.let { universeType ->
            universeItemId?.let { universeItemId ->
                showLoading()
                universeViewModel.updateItem(universeType, universeItemId, documentId)
            }
        }
    }

    override fun onImportFromVault() {
        context?.let {
            // Request code 11 is the value onActivityResult checks for.
            startActivityForResult(ProcedureSelectDocumentActivity.createIntent(it), 11)
        }
    }

    /**
     * The returned module binds the universe, document list and reference asset view models for
     * this fragment.
     */
    override fun getDocumentActionsModule(): DocumentActionsModule {
        return DocumentListModule(this)
    }
}
