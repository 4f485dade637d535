/*
 * Lets the user review one or more imported or scanned documents before upload and choose their
 * destination folder, name, file format, health flag and natures. Arguments are read in initViews
 * into fields and turned into UriData documents, and initData then builds either a multi-document
 * list or a single-document form. Folder choice and nature choice go through separate activities
 * whose results come back in onActivityResult, while the folder name is loaded through
 * vaultViewModel and observed. Validation packs the documents, folder, format and nature ids into
 * an upload intent, sets it as the host activity's result and finishes that activity. initViews
 * must run before initData, and onUploadFailed reruns initData, which is why some steps are
 * guarded by dataInitialized.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.SwitchCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient
import com.mivaro.bnum.digiposteplus.core.extension.format
import com.mivaro.bnum.digiposteplus.core.extension.isValidFreeText
import com.mivaro.bnum.digiposteplus.core.extension.android.describeForAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.setAccessibleErrorText
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.recycler.SpacingItemDecoration
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.UriData
import com.mivaro.bnum.digiposteplus.core.util.UriUtils
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.document.UploadDocumentService
import com.mivaro.bnum.digiposteplus.feature.folder.PickerFolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage.OnBoardingApplicationActivity
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage.OnBoardingType
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.ScanFileFormat
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.DocumentNatureAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.SelectDocumentsDestinationFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.dialog.DocumentNatureInfoDialogBuilder
import com.mivaro.bnum.digiposteplus.feature.home.vault.dialog.DocumentTypeDialogBuilder
import com.mivaro.bnum.digiposteplus.feature.home.vault.vo.DocumentNatureVO
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetActivity
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import java.io.File
import java.util.Date
import javax.inject.Inject

/**
 * Subject to choose a folder to add path
 */
