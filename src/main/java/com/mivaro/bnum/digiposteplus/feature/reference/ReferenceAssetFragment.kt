/*
 * Shows a list of reference asset categories or natures, chosen by the ReferenceNavigationMode in
 * the fragment arguments, and sends clicks either to deeper screens or back to the caller as an
 * activity result. initData relies on fields that initViews sets: initViews reads the arguments
 * into lateinit fields and subscribes to the view model's LiveData, and initData then builds the
 * lazy adapter, which needs navigationMode, and starts loading. Errors, nature lists and category
 * lists from the view model are pushed into the adapter, and a categoriesData change triggers a
 * new load for the current mode. In the add-document modes a chosen nature goes back through
 * setResult, and a RESULT_OK for request code 113 from a child screen is passed up and finishes
 * the host activity.
 */
package com.mivaro.bnum.digiposteplus.feature.reference

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import com.mivaro.bnum.digiposteplus.feature.folder.FolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode.ADD_DOCUMENT_ON_REFERENCE_CATEGORY
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode.ADD_DOCUMENT_ON_REFERENCE_NATURE
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode.REFERENCE_ASSET_CATEGORY
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode.REFERENCE_ASSET_NATURES
import com.mivaro.bnum.digiposteplus.feature.reference.adapter.ReferenceAssetFlexibleAdapter
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper
import javax.inject.Inject

