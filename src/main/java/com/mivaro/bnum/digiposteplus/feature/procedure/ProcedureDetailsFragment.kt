/*
 * Shows one user procedure: its title, descriptions, deadline, the required and general assets
 * with their documents, and either a complete button or a share button. initViews reads the
 * procedure id from the arguments, asks the view model to fetch it and observes its LiveData
 * streams. Each ProcedureUser that arrives is stored in procedureUser and redrawn by updateUi,
 * which also triggers the screen's page view through trackScreen. Tapping an asset sets vaultKey
 * and vaultId before opening AddDocumentActionsDialog. Vault picks and documents reported through
 * onDocumentsAdded then reach addDocumentToProcedure, and the observers hide the progress that
 * these actions show.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetTypeEnum
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.GenericFormElementData
import com.mivaro.bnum.digiposteplus.core.extension.realm.flatten
import com.mivaro.bnum.digiposteplus.core.extension.realm.getDeadlineText
import com.mivaro.bnum.digiposteplus.core.extension.realm.hasDeadline
import com.mivaro.bnum.digiposteplus.core.extension.realm.hasMembershipOrPartners
import com.mivaro.bnum.digiposteplus.core.ui.AbsDropdownAdapter
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.CategoryDropdownMenu
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.document.AddDocumentActionsDialog
import com.mivaro.bnum.digiposteplus.feature.document.ImportType
import com.mivaro.bnum.digiposteplus.feature.document.details.DisplayDocumentFrom
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.ImportDocumentFragment
import com.mivaro.bnum.digiposteplus.feature.procedure.share.CreateShareProcedureActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.IProcedureViewModel
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.ProcedureModule
import javax.inject.Inject

class ProcedureDetailsFragment : ImportDocumentFragment(R.layout.fragment_procedure_details),
    ProcedureDocumentFlexibleItem.Listener,
    ProcedureAssetFlexibleItem.Listener,
    AddDocumentActionsDialog.Listener,
    AbsDropdownAdapter.DropDownItemListener {

    companion object {

        private const val PROCEDURE_ID_KEY = "PROCEDURE_ID_KEY"
        private const val PROCEDURE_IS_DISPLAY_AS_TASK_KEY = "PROCEDURE_IS_DISPLAY_AS_TASK_KEY"

        /**
         * The task flag takes effect only when the loaded procedure has a membership or partners;
         * isDisplayAsTask checks this.
         */
        fun newInstance(procedureId: String, isDisplayAsTask: Boolean): BaseFragment {
            val fragment = ProcedureDetailsFragment()
            fragment.arguments = bundleOf(
                PROCEDURE_ID_KEY to procedureId,
                PROCEDURE_IS_DISPLAY_AS_TASK_KEY to isDisplayAsTask
            )
            return fragment
        }

    }

    /**
     * Set by ProcedureDetailsFragment$$MemberInjector; initViews needs it.
     */
    @Inject
    internal lateinit var procedureViewModel: IProcedureViewModel

    /**
     * Latest procedure from the view model. While it is null, updateUi, trackImport and the
     * description, complete and share handlers do nothing, and isDisplayAsTask returns false.
     */
    private var procedureUser: ProcedureUser? = null
    /**
     * Set only by onMembershipLoaded; while it is null, task-mode tracking asks the view model for
     * the membership instead of using it.
     */
    private var membership: Membership? = null

    /**
     * Created anew each time showCategoryMenu opens a category; onItemSelected dismisses it.
     */
    private lateinit var procedureAssetsPopup: CategoryDropdownMenu

    /**
     * Set on every onResume and cleared by the first trackScreen call after it, so later updateUi
     * calls in the same resume skip the tracking work.
     */
    private var needsTracking = false

    /**
     * Created on first access, which is either initData attaching it to the recycler or updateUi
     * filling it.
     */
    private val documentsAdapter by lazy {
        ProcedureDocumentsFlexibleAdapter(this, this)
    }

    /**
     * Set in initViews from the arguments, or to an empty string if the key is missing. Being
     * lateinit, it throws if read before then.
     */
    lateinit var procedureId: String

    /**
     * Redraws the whole screen from procedureUser. It first decides hasAssets, which is passed to
     * the asset list and controls the add-document button. Example: a SEGMENTED procedure in
     * REQUESTED status gives false; a STARTED one gives true and shows the refusal text only when
     * refusalGround is non-empty.
     */
    private fun updateUi() {
        procedureUser?.let { user ->
            baseActivity?.setTitle(user.title)

            // Hidden on every pass so that only the STARTED segmented branch can show it again.
            requireView().findViewById<TextView>(R.id.segmented_procedure_refused).visibility = View.GONE
            val hasAssets = when (user.typeEnum) {
                ProcedureType.SEGMENTED -> {
                    requireView().findViewById<TextView>(R.id.procedure_details_subtitle).visibility = View.GONE

                    when (user.statusEnum) {
                        ProcedureStatus.STARTED -> {
                            requireView().findViewById<TextView>(R.id.segmented_procedure_refused).visibility =
                                if (!user.refusalGround.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                            true
                        }
                        ProcedureStatus.REQUESTED -> {
                            false
                        }
                        else -> {
                            true
                        }
                    }
                }
                else -> {
                    // Non-segmented procedures choose a personal or generic subtitle, and the
                    // subtitle is hidden when a personal procedure is shown as a task.
                    requireView().findViewById<TextView>(R.id.procedure_details_subtitle).text = getString(
                        if (user.personal) R.string.procedure_details_personal_subtitle
                        else R.string.procedure_details_generic_subtitle
                    )
                    requireView().findViewById<TextView>(R.id.procedure_details_subtitle).visibility =
                        if (this@ProcedureDetailsFragment.isDisplayAsTask() && user.personal) View.GONE else View.VISIBLE
                    true
                }
            }

            // A null shortDesc falls back to the personal description string.
            requireView().findViewById<TextView>(R.id.procedure_details_description).text =
                user.shortDesc ?: getString(R.string.procedure_details_personal_description)
            requireView().findViewById<TextView>(R.id.procedure_details_description).visibility =
                if (this@ProcedureDetailsFragment.isDisplayAsTask() && user.personal) View.GONE else View.VISIBLE

            // The link opens the long description through onDescriptionClick, so it is shown only
            // when one exists.
            requireView().findViewById<TextView>(R.id.procedure_details_more).visibility =
                if (user.longDescription != null) View.VISIBLE else View.GONE
            // Shows the deadline text when a deadline is set; otherwise it offers to add a
            // reminder, and onOpenProcedureClick handles both cases.
            requireView().findViewById<TextView>(R.id.procedure_details_reminder).text = if (user.hasDeadline()) {
                user.getDeadlineText(resources, false)
            } else {
                getString(R.string.procedure_details_add_reminder)
            }

            documentsAdapter.setItems(
                user.requiredProcedureAssets,
                user.generalProcedureAssets,
                hasAssets
            )

            // Task mode shows the complete button and hides share; otherwise the reverse applies.
            if (isDisplayAsTask()) {
                requireView().findViewById<Button>(R.id.procedure_details_share_button).visibility = View.GONE
                requireView().findViewById<Button>(R.id.procedure_details_complete_button).visibility = View.VISIBLE
                // Enabled when partial requests are allowed and at least one asset is provided.
                // Otherwise a personal procedure needs to be not completed, and any other needs
                // STARTED status with every required asset provided. Example: non-personal,
                // STARTED, 2 of 3 provided and no partial requests gives disabled;
                // allowPartialRequest makes it enabled.
                requireView().findViewById<Button>(R.id.procedure_details_complete_button).isEnabled =
                    if ((user.allowPartialRequest && user.nbAssetsProvided >= 1) ||
                        (if (user.personal) !user.completed else user.statusEnum == ProcedureStatus.STARTED && user.nbAssetsProvided == user.nbAssetsRequired)
                    ) {
                        true
                    } else {
                        false
                    }
            } else {
                requireView().findViewById<Button>(R.id.procedure_details_complete_button).visibility = View.GONE
                requireView().findViewById<Button>(R.id.procedure_details_share_button).visibility = View.VISIBLE
                // Disabled only when there are no general assets and nbAssetsProvided is zero or
                // less. With no general assets and 1 provided, it is enabled.
                requireView().findViewById<Button>(R.id.procedure_details_share_button).isEnabled =
                    if ((user.generalProcedureAssets.isNullOrEmpty() && user.nbAssetsProvided <= 0)) {
                        false
                    } else {
                        true
                    }
            }

            requireView().findViewById<Button>(R.id.procedure_details_document_add_button).visibility =
                if (hasAssets) View.VISIBLE else View.GONE

            // Runs on every redraw; needsTracking decides whether anything happens.
            trackScreen(user)

        }
    }

    /**
     * In task mode it sends the page view with the loaded membership's sender details. Without a
     * loaded membership, it either requests one so that onMembershipLoaded sends the view, or,
     * with no membershipId, sends the view without sender and with the procedure's pro flag.
     * Outside task mode it sends under the assistance chapter with the title, and sends nothing
     * when the title is null.
     */
    private fun trackScreen(user: ProcedureUser) {
        if (needsTracking) {
            needsTracking = false

            if (isDisplayAsTask()) {
                membership?.let { m ->
                    atInternetManager.sendPageView(
                        "fiche_demarche",
                        2,
                        "organismes",
                        ATInternetManager.buildDetailedVars(
                            m.sender?.category,
                            m.sender?.name,
                            user.nbAssetsRequired,
                            user.nbAssetsProvided,
                            m.sender?.isProCollector,
                            getCompletionState(user),
                            user.personal
                        )
                    )
                } ?: run {
                    // The page view is sent once the membership has been loaded
                    if (user.membershipId != null) {
                        procedureViewModel.loadMembership(user.membershipId!!)
                    } else {
                        atInternetManager.sendPageView(
                            "fiche_demarche",
                            2,
                            "organismes",
                            ATInternetManager.buildDetailedVars(
                                null,
                                null,
                                user.nbAssetsRequired,
                                user.nbAssetsProvided,
                                user.isProProcedure,
                                getCompletionState(user),
                                user.personal
                            )
                        )
                    }
                }
            } else {
                user.title?.let {
                    atInternetManager.sendPageViewWithChapter3(
                        "fiche_demarche",
                        2,
                        "assistance",
                        "aide_a_la_demarche",
                        it,
                        ATInternetManager.buildDetailedVars(
                            null,
                            null,
                            user.nbAssetsRequired,
                            user.nbAssetsProvided,
                            user.isProProcedure,
                            getCompletionState(user),
                            user.personal
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds a form element from the category asset and, when that element has input values, shows
     * them in a dropdown under the tapped view. A pick goes to onItemSelected. Nothing is shown
     * without an activity or values, and procedureData.name must be non-null.
     */
    private fun showCategoryMenu(anchor: View, assets: ProcedureAssets) {
        val procedureData = createFormData(assets)
        activity?.let { activity ->
            procedureData.genericFormInputValues?.let { values ->
                val adapter = CategoryDropdownAdapter(activity, values, this)
                procedureAssetsPopup = CategoryDropdownMenu(
                    activity,
                    procedureData.name!!,
                    adapter
                )
                procedureAssetsPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                procedureAssetsPopup.width = ViewGroup.LayoutParams.WRAP_CONTENT
                procedureAssetsPopup.isOutsideTouchable = true
                procedureAssetsPopup.isFocusable = true
                procedureAssetsPopup.elevation = 20F
                // A y-offset of -100 places the popup 100 pixels higher than directly below the
                // anchor.
                procedureAssetsPopup.showAsDropDown(anchor, 0, -100)
            }
        }
    }

    /**
     * Maps the import source to a fixed chapter label. It then sends a click carrying the
     * procedure title and the current vaultKey, each prefixed and each null when its source is
     * null. Nothing is sent before procedureUser loads.
     */
    private fun trackImport(type: ImportType) {
        val chapter3: String = when (type) {
            ImportType.FROM_SCANNER -> "scanner"
            ImportType.FROM_GALLERY -> "import"
            ImportType.FROM_VAULT -> "import_coffre"
        }

        procedureUser?.let { p ->
            atInternetManager.sendClickTouch(
                chapter3,
                "assistance",
                p.title?.let { "demarche_$it" },
                this@ProcedureDetailsFragment.vaultKey?.let { "ajout_$it" },
                2
            )
        }
    }

    /**
     * The document goes to the asset stored in vaultKey, which is null when it was added through
     * the general add button rather than a specific asset.
     */
    private fun attachVaultDocument(vaultDocumentId: String) {
        showProgress()
        procedureViewModel.addDocumentToProcedure(procedureId, vaultDocumentId, vaultKey)
    }

    /** Documents imported from the phone or the scanner are attached to the procedure as a vault pick is. */
    override fun onDocumentsAdded(documentIdsToAdd: List<String>) {
        // Each id is sent as its own request, and each request shows progress.
        documentIdsToAdd.forEach { attachVaultDocument(it) }
    }

    private fun createFormData(assets: ProcedureAssets): GenericFormElementData {
        return GenericFormElementData.createFrom(assets)
    }

    /**
     * Both the argument flag and a membership or partners on the loaded procedure are needed.
     * Example: flag true but no membership or partners gives false.
     */
    private fun isDisplayAsTask(): Boolean {
        return if (procedureUser?.hasMembershipOrPartners() == true) {
            arguments?.getBoolean(PROCEDURE_IS_DISPLAY_AS_TASK_KEY) ?: false
        } else {
            false
        }
    }

    /**
     * Returns one of two fixed analytics labels from the completed flag.
     */
    private fun getCompletionState(user: ProcedureUser): String {
        return if (user.completed) "terminee" else "en_cours"
    }

    /**
     * Stores the target asset in vaultKey and the procedure in vaultId on the base fragment before
     * creating the dialog, so the import chosen there attaches to them. The dialog reports back
     * through the onImportFrom methods below.
     */
    private fun openAddDocumentDialog(assetId: String?) {
        context?.let {
            vaultKey = assetId
            vaultId = procedureId
            AddDocumentActionsDialog(it, this)
        }
    }

    override val menuResId: Int get() = R.menu.menu_procedure_details

    /**
     * A null error only hides progress; no snackbar is shown.
     */
    private fun handleError(error : Throwable?) {
        hideProgress()
        if (error != null) {
            DigiposteSnackbar.showErrorFor(view, error)
        }
    }

    /**
     * Unlike onUserRefreshed, this leaves the progress indicator as it is.
     */
    private fun onUserLoaded(user: ProcedureUser) {
        procedureUser = user
        updateUi()
    }

    /**
     * Sends a page view on every membership emission, filling the procedure figures from
     * procedureUser, which may be null.
     */
    private fun onMembershipLoaded(membership: Membership) {
        this.membership = membership

        atInternetManager.sendPageView(
            "fiche_demarche",
            2,
            "organismes",
            ATInternetManager.buildDetailedVars(
                membership.sender?.category,
                membership.sender?.name,
                procedureUser?.nbAssetsRequired,
                procedureUser?.nbAssetsProvided,
                membership.sender?.isProCollector,
                procedureUser?.let { getCompletionState(it) },
                procedureUser?.personal
            )
        )
    }

    private fun onTaskCompleted(@Suppress("UNUSED_PARAMETER") result: Void?) {
        hideProgress()
        DigiposteSnackbar.showMessage(view, getString(R.string.task_completed))
    }

    private fun onTaskSent(@Suppress("UNUSED_PARAMETER") result: Void?) {
        hideProgress()
        DigiposteSnackbar.showMessage(view, getString(R.string.task_sent))
    }

    private fun onUserRefreshed(user: ProcedureUser) {
        hideProgress()
        procedureUser = user
        updateUi()
    }

    private fun onLoadingDone(@Suppress("UNUSED_PARAMETER") result: Void?) {
        hideProgress()
    }


    /**
     * Observers use the fragment as lifecycle owner. fetchProcedure is called before they are
     * registered.
     */
    override fun initViews() {
        // Without arguments nothing is fetched or observed, and procedureId stays uninitialized.
        arguments?.let { arguments ->
            procedureId = arguments.getString(PROCEDURE_ID_KEY, "")

            procedureViewModel.fetchProcedure(procedureId)

            // Only the procedure stream is keyed by id; the other streams are properties shared on
            // the view model.
            procedureViewModel.getProcedureUser(procedureId)
                .observe(this) { onUserLoaded(it) }
            procedureViewModel.membership
                .observe(this) { onMembershipLoaded(it) }
            procedureViewModel.refreshResult
                .observe(this) { onTaskCompleted(it) }
            procedureViewModel.archiveResult
                .observe(this) { onTaskSent(it) }
            procedureViewModel.currentUser
                .observe(this) { onUserRefreshed(it) }
            procedureViewModel.completion
                .observe(this) { onLoadingDone(it) }
            procedureViewModel.errorEvent
                .observe(this) { handleError(it) }
        }
    }

    /**
     * Opens the description screen only when a long description exists, passing false for the pro
     * and completed flags when they are unknown.
     */
    private fun onDescriptionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        procedureUser?.let {
            it.longDescription?.let { desc ->
                val intent = ProcedureDescriptionActivity.createIntent(
                    context,
                    desc,
                    procedureUser?.isProProcedure ?: false,
                    procedureUser?.completed ?: false
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Request code 2 lets onActivityResult finish the host activity once the edit screen returns
     * RESULT_OK.
     */
    private fun onOpenProcedureClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val intent: Intent =
            ProcedureActivity.newEditIntent(context, procedureId, isDisplayAsTask())
        startActivityForResult(intent, 2)
    }

    private fun onAddDocumentClick(@Suppress("UNUSED_PARAMETER") view: View) {
        openAddDocumentDialog(null)
    }

    /**
     * A personal procedure that is not yet completed is completed with progress shown; every other
     * case goes to completeSegmentedProcedure. Both paths send the same click event, and
     * userProcedureId must be non-null.
     */
    private fun onCompleteClick(@Suppress("UNUSED_PARAMETER") view: View) {
        procedureUser?.let { p ->
            if (p.personal && !p.completed) {
                showProgress()
                procedureViewModel.completeProcedure(p.userProcedureId!!)
            } else {
                procedureViewModel.completeSegmentedProcedure(p.userProcedureId!!)
            }

            atInternetManager.sendClickTouch("terminer", "organismes", "fiche_demarche",
                    null, 2)
        }
    }

    /**
     * Collects document ids from every general and required asset by flattening each asset's
     * nested entries and dropping those without a document. Example: general assets holding a and
     * b plus a required asset holding c give [a, b, c]. Nothing happens when both lists are null
     * or empty.
     */
    private fun onShareClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val assetIds =
            procedureUser?.generalProcedureAssets?.map { it.flatten() }?.flatten()
                ?.mapNotNull { it.documentId }
        val requiredAssetIds =
            procedureUser?.requiredProcedureAssets?.map { it.flatten() }?.flatten()
                ?.mapNotNull { it.documentId }
        if (assetIds?.isNullOrEmpty() == false || requiredAssetIds?.isNullOrEmpty() == false) {
            val intent = context?.let {
                CreateShareProcedureActivity.createIntent(
                    it,
                    procedureId,
                    procedureUser?.title,
                    arrayListOf<String>().apply {
                        if (assetIds != null) {
                            addAll(assetIds)
                        }
                        if (requiredAssetIds != null) {
                            addAll(requiredAssetIds)
                        }
                    },
                    procedureUser?.isProProcedure,
                    procedureUser?.completed,
                    procedureUser?.personal
                )
            }
            startActivity(intent)
        }
    }

    /**
     * Wires the click listeners and the asset list. Nested scrolling is turned off so the recycler
     * does not take part in nested scrolling with its parent.
     */
    override fun initData() {
        requireView().findViewById<TextView>(R.id.procedure_details_more).setOnClickListener(::onDescriptionClick)
        requireView().findViewById<TextView>(R.id.procedure_details_reminder).setOnClickListener(::onOpenProcedureClick)

        requireView().findViewById<RecyclerView>(R.id.procedure_details_recycler).apply {
            ViewCompat.setNestedScrollingEnabled(this, false)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = documentsAdapter
        }

        requireView().findViewById<Button>(R.id.procedure_details_document_add_button)
            .setOnClickListener(::onAddDocumentClick)
        requireView().findViewById<Button>(R.id.procedure_details_complete_button)
            .setOnClickListener(::onCompleteClick)
        requireView().findViewById<Button>(R.id.procedure_details_share_button)
            .setOnClickListener(::onShareClick)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // 2: procedure screen finished, 9: document picked from the vault
            requestCode == 2 && resultCode == Activity.RESULT_OK -> {
                // Finishes the host activity, closing this screen along with it.
                baseActivity?.finish()
            }
            requestCode == 9 && resultCode == Activity.RESULT_OK -> {
                // A missing extra is ignored, so nothing is attached.
                val documentId = data?.getStringExtra("VAULT_DOCUMENT_ID_KEY")
                if (documentId != null) {
                    attachVaultDocument(documentId)
                }
            }
            else -> {
                // Other request codes and any result that is not OK go to ImportDocumentFragment's
                // handling.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Arms the page view for the next updateUi call.
        needsTracking = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The edit item opens the same edit screen as the reminder link. The result is always the base
     * class's return value.
     */
    override fun handleMenuItem(menuItemId : Int): Boolean {
        when (menuItemId) {
            R.id.procedure_details_edit -> {
                context?.let {
                    val intent: Intent =
                        ProcedureActivity.newEditIntent(it, procedureId, isDisplayAsTask())
                    startActivityForResult(intent, 2)
                }
            }
        }

        return super.handleMenuItem(menuItemId)
    }

    /**
     * Requires the popup to have been created by showCategoryMenu; the chosen id becomes the
     * target asset.
     */
    override fun onItemSelected(procedureAssetId: String) {
        procedureAssetsPopup.dismiss()
        openAddDocumentDialog(procedureAssetId)
    }

    /**
     * Category assets first let the user pick a value from a dropdown; every other asset opens the
     * add dialog directly for its pid.
     */
    override fun onAssetClick(procedureAssets: ProcedureAssets, view: View) {
        if (procedureAssets.assetTypeEnum == AssetTypeEnum.CATEGORY) {
            showCategoryMenu(view, procedureAssets)
        } else {
            openAddDocumentDialog(procedureAssets.pid)
        }
    }

    /**
     * The import is tracked even when no activity is available to launch the scanner.
     */
    override fun onImportFromScanner() {
        baseActivity?.let { activity ->
            launchScanner(activity)
        }

        // @Analytics
        trackImport(ImportType.FROM_SCANNER)

    }

    /**
     * Request code 9 brings the picked document back through onActivityResult. Unlike the scanner
     * path, tracking here happens only when a context exists.
     */
    override fun onImportFromVault() {
        context?.let { context ->
            startActivityForResult(
                ProcedureSelectDocumentActivity.createIntent(context),
                9
            )

            // @Analytics
            trackImport(ImportType.FROM_VAULT)
        }
    }

    override fun onImportFromGallery() {
        openGallery()

        // @Analytics
        trackImport(ImportType.FROM_GALLERY)
    }

    /**
     * Supplies ProcedureModule as the document actions module, built with this fragment.
     */
    override fun getDocumentActionsModule(): DocumentActionsModule {
        return ProcedureModule(this)
    }

    /**
     * Opens the document details screen with the membership-detail origin.
     */
    override fun onDocumentPreview(documentId: String) {
        context?.let {
            val intent = DocumentDetailsActivity.createIntent(
                it,
                documentId,
                true,
                DisplayDocumentFrom.MEMBERSHIP_DETAIL
            )
            startActivity(intent)
        }
    }

    /**
     * Removes the document from the procedure while showing progress; the observers hide it
     * afterwards.
     */
    override fun onDocumentDelete(originalAssetId: String) {
        showProgress()
        procedureViewModel.deleteDocumentFromProcedure(originalAssetId, procedureId)
    }

}