class SelectDocumentDestinationFragment : BaseFragment(R.layout.fragment_select_document_destination),
    SelectDocumentsDestinationFlexibleAdapter.UploadFileListener, VaultFlexibleAdapter.DocumentListener,
    DocumentNatureAdapter.IDocumentNatureListener {

    /**
     * Fields
     */

    @Inject
    lateinit var vaultViewModel: IVaultViewModel

    /**
     * Raw document paths from the arguments; each path is turned into one entry of documents in
     * initViews.
     */
    private var sourceFolderPaths: ArrayList<String>? = null
    /**
     * Read from the arguments; SCANNER and GALLERY select different form behaviour, and null
     * blocks the import on validation.
     */
    private var importMode: ImportMode? = null
    /**
     * Set to true as soon as the folder picker is opened, even if it is then cancelled, and
     * reported with scan tracking.
     */
    private var pickingFolder = false
    /**
     * True when the first scanned document's directory lists more than one file; it hides natures
     * when JPEG is chosen.
     */
    private var scanHasMultiplePages = false
    /**
     * When true, the destination field is disabled so the folder passed in cannot be changed.
     */
    private var destinationLockPath: Boolean = false
    private var importFromExternalApp: Boolean = false
    private var fromProcedureWithNature: Boolean = false
    private var detectedNature: DocumentNatureVO? = null
    /**
     * Set to true at the end of the first initData run so a rerun from onUploadFailed does not add
     * a second folder observer, reopen the detected-nature dialog or redo form accessibility.
     */
    private var dataInitialized = false

    /**
     * Mutable because onUploadFailed removes entries and the name, health flag and ordering are
     * edited in place before upload.
     */
    private var documents: MutableList<UriData> = mutableListOf()

    /**
     * Shared by reference with natureAdapter, so changes here appear on screen only after
     * notifyDataSetChanged.
     */
    private val selectedNatures = mutableListOf<DocumentNatureVO>()

    /**
     * Lazy so the adapter is created only when the multi-document list first needs it.
     */
    private val destinationAdapter by lazy { SelectDocumentsDestinationFlexibleAdapter(this) }

    /**
     * Lazy because requireContext is only valid once the fragment is attached.
     */
    private val natureAdapter: DocumentNatureAdapter by lazy {
        DocumentNatureAdapter(requireContext(), this)
    }

    /**
     * Empty string stands for the vault root: the destination field then shows the vault label.
     */
    private var folderId: String = ""

    /**
     * Reset to PDF on each initData run and changed only by the format radio buttons; sent to the
     * upload only in scanner mode.
     */
    private var scanFormat = ScanFileFormat.PDF

    /**
     * Supplies the dependency module from which the injected vaultViewModel is provided for this
     * fragment.
     */
    override fun getToothpickModule(): VaultModule =
        VaultModule(this)

    /**
     * Observers
     */

    override fun observeUiHelper() {
        super.observeUiHelper()
        // A NullPointerException from the view model is treated as a missing folder and the
        // destination falls back to the vault label; every error is logged.
        vaultViewModel.errorEvent.observe(this) { error ->
            if (error is NullPointerException) {
                requireView().findViewById<MaterialEditText>(R.id.document_destination).setText(R.string.bottom_menu_vault)
            }
            logThrowable(error)
        }
    }

    /**
     * Inits
     */

    override fun initViews() {
        // Keys must match those written by newInstance; a null folder id becomes the empty root
        // id, and setFolderId starts loading its name at once.
        arguments?.apply {
            sourceFolderPaths = getStringArrayList("VAULT_SOURCE_FOLDER_PATHS_KEY")
            importMode = getSerializable("VAULT_IMPORT_MODE_KEY") as ImportMode
            setFolderId(getString("VAULT_FOLDER_ID_KEY") ?: "")
            destinationLockPath= getBoolean("VALUT_IS_DESTINATION_LOCK_PATH_KEY")
            importFromExternalApp = getBoolean("VAULT_IMPORT_FROM_EXTERNAL_APP_KEY")
            fromProcedureWithNature = getBoolean("VAULT_IMPORT_FROM_PROCEDURE_WITH_NATURE_KEY")
            detectedNature = getSerializable("VAULT_DETECTED_DOCUMENT_TYPE_KEY") as? DocumentNatureVO
        }

        // Without an activity, documents stays empty and initData then skips the whole form.
        baseActivity?.let { baseActivity ->
            sourceFolderPaths?.let {
                documents = it.map { path ->
                    UriUtils.readUriData(baseActivity, path.toUri())
                }.toMutableList()
            }
        }

        // A scanned document's uri is used as a directory path: with three page files listed,
        // scanHasMultiplePages is true; an unreadable or non-directory path gives false.
        if (importMode == ImportMode.SCANNER) {
            if (documents.isNotEmpty()) {
                scanHasMultiplePages = File(documents[0].uri.toString()).listFiles()?.let { list ->
                    list.size > 1
                } ?: false
            }
        }
    }

    /**
     * Builds the form from documents; it is also called again after a failed upload, so it must
     * tolerate a shrunken list.
     */
    override fun initData() {
        baseActivity?.let { baseActivity ->
            // Health document onboarding
            requireView().findViewById<ImageButton>(R.id.document_health_help).setOnClickListener { view ->
                baseActivity.startActivity(OnBoardingApplicationActivity.createIntent(baseActivity, OnBoardingType.HEALTH_DOCUMENT))
            }

            with(requireView().findViewById<TextView>(R.id.document_nature_example)) {
                // The nature example text is shown only when remote config enables it.
                visibility = if (RemoteConfigClient.isDisplayDocumentNatureExample()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            if (documents.isNotEmpty()) {
                // Child 1 is the multi-document list and child 0 the single-document form; with
                // two documents the list is shown.
                requireView().findViewById<ViewSwitcher>(R.id.view_switcher_documents).displayedChild = if (documents.size > 1) {
                    1
                } else {
                    0
                }
                // With several documents, switching on leaves each document's own health flag
                // unchanged, while switching off clears them all; with one document the flag
                // follows the switch. The list is then refreshed with the switch state.
                requireView().findViewById<SwitchCompat>(R.id.document_health_switch).setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked && documents.size > 1) {
                        // Case multiple document and switch turn on, avoid a 3rd choice to select all document as health
                    } else {
                        documents.forEach { uriData ->
                            uriData.isHealth = isChecked
                        }
                    }
                    if (documents.size > 1) {
                        destinationAdapter.addUriDataItems(documents, isChecked)
                    }
                }

                // List of destinations
                if (documents.size > 1) {
                    // Several documents get a vertical list where each row reports back through
                    // onFileUploaded and onUploadFailed.
                    with(requireView().findViewById<RecyclerView>(R.id.documents_recycler_view)) {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        adapter = destinationAdapter
                    }
                    destinationAdapter.addUriDataItems(documents, false)
                } else {
                    // Natures are hidden when the import comes from a procedure that already
                    // carries a nature.
                    setNatureVisible(!fromProcedureWithNature)

                    // Document name
                    requireView().findViewById<MaterialEditText>(R.id.document_name).setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            // Pressing the IME next action only drops focus and consumes the event
                            // instead of moving focus on.
                            requireView().findViewById<MaterialEditText>(R.id.document_name).clearFocus()
                            return@setOnEditorActionListener true
                        }
                        false
                    }
                    requireView().findViewById<TextView>(R.id.document_extension).setAccessibleErrorText()

                    // Every rerun starts from PDF, matching the PDF radio default used by the
                    // click listeners below.
                    scanFormat = ScanFileFormat.PDF
                    // Gallery imports keep their own file name and format, so format choice and
                    // extension are hidden and the name is prefilled.
                    if (importMode == ImportMode.GALLERY) {
                        requireView().findViewById<TextView>(R.id.document_extension).visibility = View.GONE
                        requireView().findViewById<RadioGroup>(R.id.radio_group_format).visibility = View.GONE
                        requireView().findViewById<MaterialEditText>(R.id.document_name).setText(documents.first().name)
                    } else {
                        requireView().findViewById<RadioButton>(R.id.radio_format_pdf).setOnClickListener {
                            scanFormat = ScanFileFormat.PDF
                            if (!fromProcedureWithNature) {
                                // PDF always allows natures, unless the procedure already supplies
                                // one.
                                setNatureVisible(true)
                            }
                        }
                        requireView().findViewById<RadioButton>(R.id.radio_format_jpeg).setOnClickListener {
                            scanFormat = ScanFileFormat.JPEG
                            if (!fromProcedureWithNature) {
                                // JPEG of a multi-page scan hides natures; a one-page scan keeps
                                // them visible.
                                setNatureVisible(!scanHasMultiplePages)
                            }
                        }

                        // For scans the validate button starts disabled and is enabled by the name
                        // watcher below once text exists.
                        requireView().findViewById<Button>(R.id.bttn_validate).isEnabled = false
                    }

                    // Document nature
                    requireView().findViewById<ImageButton>(R.id.document_nature_help).setOnClickListener {
                        // The dialog is shown only while the fragment still has its activity.
                        if (this@SelectDocumentDestinationFragment.baseActivity != null) {
                            DocumentNatureInfoDialogBuilder(requireContext()).buildDialog().show()
                        }
                    }
                    val layoutManager = FlowLayoutManager()
                    layoutManager.setAutoMeasureEnabled(true)
                    layoutManager.setAlignment(Alignment.LEFT)
                    // Hands the adapter the same list instance, so onNatureDelete and
                    // onActivityResult edits show after a notify.
                    natureAdapter.natures = selectedNatures
                    requireView().findViewById<RecyclerView>(R.id.document_nature_recycler_view).apply {
                        adapter = natureAdapter
                        this.layoutManager = layoutManager
                        val paddingSpacing = resources.getDimensionPixelOffset(R.dimen.space_8)
                        val verticalSpacing = resources.getDimensionPixelOffset(R.dimen.space_8)
                        // Each nature chip gets spacing on all sides from the decoration.
                        addItemDecoration(SpacingItemDecoration(paddingSpacing, verticalSpacing))
                        // The list is shifted back by half the spacing so the first chips line up
                        // with the form edge; with a 16 px dimension it moves 8 px left and up,
                        // and odd values round down.
                        translationX = -(paddingSpacing / 2).toFloat()
                        translationY = -(verticalSpacing / 2).toFloat()
                    }

                    with(requireView().findViewById<MaterialEditText>(R.id.document_name)) {
                        describeForAccessibility()
                        addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                // Any non-empty name enables validation; validity of the text is
                                // checked only on click.
                                requireView().findViewById<Button>(R.id.bttn_validate).isEnabled = !s.isNullOrEmpty()
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                        })
                    }
                }

                // Retrieve destination folder name
                if (!dataInitialized) vaultViewModel.folder.observe(this) { folder ->
                    with(requireView().findViewById<MaterialEditText>(R.id.document_destination)) {
                        if (folder?.identifier == "") {
                            setText(R.string.bottom_menu_vault)
                        } else {
                            setText(folder?.name)
                        }
                        describeForAccessibility()
                    }
                }

                // Folder selection
                with(requireView().findViewById<MaterialEditText>(R.id.document_destination)) {
                    // Shows the root label immediately, before the view model has emitted a
                    // folder.
                    if (folderId == "") setText(getString(R.string.bottom_menu_vault))
                    describeForAccessibility()
                    // A locked destination cannot be clicked, so the picker is never opened.
                    isEnabled = !destinationLockPath
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_chevron_right, 0)
                    setOnClickListener {
                        atInternetManager.sendClickTouch("ajouter_destination", "coffre", "ajout_document", null, 2)

                        context?.let { context ->
                            pickingFolder = true
                            val intent = PickerFolderActivity.createIntent(
                                context,
                                toolbarTitle = context.getString(R.string.my_safe),
                                buttonLabel = context.getString(R.string.store_here)
                            )
                            // Started from the fragment so the chosen folder id comes back to this
                            // fragment's onActivityResult under its request code.
                            this@SelectDocumentDestinationFragment.startActivityForResult(intent, ADD_DESTINATION_FOLDER_REQUEST_CODE)
                        }
                    }
                }

                // Validation / Import
                with(requireView().findViewById<Button>(R.id.bttn_validate)) {
                    // Several documents show a count label, for example three documents give the
                    // import label formatted with 3.
                    text = when {
                        documents.size > 1 -> getString(R.string.import_with_count, documents.size)
                        else -> getString(R.string.sender_document_add)
                    }
                    setOnClickListener {

                        // Checks document name
                        var hasError = false
                        // Only a single document is named from the form; an invalid name shows an
                        // error and blocks the import, a valid one is copied into the document and
                        // clears the error.
                        if (documents.size == 1 && !requireView().findViewById<MaterialEditText>(R.id.document_name).text.toString().isValidFreeText) {
                            requireView().findViewById<MaterialEditText>(R.id.document_name).error = it.context.getString(R.string.error_invalid_filename)
                            hasError = true
                        } else if (documents.size == 1 && requireView().findViewById<MaterialEditText>(R.id.document_name).text.toString().isValidFreeText) {
                            documents[0].name = requireView().findViewById<MaterialEditText>(R.id.document_name).text.toString()
                            requireView().findViewById<MaterialEditText>(R.id.document_name).error = null
                        }

                        // Import happens only when the name passed and a mode is known.
                        if (!hasError && importMode != null) {
                            if (importMode == ImportMode.SCANNER) {
                                // Page count is the number of files in the first document's
                                // directory, or 0 when there is no document or nothing can be
                                // listed.
                                AirshipUtils.trackDocumentScan(documents.firstOrNull()?.let { fileUri ->
                                    File(fileUri.uri.toString()).listFiles()?.size ?: 0
                                } ?: 0, pickingFolder, scanFormat)
                            }

                            // Sends a broadcast with a fixed action before the upload result is
                            // set.
                            baseActivity.sendBroadcast(Intent("com.solvanor.digiposte.scanner.system.QUIT"))

                            // Launch upload
                            UploadDocumentService.createImportIntent(
                                baseActivity,
                                importMode!!,
                                ArrayList(documents),
                                folderId,
                                if (importMode == ImportMode.SCANNER) {
                                    scanFormat
                                } else {
                                    null
                                },
                                importFromExternalApp
                            ).also { intent ->
                                if (selectedNatures.isNotEmpty()) {
                                    // Only the selected natures' pids go into the references
                                    // bundle; no bundle is added when none are selected.
                                    intent.putExtras(
                                        UploadDocumentService.createReferencesBundle(
                                            selectedNatures.map { it.assetNaturePid }
                                        )
                                    )
                                }
                                // The intent is not started here; it is set as the host activity's
                                // result, which is finished next.
                                baseActivity.setResult(Activity.RESULT_OK, intent)
                            }

                            baseActivity.finish()
                        }

                        // Tracking
                        val suffix = if (requireView().findViewById<SwitchCompat>(R.id.document_health_switch).isChecked) {
                            "oui"
                        } else {
                            "non"
                        }
                        // Same page count rule as the scan tracking above, used for the analytics
                        // event.
                        val pageCount = if (documents.isNotEmpty()) {
                            File(documents.first().uri.toString()).listFiles()?.size ?: 0
                        } else {
                            0
                        }
                        // Scans report the switch state, format, page count and nature count;
                        // other imports report how many documents are flagged health.
                        if (importMode == ImportMode.SCANNER) {
                            atInternetManager.sendEvent(
                                "scan.document",
                                hashMapOf(
                                    "nombre_document" to documents.size,
                                    "document_sante" to suffix,
                                    "format" to scanFormat.name.lowercase(),
                                    "nombre_page" to pageCount,
                                    "nombre_nature" to selectedNatures.size
                                )
                            )
                        } else {
                            atInternetManager.sendEvent(
                                "app_tierce.import",
                                hashMapOf(
                                    "nombre_document" to documents.size,
                                    "nombre_document_sante" to documents.filter { it.isHealth }.size,
                                    "nombre_nature" to selectedNatures.size
                                )
                            )
                        }
                    }
                }
            }
        }

        // Confirm the automatically detected nature
        if (!dataInitialized) detectedNature?.let { nature ->
            DocumentTypeDialogBuilder(
                requireContext(),
                nature,
                onConfirmClicked = { confirmedNature ->
                    selectedNatures.add(confirmedNature)
                    natureAdapter.notifyDataSetChanged()
                    setNameFromNature(nature)

                    atInternetManager.sendClickTouch("confirmer", "coffre", "ajout_document", confirmedNature.assetNaturePid.lowercase(), 2)
                },
                onModifyNatureClicked = {
                    onAddNature()
                    setNameFromNature()

                    atInternetManager.sendClickTouch("modifier", "coffre", "ajout_document", it.assetNaturePid.lowercase(), 2)
                },
                onDismiss = { setNameFromNature() }
            ).buildDialog().show()
            // The page view records which nature was detected, in lowercase.
            atInternetManager.sendPageViewWithChapter3(
                "detection_automatique",
                2,
                "coffre",
                "ajout_document",
                nature.assetNaturePid.lowercase()
            )
        } ?: kotlin.run {
            // Without a detected nature, scans get a date-only name, while gallery imports keep
            // the prefilled file name.
            if (importMode == ImportMode.SCANNER) {
                setNameFromNature()
            }
        }

        // Links the validate button to the name field for accessibility, once.
        if (!dataInitialized) with(requireView().findViewById<Button>(R.id.bttn_validate)) {
            setFormAccessibility(listOf(requireView().findViewById<MaterialEditText>(R.id.document_name)))
        }
        dataInitialized = true
    }

    /**
     * Others
     */

    override fun trackScreen() {
        // The second chapter is "scanner" for scans and "app_tierce" for any other mode; nothing
        // is sent when the mode is null.
        super.trackScreen()
        importMode?.apply {
            atInternetManager.sendPageViewWithChapter2(
                "ajout_document",
                2,
                "coffre",
                when (this) {
                    ImportMode.SCANNER -> "scanner"
                    else -> "app_tierce"
                }
            )
        }
    }

    /**
     * The chosen nature comes back in onActivityResult under ADD_NATURE_REQUEST_CODE.
     */
    override fun onAddNature() {
        startActivityForResult(
            ReferenceAssetActivity.createIntent(
                requireContext(),
                getString(R.string.document_nature),
                ReferenceNavigationMode.ADD_DOCUMENT_ON_REFERENCE_CATEGORY
            ),
            ADD_NATURE_REQUEST_CODE
        )

        atInternetManager.sendClickTouch("ajouter_nature_document", "coffre", "ajout_document", null, 2)
    }

    /**
     * Removes the first equal entry from the list shared with the adapter, then redraws the whole
     * list.
     */
    override fun onNatureDelete(natureVO: DocumentNatureVO) {
        selectedNatures.remove(natureVO)
        natureAdapter.notifyDataSetChanged()
    }

    /**
     * Updates the health flag of the first document with this id; unknown ids are ignored.
     */
    override fun onFileUploaded(id: String, isHealth: Boolean) {
        documents.find { it.id == id }?.apply { this.isHealth = isHealth }
    }

    /**
     * Drops the last document with this id and rebuilds the form, so going from two documents to
     * one switches to the single-document view.
     */
    override fun onUploadFailed(id: String) {
        documents.last { it.id == id }.also {
            documents.remove(it)
        }
        initData()
    }

    /**
     * Builds the name from the nature with spaces turned into underscores, then an underscore and
     * the yyyyMMdd date, or the date alone without a nature.
     */
    @SuppressLint("SetTextI18n")
    private fun setNameFromNature(nature: DocumentNatureVO? = null) {
        (nature?.let { it.assetNatureName.replace(" ", "_") + "_" + Date().format("yyyyMMdd") }
            ?: Date().format("yyyyMMdd"))
            .run { requireView().findViewById<MaterialEditText>(R.id.document_name).setText(this) }
    }

    /**
     * The folder name arrives later through vaultViewModel.folder, or an error through errorEvent.
     */
    private fun setFolderId(id: String) {
        folderId = id
        vaultViewModel.loadFolder(folderId)
    }

    /**
     * Label, help button and list are always shown or hidden together.
     */
    private fun setNatureVisible(visible: Boolean) {
        requireView().findViewById<TextView>(R.id.document_nature).apply {
            visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        requireView().findViewById<ImageButton>(R.id.document_nature_help).apply {
            visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        requireView().findViewById<RecyclerView>(R.id.document_nature_recycler_view).apply {
            visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; cancelled pickers leave the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_DESTINATION_FOLDER_REQUEST_CODE) {
                // Select folder to add in
                data?.apply {
                    // The label is reset to the vault first and replaced when the new folder
                    // loads; a missing id selects the root.
                    requireView().findViewById<MaterialEditText>(R.id.document_destination).setText(R.string.bottom_menu_vault)
                    setFolderId(this.getStringExtra("VAULT_FOLDER_ID_KEY") ?: "")
                }
            } else if (requestCode == ADD_NATURE_REQUEST_CODE) {
                // Add nature from referential
                if (data?.extras?.getString("VAULT_REFERENCE_SELECTED_NATURE_ID_KEY") != null &&
                    data?.extras?.getString("VAULT_REFERENCE_SELECTED_NATURE_NAME_KEY") != null
                ) {
                    // A nature is added only when both id and name are present, and duplicates are
                    // not filtered.
                    selectedNatures.add(
                        DocumentNatureVO(
                            data?.extras?.getString("VAULT_REFERENCE_SELECTED_NATURE_ID_KEY")!!,
                            data?.extras?.getString("VAULT_REFERENCE_SELECTED_NATURE_NAME_KEY")!!
                        )
                    )
                    natureAdapter.notifyDataSetChanged()
                }
                // The Firebase event is logged for every OK nature result, even when no nature was
                // added.
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                mFirebaseAnalytics.logEvent("add_nature", null)
            }
        }
    }

    companion object {

        /**
         * Distinct codes route each activity result to the folder or the nature branch.
         */
        private const val ADD_DESTINATION_FOLDER_REQUEST_CODE = 112
        private const val ADD_NATURE_REQUEST_CODE = 113

        fun newInstance(
            documentPaths: ArrayList<String>,
            importMode: ImportMode,
            folderId: String?,
            destinationLockPath: Boolean,
            importFromExternalApp: Boolean,
            fromProcedureWithNature: Boolean,
            detectedNature: DocumentNatureVO?
        ): SelectDocumentDestinationFragment {
            // Keys are read back in initViews; a null folder id is stored as null and read back as
            // the empty root id.
            return SelectDocumentDestinationFragment().apply {
                arguments = bundleOf(
                    "VAULT_SOURCE_FOLDER_PATHS_KEY" to documentPaths,
                    "VAULT_IMPORT_MODE_KEY" to importMode,
                    "VAULT_FOLDER_ID_KEY" to folderId,
                    "VALUT_IS_DESTINATION_LOCK_PATH_KEY" to destinationLockPath,
                    "VAULT_IMPORT_FROM_EXTERNAL_APP_KEY" to importFromExternalApp,
                    "VAULT_IMPORT_FROM_PROCEDURE_WITH_NATURE_KEY" to fromProcedureWithNature,
                    "VAULT_DETECTED_DOCUMENT_TYPE_KEY" to detectedNature
                )
            }
        }
    }
}