class ReferenceAssetFragment : BaseFragment(R.layout.fragment_asset_reference),
    ReferenceAssetFlexibleAdapter.ReferenceDocumentListener, EmptyViewHelper.OnEmptyViewListener {

    /**
     * Set by the member injector before initViews subscribes to its LiveData.
     */
    @Inject
    lateinit var referenceAssetViewModel: IReferenceAssetViewModel
    
    /**
     * Read from the arguments in initViews, and empty if the key is absent. If arguments is null,
     * these three fields stay unset and the first read throws
     * UninitializedPropertyAccessException, so instances should come from newInstance.
     */
    private lateinit var assetCategoryId: String
    private lateinit var navigationMode: ReferenceNavigationMode
    private lateinit var natureTitle: String

    /**
     * Lazy because navigationMode is only known after initViews. The first access, in initData,
     * fixes the mode the adapter keeps for its whole life.
     */
    private val adapter by lazy {
        ReferenceAssetFlexibleAdapter(
            navigationMode,
            this
        )
    }

    private lateinit var emptyViewHelper: EmptyViewHelper

    companion object {
        /**
         * The three key strings must match the ones read back in initViews. The enum mode is
         * stored as a Serializable.
         */
        fun newInstance(
            folderId: String,
            navigationMode: ReferenceNavigationMode,
            natureTitle: String
        ): ReferenceAssetFragment {
            val fragment = ReferenceAssetFragment()
            fragment.arguments = bundleOf(
                "VAULT_ASSET_ID_KEY" to folderId,
                "NAVIGATION_MODE_KEY" to navigationMode,
                "VAULT_REFERENCE_NATURE_NAME_KEY" to natureTitle
            )
            return fragment
        }
    }

    override fun getToothpickModule(): ReferenceModule =
        ReferenceModule(this)

    override fun initViews() {
        arguments?.let {
            assetCategoryId = it.getString("VAULT_ASSET_ID_KEY", "")
            // If the key is missing, getSerializable returns null and the cast to the non-null
            // type throws.
            navigationMode = it.getSerializable("NAVIGATION_MODE_KEY") as ReferenceNavigationMode
            natureTitle = it.getString("VAULT_REFERENCE_NATURE_NAME_KEY", "")
        }

        // Observers are bound to the fragment's own lifecycle. Each emission is routed by
        // navigationMode in the handlers below.
        referenceAssetViewModel.errorEvent.observe(this) { handleError(it) }
        referenceAssetViewModel.assetNatures.observe(this) { handleNatures(it) }
        referenceAssetViewModel.assetCategories.observe(this) { handleCategories(it) }
        referenceAssetViewModel.categoriesData.observe(this) { onReferenceDataChanged(it) }
    }

    override fun initData() {
        requireView().findViewById<RecyclerView>(R.id.asset_reference_list).adapter = adapter
        val emptyView = requireView().findViewById<View>(R.id.asset_reference_empty_view).also {
            it.findViewById<ImageView>(R.id.empty_view_image)
                .setImageResource(R.drawable.img_empty_reference)
            it.findViewById<TextView>(R.id.empty_view_text).setText(R.string.vault_empty_reference_document_text)
        }

        // The null filter view means only the data empty view is managed. This fragment receives
        // the size callbacks.
        emptyViewHelper = EmptyViewHelper.create(adapter, emptyView, null, this)

        // Nature modes request the natures of assetCategoryId right away. Category modes request
        // nothing here, so their list fills only when assetCategories emits.
        when (navigationMode) {
            REFERENCE_ASSET_NATURES,
            ADD_DOCUMENT_ON_REFERENCE_NATURE -> {
                activity?.setTitle(natureTitle)
                referenceAssetViewModel.navigateToAsset(assetCategoryId, navigationMode)
            }

            REFERENCE_ASSET_CATEGORY,
            ADD_DOCUMENT_ON_REFERENCE_CATEGORY -> {
                // For example, ADD_DOCUMENT_ON_REFERENCE_CATEGORY shows the document_nature title,
                // and REFERENCE_ASSET_CATEGORY shows reference_document.
                val resId = if (navigationMode == ADD_DOCUMENT_ON_REFERENCE_CATEGORY) {
                    R.string.document_nature
                } else {
                    R.string.reference_document
                }
                activity?.setTitle(getString(resId))
                adapter.showAssetCategories(null)
            }
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 113 is the request code onCategoryClicked uses when it opens a child in
        // ADD_DOCUMENT_ON_REFERENCE_NATURE. The child's result intent, which holds the chosen
        // nature's extras, is passed up unchanged and this activity finishes, so a pick made one
        // level deeper reaches the original caller. Any other code, or a cancel, is ignored.
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
            activity.apply {
                this?.setResult(resultCode, data)
                this?.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including after a child activity closes.
        referenceAssetViewModel.clearSelection()
    }

    override fun onUpdateEmptyDataView(size: Int) {
        logInfo(this, "onUpdateEmptyDataView() called with size($size)")
    }

    override fun onUpdateEmptyFilterView(size: Int) {
    }

    override fun onPostResume() {
        super.onPostResume()
        // Only the two browse modes send a page view, and the add-document modes send none. The
        // nature list adds the lowercased category id as an extra chapter.
        when (navigationMode) {
            REFERENCE_ASSET_CATEGORY -> atInternetManager.sendPageView(
                "liste_categorie_reference",
                2,
                "coffre"
            )
            REFERENCE_ASSET_NATURES -> atInternetManager.sendPageViewWithChapter2(
                "liste_nature_reference",
                2,
                "coffre",
                assetCategoryId.lowercase()
            )
            else -> {}
        }
    }

    /*
     * *****************************************************************
     * *********************Listener on List************************
     * *****************************************************************
     */
    /**
     * Listen for references categories click
     * @param assetCategory category selected
     *
     */
    override fun onCategoryClicked(assetCategory: AssetCategory) {
        // Nothing happens while the fragment has no context.
        context?.let { context ->
            assetCategory.run {
                // REFERENCE_ASSET_CATEGORY opens the category to browse its natures. Every other
                // mode opens it in ADD_DOCUMENT_ON_REFERENCE_NATURE with request code 113, so that
                // onActivityResult can pass the pick up. A null pid or title becomes an empty
                // string.
                when (navigationMode) {
                    REFERENCE_ASSET_CATEGORY -> startActivity(
                        ReferenceAssetActivity.createIntent(
                            context,
                            pid.orEmpty(),
                            REFERENCE_ASSET_NATURES,
                            title.orEmpty()
                        )
                    )
                    else -> startActivityForResult(
                        ReferenceAssetActivity.createIntent(
                            context,
                            pid.orEmpty(),
                            ADD_DOCUMENT_ON_REFERENCE_NATURE,
                            title.orEmpty()
                        ),
                        113
                    )
                }
            }
        }
    }

    /**
     * Listen for nature item click
     * @param assetNature to be clicked
     **/
    override fun onNatureClicked(assetNature: AssetNature) {
        // In browse mode the nature's documents are opened. In other modes a tracking click is
        // sent first, and then the nature's pid and title are returned as the result and the
        // activity finishes.
        when (navigationMode) {
            REFERENCE_ASSET_NATURES -> openNature(assetNature)
            else -> {
                atInternetManager.sendClickTouch(
                    "confirmer_ajout_reference",
                    "coffre",
                    assetNature.pid?.lowercase(),
                    null,
                    2
                )
                // If the fragment is detached, neither the result nor finish happens, but the
                // tracking click above has already been sent.
                activity?.let {
                    Intent().apply {
                        putExtra("VAULT_REFERENCE_SELECTED_NATURE_ID_KEY", assetNature.pid)
                        putExtra("VAULT_REFERENCE_SELECTED_NATURE_NAME_KEY", assetNature.title)
                    }.also { intent ->
                        it.setResult(Activity.RESULT_OK, intent)
                        it.finish()
                    }
                }
            }
        }
    }

    /*
     * *****************************************************************
     * ************************BINDING**********************************
     * *****************************************************************
     */
    /**
     * Manage reference error
     * @param throwable contain error message
     */
    private fun handleError(throwable: Throwable?) {
        // The current mode's list is emptied before the snackbar is shown, so old entries do not
        // stay visible behind the error. A null throwable only empties the list.
        when (navigationMode) {
            REFERENCE_ASSET_CATEGORY,
            ADD_DOCUMENT_ON_REFERENCE_CATEGORY -> adapter.showAssetCategories(emptyList())
            REFERENCE_ASSET_NATURES,
            ADD_DOCUMENT_ON_REFERENCE_NATURE -> adapter.showAssetNatures(emptyList())
            else -> Unit
        }
        throwable?.apply {
            DigiposteSnackbar.showError(view, this)
        }
    }

    /**
     * Bind new Natures to load [FlexibleAdapter]
     * @param assetNatures
     */
    private fun handleNatures(assetNatures: List<AssetNature>?) =
        assetNatures?.let { showNatures(it) }

    /**
     * Bind new categories to load [FlexibleAdapter]
     * @param assetCategories
     */
    private fun handleCategories(assetCategories: List<AssetCategory>?) =
        assetCategories?.let { showCategories(it) }

    /**
     * Reload the displayed references when the reference data changes
     */
    private fun onReferenceDataChanged(list: List<AssetCategory>?) {
        // The emitted list is not used, and only the mode decides what happens. Nature modes
        // request the natures of assetCategoryId again, and category modes call reload. Both
        // results come back through the assetNatures and assetCategories observers.
        when (navigationMode) {
            REFERENCE_ASSET_NATURES, ADD_DOCUMENT_ON_REFERENCE_NATURE ->
                referenceAssetViewModel.navigateToAsset(assetCategoryId, navigationMode)
            ADD_DOCUMENT_ON_REFERENCE_CATEGORY, REFERENCE_ASSET_CATEGORY ->
                referenceAssetViewModel.reload()
            else -> Unit
        }
    }

    /*
     * *****************************************************************
     * *********************VIEWS DISPLAY*******************************
     * *****************************************************************
     */

    /**
     * Set data for list and view empty / not empty if it necessary
     * @param data list of references to display
     */
    private fun showCategories(data: List<AssetCategory>) {
        // An empty list goes through updateDataSet, not showAssetCategories.
        if (data.isEmpty()) {
            adapter.updateDataSet(emptyList())
        } else {
            adapter.showAssetCategories(data)
        }
    }

    /**
     * Set data for list and view empty / not empty if it necessary
     * @param data list of natures to display
     */
    private fun showNatures(data: List<AssetNature>) {
        // The list is handed over as it is, including an empty one, unlike showCategories.
        adapter.showAssetNatures(data)
    }

    /**
     * Open the documents of the selected nature
     */
    private fun openNature(assetNature: AssetNature) {
        // Does nothing when the fragment has no context. A null pid or title is sent as an empty
        // string.
        context?.apply {
            startActivity(
                FolderActivity.newIntent(
                    this,
                    assetNature.pid.orEmpty(),
                    VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS,
                    assetNature.title.orEmpty()
                )
            )
        }
    }
}
