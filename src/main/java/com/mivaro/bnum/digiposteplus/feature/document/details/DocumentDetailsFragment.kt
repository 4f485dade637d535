/*
 * Shows one vault document full screen: images in a zoomable photo view, PDFs in a PDF viewer,
 * with a bar of quick actions and a "more" menu of document operations. initData reads the
 * arguments set by newInstance and observes the view models. onResume asks for the document, and
 * each emitted document runs loadDocument, which has FileActionsHelper fetch the content and
 * report back through the download callbacks. Those callbacks switch the preview area between
 * loading, image, PDF and error states, using views looked up through findViewCached. The PDF
 * page, PDF password and quick bar visibility survive recreation through the saved-state bundle,
 * and download events are received only between onStart and onStop.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.github.chrisbanes.photoview.PhotoView
import com.google.firebase.analytics.FirebaseAnalytics
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.extension.toAnalyticsFormat
import com.mivaro.bnum.digiposteplus.core.extension.android.hide
import com.mivaro.bnum.digiposteplus.core.extension.android.show
import com.mivaro.bnum.digiposteplus.core.extension.realm.analyticsLabel
import com.mivaro.bnum.digiposteplus.core.extension.realm.isImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.isPdf
import com.mivaro.bnum.digiposteplus.core.helper.FileActionsHelper
import com.mivaro.bnum.digiposteplus.core.network.AppEventManager
import com.mivaro.bnum.digiposteplus.core.services.enums.ActionAfterDownload
import com.mivaro.bnum.digiposteplus.core.services.events.DownloadTransferItemEvent
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.ui.data.FeatureEnum
import com.mivaro.bnum.digiposteplus.core.ui.dialog.InputPasswordDialogBuilder
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.FileSelection
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.document.DocumentMoreModal
import com.mivaro.bnum.digiposteplus.feature.document.SaveDocumentAlreadyExistDialogBuilder
import com.mivaro.bnum.digiposteplus.feature.document.ShareType
import com.mivaro.bnum.digiposteplus.feature.document.rename.RenameDocumentOrFolderActivity
import com.mivaro.bnum.digiposteplus.feature.folder.PickerFolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.premium.MustSubscribeActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import com.mivaro.bnum.digiposteplus.feature.home.vault.IDocumentActionViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.IReminderKeywordViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.IReferenceAssetViewModel
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceAssetActivity
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareActivity
import com.mivaro.bnum.digiposteplus.core.ui.showUnlockModeRequired
import com.mivaro.bnum.digiposteplus.core.ui.showDeleteCertifiedConfirm
import com.mivaro.bnum.digiposteplus.core.ui.showDocumentDetailsInfo
import com.mivaro.bnum.digiposteplus.core.ui.showRemoveReferenceConfirm
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.shockwave.pdfium.PdfPasswordException
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the save, download and more-modal listener interfaces, so it passes itself as the
 * listener to FileActionsHelper and view model calls and receives their results in the callbacks
 * below.
 */
@Instrumented
class DocumentDetailsFragment : BaseFragment(R.layout.fragment_document_detail),
    FileActionsHelper.DocumentSaveListener,
    FileActionsHelper.DocumentDownloadListener, DocumentMoreModal.DocumentMoreModalListener,
    IRestorableFragment {


    /**
     * Supplies the document, membership and error streams, and handles sharing, downloading, quick
     * info and moving to trash; the member injector sets it before initData observes it.
     */
    @Inject
    lateinit var documentDetailViewModel: IDocumentDetailsViewModel

    @Inject
    lateinit var reminderKeywordViewModel: IReminderKeywordViewModel

    /**
     * Reports access errors and a loading flag; its createAsset takes the document out of a
     * reference nature.
     */
    @Inject
    lateinit var referenceAssetViewModel: IReferenceAssetViewModel

    /**
     * Runs the more-menu operations (send, save, print, favorite, move, offline, mark read) and
     * emits snackbar and unlock-mode requests.
     */
    @Inject
    lateinit var documentActionViewModel: IDocumentActionViewModel

    /**
     * Read from the arguments; if it is null or empty, onResume loads nothing, and download events
     * are matched against it.
     */
    private var documentId: String? = null
    /**
     * When true, menuResId gives -1 instead of the info menu, and the quick action bar stays
     * hidden with no tap toggle.
     */
    private var fullPreview: Boolean = false
    /**
     * Created in initData; every download, save and print goes through it, and the null-guarded
     * calls do nothing before it exists.
     */
    private var fileActionsHelper: FileActionsHelper? = null
    /**
     * Holds the last non-null document emitted by the view model; until then, menu and quick
     * action handlers do nothing.
     */
    private var document: Document? = null
    /**
     * -1 means no page has been recorded, and configurePdfView then opens page 0; the value is
     * updated on each page change and saved, so a recreated fragment reopens the same page.
     */
    private var currentPage: Int = -1
    /**
     * Visibility of the quick action bar: flipped on each preview tap, saved in the state bundle
     * and reapplied in initViews.
     */
    private var displayBottomMenu = true

    /**
     * When non-empty, onResume loads only the document details instead of all details; it is also
     * passed to displayDocument.
     */
    private var shareContactId: String? = null
    /**
     * Compared with DisplayDocumentFrom.MEMBERSHIP_DETAIL.name in trackAction to pick the
     * analytics section and page.
     */
    private var displayDocumentFrom: String? = null
    /**
     * Hides the online actions, makes onResume use loadDocumentDetails, and is passed to the more
     * modal, quick info and analytics.
     */
    private var offline: Boolean = false
    /**
     * Set on each resume and cleared by the first trackDetailView call, so at most one page view
     * is sent per resume.
     */
    private var pendingAnalytics: Boolean = false

    /**
     * A non-null value tells the more modal the document is shown inside a reference nature; both
     * reference fields are cleared whenever isLoading emits.
     */
    private var referenceNatureId: String? = null
    private var referenceNatureName: String? = null

    /** The document to be moved */
    private var movedDocumentId: String = ""
    /**
     * Passed to the PDF configurator on every load; it is set from the password dialog and saved
     * in the state bundle, so a recreated fragment passes the same password.
     */
    private var pdfPassword: String? = null

    override val menuResId: Int get() = if (!fullPreview) R.menu.menu_info else -1

    override fun getToothpickModule(): DocumentDetailsModule =
        DocumentDetailsModule(this)

    /**
     * Creates the helper before anything can call back into it, then reads the arguments and
     * subscribes with this fragment as the lifecycle owner.
     */
    override fun initData() {
        fileActionsHelper = FileActionsHelper(this)
        arguments?.let {
            documentId = it.getString("VAULT_DOCUMENT_ID_KEY")
            fullPreview = it.getBoolean("VAULT_FULL_PREVIEW_KEY")
            shareContactId = it.getString("SHARE_CONTACT_ID_KEY")
            displayDocumentFrom = it.getString("VAULT_DISPLAY_DOCUMENT_FROM_KEY")
            offline = it.getBoolean("IS_OFFLINE_KEY")
            referenceNatureId = it.getString("VAULT_REFERENCE_NATURE_ID_KEY")
            referenceNatureName = it.getString("VAULT_REFERENCE_NATURE_NAME_KEY")
        }

        // Each emitted document restarts the preview load.
        documentDetailViewModel.getDocument().observe(this) { onDocumentChanged(it) }
        documentDetailViewModel.getError().observe(this) { showDocumentError(it) }
        // Both a membership and a missing-membership signal end in trackDetailView, so the page
        // view is sent whichever one arrives; in the missing case the sender fields are null.
        documentDetailViewModel.getMembership().observe(this) { onMembershipChanged(it) }
        documentDetailViewModel.getMembershipMissing().observe(this) { onDocumentReloaded(it) }

        documentActionViewModel.snackbarData.observe(this) { showSnackbar(it) }
        documentActionViewModel.unlockModeRequired.observe(this) { showUnlockMenu(it) }
        referenceAssetViewModel.errorEvent.observe(this) { showAccessError(it) }
        referenceAssetViewModel.isLoading.observe(this) { clearReferenceData(it) }
    }

    /**
     * Sends the pending page view without sender data.
     */
    private fun onDocumentReloaded(value: Any?) {
        trackDetailView(null)
    }

    private fun onMembershipChanged(membership: Membership?) {
        trackDetailView(membership)
    }

    private fun showDocumentError(throwable: Throwable?) {
        throwable?.let {
            DigiposteSnackbar.showErrorFor(view, it)
        }
    }

    /**
     * Null emissions are ignored; a non-null document replaces the stored one and reloads the
     * preview.
     */
    private fun onDocumentChanged(newDocument: Document?) {
        newDocument?.let {
            document = it
            loadDocument()
        }
    }

    /**
     * The flag is not read: every emission wipes both reference fields, after which
     * removeFromReferenceDocumentClicked does nothing and the more modal is told there is no
     * reference.
     */
    private fun clearReferenceData(isRemoved: Boolean?) {
        referenceNatureId = null
        referenceNatureName = null
    }

    private fun showAccessError(throwable: Throwable?) {
        throwable?.let {
            DigiposteSnackbar.showErrorFor(view, it)
        }
    }

    /**
     * The flag is not read, so any emission shows the dialog; its action opens the unlock mode
     * profile screen, and with no host activity nothing is shown.
     */
    private fun showUnlockMenu(request: Boolean?) {
        val activity = baseActivity ?: return
        DigiposteAlertBuilder(activity).showUnlockModeRequired {
            ProfileMenu.UNLOCK_MODE.open(activity)
        }
    }

    /**
     * Anchors the snackbar to the activity content root rather than the fragment view; nothing is
     * shown once the fragment is detached.
     */
    private fun showSnackbar(snackbarData: SnackbarData) {
        val rootView = activity?.findViewById<ViewGroup?>(android.R.id.content)
        if (rootView != null) {
            DigiposteSnackbar.makeFromData(rootView, snackbarData).resetPadding()
        }
    }

    /**
     * In offline mode the send, share and more listeners are never attached, because their
     * container is hidden. The open-with button is wired in both modes, and the preview starts in
     * the loading state until a download callback arrives.
     */
    override fun initViews() {
        // Hide "send" and "share" buttons if in offline mode
        if (offline) {
            findViewCached<LinearLayout>(R.id.online_actions_container)!!.visibility = View.GONE
        } else {
            findViewCached<Button>(R.id.document_detail_send_button)!!.setOnClickListener { onSendClick(it) }
            findViewCached<Button>(R.id.document_detail_share_button)!!.setOnClickListener { onShareClick(it) }
            findViewCached<Button>(R.id.document_detail_more_button)!!.setOnClickListener { onMoreClick(it) }
        }
        findViewCached<Button>(R.id.document_detail_open_with_button)!!.setOnClickListener { onOpenWithClick(it) }

        // When loading the view, display loader
        showPreviewLoading()

        // If in full preview mode, hide quick actions
        if (fullPreview) {
            // Full preview hides the bar, and no tap listener is set to bring it back.
            findViewCached<LinearLayout>(R.id.document_detail_quick_action_container)!!.visibility = View.GONE
        } else {
            // Click to display and hide actions (send, share, open with and download)
            findViewCached<PhotoView>(R.id.document_detail_preview)!!.setOnClickListener { onPreviewClick(it) }
            // A tap on either preview flips the quick bar through toggleQuickActions.
            findViewCached<PDFView>(R.id.document_detail_preview_pdf_view)!!.setOnClickListener { onPdfViewClick(it) }

            // Set displayed/hidden according to fragment's display bottom menu value
            if (displayBottomMenu) {
                // Applies the visibility that restoreFragmentViewState may have read from the saved state.
                findViewCached<LinearLayout>(R.id.document_detail_quick_action_container)!!.visibility = View.VISIBLE
            } else {
                findViewCached<LinearLayout>(R.id.document_detail_quick_action_container)!!.visibility = View.GONE
            }
        }
    }

    private fun onPreviewClick(view: View) {
        toggleQuickActions()
    }

    private fun onPdfViewClick(view: View) {
        toggleQuickActions()
    }

    /**
     * A null bundle keeps the defaults (-1, null, true); a bundle without these keys yields 0,
     * null and false, which hides the quick bar.
     */
    override fun restoreFragmentViewState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            currentPage = it.getInt("VAULT_CURRENT_PDF_PAGE_KEY")
            pdfPassword = it.getString("VAULT_CURRENT_PDF_PWD_KEY")
            displayBottomMenu = it.getBoolean("VAULT_DISPLAY_BOTTOM_MENU_KEY")
        }
    }

    /**
     * These keys must match the ones read in restoreFragmentViewState.
     */
    override fun restoreState2(outState: Bundle) {
        // The -1 "no page" value is stored as is and still maps to page 0 on reload.
        outState.putInt("VAULT_CURRENT_PDF_PAGE_KEY", currentPage)
        outState.putString("VAULT_CURRENT_PDF_PWD_KEY", pdfPassword)
        outState.putBoolean("VAULT_DISPLAY_BOTTOM_MENU_KEY", displayBottomMenu)
    }

    override fun saveState2(outState: Bundle) {

    }

    // region VIEW EVENT HANDLER
    private fun onSendClick(view: View) {
        sendDocument()
    }

    /**
     * Quick-action sharing goes through the details view model, unlike the modal's onShareClick
     * overload, which starts CreateShareActivity directly; it needs both the id and the host
     * activity, or nothing is shared or tracked.
     */
    private fun onShareClick(view: View?) {
        documentId?.let { id ->
            baseActivity?.let { activity ->
                documentDetailViewModel.shareDocument(activity, id)
                trackAction("partager")
            }
        }
    }

    /**
     * The last argument tells the modal whether a reference nature is set; identifier!! throws if
     * the loaded document has no identifier.
     */
    private fun onMoreClick(view: View?) {
        document?.let {
            documentActionViewModel.showMoreModal(requireContext(), it.identifier!!, this, offline, referenceNatureId != null)
        }
    }

    /**
     * Needs both the helper and a loaded document, and uses this fragment as the download
     * listener.
     */
    private fun onOpenWithClick(view: View?) {
        fileActionsHelper?.let { helper ->
            document?.let { document ->
                documentDetailViewModel.downloadDocument(helper, document, true, null, this)
                trackAction("ouvrir_avec")
            }
        }
    }

    // endregion

    // region DOCUMENT DOWNLOAD CALLBACK
    /**
     * The download of the document has started
     *
     * @param documentId The identifier of the document in the database
     */
    override fun onDownloadStarted(documentId: String, action: ActionAfterDownload) {
        // Only DISPLAY downloads touch the preview; the progress text starts with 0 as its format
        // argument.
        if (action === ActionAfterDownload.DISPLAY) {
            showPreviewLoading()
            findViewCached<TextView>(R.id.document_detail_loading_text)!!.text = getString(R.string.document_preview_download, 0)
        }
    }

    /**
     * The download of the document has failed
     *
     * @param documentId The identifier of the document in the database
     */
    override fun onDownloadFailed(documentId: String, action: ActionAfterDownload?) {
        // For DISPLAY, the preview is replaced by the generic error text; for other actions, a
        // snackbar is shown and the preview is left unchanged.
        if (action === ActionAfterDownload.DISPLAY) {
            showPreviewError(null, getString(R.string.error_message_generic), false) // Show error
        } else {
            DigiposteSnackbar.showErrorMessage(
                view,
                getString(R.string.error_message_generic)
            )
        }
    }

    /**
     * The download is in progress
     *
     * @param documentId The identifier of the document in the database
     * @param downloadProgress The current progress, used to display the progression
     */
    override fun onDownloadProgress(
        documentId: String,
        action: ActionAfterDownload?,
        downloadProgress: Int
    ) {
        // Negative progress is ignored, the baseActivity check skips updates once the fragment is
        // detached, and ?. skips a view that is not found.
        if (action === ActionAfterDownload.DISPLAY && downloadProgress >= 0 && baseActivity != null) {
            findViewCached<TextView>(R.id.document_detail_loading_text)?.text =
                getString(R.string.document_preview_download, downloadProgress)
        }
    }

    /**
     * The byte array of the downloaded document can be used.
     *
     * @param documentId The identifier of the document in the database
     * @param byteData The byte array data to use
     */
    override fun onDownloadedBytes(
        documentId: String,
        action: ActionAfterDownload,
        byteData: ByteArray
    ) {
        // Images are decoded to a bitmap and handed to Glide; any other type is treated as a PDF,
        // since loadDocument only requests PDFs and images.
        if (action === ActionAfterDownload.DISPLAY) {
            document?.let {
                if (it.isImage) {
                    val bitmap = BitmapFactoryInstrumentation.decodeByteArray(byteData, 0, byteData.size)
                    loadImage(Glide.with(this).load(bitmap))
                } else {
                    displayPdfWithByteArray(byteData)
                }
            }
        }
    }

    /**
     * The local file of the downloaded document can be used.
     *
     * @param documentId The identifier of the document in the database
     * @param file The local file to use
     */
    override fun onDownloadedFile(
        documentId: String,
        action: ActionAfterDownload,
        file: File
    ) {
        // Same dispatch as onDownloadedBytes, using the local file instead of bytes.
        if (action === ActionAfterDownload.DISPLAY) {
            document?.let {
                if (it.isImage) {
                    loadImage(Glide.with(this).load(file))
                } else {
                    displayPdfFile(file)
                }
            }
        }
    }

    /**
     * The dialog's callback receives the chosen target file and saves a copy there; with no
     * context, nothing is shown.
     */
    override fun onFileExists(fileName: String, document: Document) {
        val context = context ?: return
        SaveDocumentAlreadyExistDialogBuilder(context, fileName) { saveFile ->
            fileActionsHelper?.let {
                documentActionViewModel.saveDocumentCopy(
                    it,
                    saveFile,
                    document,
                    this
                )
            }
        }.buildDialog().show()
    }

    override fun onSaved() {
        DigiposteSnackbar.showMessage(view, getString(R.string.document_downloaded))
    }

    override fun onSaveFailed() {
        DigiposteSnackbar.showErrorMessage(
            view,
            getString(R.string.error_message_generic)
        )
    }

    // endregion

    // region HELPERS

    private fun showPreviewLoading() {
        // Must run while the view exists: findViewCached returns null otherwise, and the !!
        // throws.
        findViewCached<PhotoView>(R.id.document_detail_preview)!!.visibility = View.GONE
        findViewCached<PDFView>(R.id.document_detail_preview_pdf_view)!!.visibility = View.GONE
        findViewCached<View>(R.id.document_detail_preview_error)!!.visibility = View.GONE
        findViewCached<LinearLayout>(R.id.document_detail_loading_view)!!.visibility = View.VISIBLE
    }

    /**
     * Hides the loader and shows only the requested viewer; it does not hide the other one, so it
     * relies on an earlier showPreviewLoading.
     */
    private fun setPreviewVisible(isImage: Boolean) {
        findViewCached<LinearLayout>(R.id.document_detail_loading_view)!!.visibility = View.GONE
        if (isImage) {
            findViewCached<PhotoView>(R.id.document_detail_preview)!!.visibility = View.VISIBLE
        } else {
            findViewCached<PDFView>(R.id.document_detail_preview_pdf_view)!!.visibility = View.VISIBLE
        }
    }

    private fun loadDocument() {
        document?.let {
            // Only PDFs and images can be previewed
            if (it.isPdf() || it.isImage) {
                // Results come back through the download callbacks, because this fragment is
                // passed as the listener.
                fileActionsHelper?.displayDocument(context, it, true, this, shareContactId)
            } else {
                // Display error
                showPreviewError(null, null, true)
            }
            // The filename becomes the activity title even when the type cannot be previewed.
            it.filename?.let { fileName ->
                activity?.title = fileName
            }
        }
    }

    /**
     * The photo view is shown before Glide finishes; a failure then swaps it for the error text.
     */
    private fun loadImage(requestBuilder: RequestBuilder<Drawable>) {
        setPreviewVisible(true)
        requestBuilder
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    showPreviewError(null, getString(R.string.error_message_generic), false)
                    // Returning false leaves Glide's normal failure handling on the target in
                    // place.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the drawable into the photo view.
                    return false
                }
            })
            .into(findViewCached<PhotoView>(R.id.document_detail_preview)!!)
    }

    /**
     * With displayPrepare true, the generic preview error block is shown and the message text
     * hidden; with false, the message text is shown instead. The throwable is logged only when one
     * is given.
     */
    private fun showPreviewError(throwable: Throwable?, error: String?, displayPrepare: Boolean) {
        if (throwable != null) {
            logThrowable(throwable)
        }

        findViewCached<PhotoView>(R.id.document_detail_preview)!!.visibility = View.GONE
        findViewCached<PDFView>(R.id.document_detail_preview_pdf_view)!!.visibility = View.GONE
        findViewCached<LinearLayout>(R.id.document_detail_loading_view)!!.visibility = View.GONE
        if (displayPrepare) {
            findViewCached<TextView>(R.id.document_detail_error)!!.visibility = View.GONE
            findViewCached<View>(R.id.document_detail_preview_error)!!.visibility = View.VISIBLE
        } else {
            findViewCached<TextView>(R.id.document_detail_error)!!.visibility = View.VISIBLE
            findViewCached<View>(R.id.document_detail_preview_error)!!.visibility = View.GONE
            findViewCached<TextView>(R.id.document_detail_error)!!.text = error
        }
    }

    /**
     * Load a pdf passing a byteArray
     *
     * @param byteData Byte array of the Pdf to display
     */
    private fun displayPdfWithByteArray(byteData: ByteArray) {
        // On a password error, the dialog stores the password and calls this method again, which
        // builds a new configurator that now carries pdfPassword.
        findViewCached<PDFView>(R.id.document_detail_preview_pdf_view)?.let { pdfViewer ->
            val configurator = pdfViewer.fromBytes(byteData)
            configurePdfView(configurator) { askPdfPassword { displayPdfWithByteArray(byteData) } }
        }
    }

    /**
     * Load a Pdf from a local file
     *
     * @param file Local file of the Pdf to display
     */
    private fun displayPdfFile(file: File) {
        // Same retry loop as displayPdfWithByteArray, reopening the same file.
        findViewCached<PDFView>(R.id.document_detail_preview_pdf_view)?.let { pdfViewer ->
            val configurator = pdfViewer.fromFile(file)
            configurePdfView(configurator) { askPdfPassword { displayPdfFile(file) } }
        }
    }

    /**
     * The start page comes from currentPage: -1 gives 0, and 4 stays 4. The viewer is made visible
     * once load() has been called; later errors are handled through onError.
     */
    private fun configurePdfView(configurator: PDFView.Configurator, onPasswordAction: () -> Unit) {
        val pageNo = if (currentPage == -1) 0 else currentPage
        findViewCached<PDFView>(R.id.document_detail_preview_pdf_view)!!.b0(true)
        configurator
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(pageNo)
            .onPageChange { pageIndex: Int, _: Int -> onPageChanged(pageIndex) }
            .onError { throwable: Throwable -> onPdfLoadError(onPasswordAction, throwable) }
            .password(pdfPassword)
            .enableAntialiasing(true)
            .enableAnnotationRendering(true)
            .pageFitPolicy(FitPolicy.WIDTH)
            .load()

        setPreviewVisible(false)
    }

    private fun onPageChanged(pageIndex: Int) {
        // Save the current page
        currentPage = pageIndex
    }

    /**
     * A wrong password raises PdfPasswordException again on the retry, so the dialog reappears
     * until a correct password is entered or it is cancelled. Any other error shows the download
     * error text.
     */
    private fun onPdfLoadError(onPasswordAction: () -> Unit, throwable: Throwable) {
        when (throwable) {
            is PdfPasswordException -> {
                findViewCached<PhotoView>(R.id.document_detail_preview)!!.visibility = View.GONE
                findViewCached<PDFView>(R.id.document_detail_preview_pdf_view)!!.visibility = View.GONE
                findViewCached<LinearLayout>(R.id.document_detail_loading_view)!!.visibility = View.GONE
                onPasswordAction()
            }
            else -> {
                showPreviewError(null, getString(R.string.notification_download_error), false)
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap; its cancel action finishes the
     * host activity. With no activity, no dialog appears and the preview stays hidden.
     */
    private fun askPdfPassword(onPasswordAction: () -> Unit) {
        activity?.let {
            InputPasswordDialogBuilder(it, { password ->
                pdfPassword = password
                onPasswordAction()
            }, {
                it.finish()
            }).build().apply {
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Flips the saved flag first, so the value written to state matches what is on screen.
     */
    private fun toggleQuickActions() {
        displayBottomMenu = !displayBottomMenu

        if (displayBottomMenu) {
            findViewCached<LinearLayout>(R.id.document_detail_quick_action_container)?.show()
        } else {
            findViewCached<LinearLayout>(R.id.document_detail_quick_action_container)?.hide()
        }
    }

    /**
     * Send the document
     */
    private fun sendDocument() {
        // identifier!! throws if the loaded document has no identifier; nothing happens until both
        // the helper and the document exist.
        fileActionsHelper?.let { helper ->
            document?.let {
                documentActionViewModel.sendTo(helper, it.identifier!!, true, null, this)
                trackAction("envoyer_vers")
            }
        }
    }

    /**
     * Open the document info
     */
    private fun openDocumentInfo() {
        document?.let {
            documentDetailViewModel.showQuickInfo(requireContext(), it, offline)
        }
    }

    /**
     * The cast is unchecked, so a wrong T fails only where the view is used. Only found views are
     * cached, so a lookup made before the view exists is retried on the next call. The cached
     * entries belong to the current view hierarchy and are dropped in onDestroyView.
     */
    fun <T : View?> findViewCached(@IdRes id: Int): T? {
        if (viewCache.containsKey(id)) {
            return viewCache[id] as T
        }
        val viewFounded = view?.findViewById<T>(id)

        if (viewFounded != null) {
            viewCache[id] = viewFounded
        }

        return viewFounded
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The info action opens quick info, but the result returned is still the one from super.
     */
    override fun handleMenuItem(itemID: Int): Boolean {
        if (itemID == R.id.action_info) {
            openDocumentInfo()
        }
        return super.handleMenuItem(itemID)
    }

    // endregion

    // region CLICK MENU

    override fun onDownloadClick(document: Document) {
        fileActionsHelper?.let {
            documentActionViewModel.saveDocument(it, document, this)
            trackAction("telecharger")
        }
    }

    /**
     * "Open" from the modal follows the same path as the send button.
     */
    override fun onOpenClick(document: Document) {
        sendDocument()
    }

    override fun onShareClick(document: Document, shareType: ShareType) {
        activity?.let {
            startActivity(
                CreateShareActivity.createIntentForDocument(
                    it,
                    document.identifier!!,
                    shareType
                )
            )
            trackAction("partager")
            // Also logs a Firebase "share" event with no parameters.
            FirebaseAnalytics.getInstance(requireContext()).logEvent("share", null)
        }
    }

    override fun onFavoriteClick(document: Document, checked: Boolean) {
        documentActionViewModel.setFavorite(document.identifier!!, checked)
        trackAction(if (checked) "ajouter_aux_favoris" else "supprimer_des_favoris")
    }

    override fun onDetailsClick() {
        baseActivity?.let {
            DigiposteAlertBuilder(it).showDocumentDetailsInfo()
        }
    }

    override fun onRenameClick(document: Document) {
        activity?.let {
            RenameDocumentOrFolderActivity.start(it, document.identifier!!, VaultItemType.DOCUMENT)
            trackAction("renommer")
        }
    }

    /**
     * The action is tracked before any confirmation, so a cancelled certified deletion is still
     * counted; uncertified documents go to the trash with no prompt.
     */
    override fun addToTrashClicked(document: Document) {
        val context = context ?: return
        trackAction("supprimer")
        if (document.certified) {
            DigiposteAlertBuilder(context).showDeleteCertifiedConfirm {
                documentDetailViewModel.moveToTrash(document.identifier!!)
            }
        } else {
            documentDetailViewModel.moveToTrash(document.identifier!!)
        }
    }

    /**
     * The Airship event fires on checking even without quota; without quota, the subscribe screen
     * opens and the offline state is left unchanged.
     */
    override fun onOfflineClick(document: Document, checked: Boolean, hasQuota: Boolean) {
        if (checked) {
            AirshipUtils.trackEvent("ajout_document_hors_connexion")
        }

        if (hasQuota) {
            fileActionsHelper?.let {
                if (checked) {
                    documentActionViewModel.unlockAndSaveDocument(
                        unlockHelper,
                        it,
                        document
                    )
                } else {
                    documentActionViewModel.removeOfflineDocument(document.identifier!!, it)
                }
            }
            trackAction(if (checked) "activer_hors_connexion" else "desactiver_hors_connexion")
        } else {
            baseActivity?.let {
                startActivity(MustSubscribeActivity.createIntent(it, FeatureEnum.OFFLINE))
            }
        }
    }

    /**
     * The document id is kept in a field because the picker result carries only the folder id;
     * request code 112 is matched in onActivityResult.
     */
    override fun onMoveClick(document: Document) {
        context?.let {
            movedDocumentId = document.identifier!!
            val i = PickerFolderActivity.createIntent(it)
            startActivityForResult(i, 112)
            trackAction("deplacer")
        }
    }

    override fun onPrintClick(document: Document) {
        fileActionsHelper?.let {
            documentActionViewModel.printDocument(it, document, true, this)
            trackAction("imprimer")
        }
    }

    override fun onMarkReadClick(document: Document, isRead: Boolean) {
        documentActionViewModel.markDocument(document.identifier!!, isRead)
        trackAction(if (isRead) "marquer_comme_lu" else "marquer_comme_non_lu")
    }

    /**
     * Request code 113 is matched in onActivityResult, where the chosen nature id is read.
     */
    override fun onSetAsReferenceClick(document: Document) {
        context?.let {
            startActivityForResult(
                ReferenceAssetActivity.createIntent(
                    it,
                    getString(R.string.vault_shortcut_reference_document_category_title),
                    ReferenceNavigationMode.ADD_DOCUMENT_ON_REFERENCE_CATEGORY
                ),
                113
            )
            trackAction("definir_comme_reference")
        }
    }

    /**
     * Needs both the nature id and its name, or nothing happens; the click is tracked only after
     * the user confirms.
     */
    override fun removeFromReferenceDocumentClicked(document: Document) {
        referenceNatureId?.let { natureId ->
            referenceNatureName?.let { natureName ->
                val confirmation = getString(
                        R.string.document_remove_reference_popup_message,
                        document.filename,
                        natureName
                    )
                DigiposteAlertBuilder(requireContext()).showRemoveReferenceConfirm(confirmation) {
                    referenceAssetViewModel.createAsset(
                        natureId,
                        getString(R.string.document_remove_reference_success_message, natureName),
                        document.identifier!!
                    )
                    atInternetManager.sendClickTouch("retirer_reference", "coffre", natureId, null, 2)
                }
            }
        }
    }
    // endregion

    private fun trackAction(action: String) {
        // Coming from MEMBERSHIP_DETAIL gives "organismes"/"fiche_organisme"; any other value,
        // null included, gives "coffre"/"fiche_document".
        val rubrique = if (displayDocumentFrom == DisplayDocumentFrom.MEMBERSHIP_DETAIL.name) "organismes" else "coffre"
        val page = if (displayDocumentFrom == DisplayDocumentFrom.MEMBERSHIP_DETAIL.name) "fiche_organisme" else "fiche_document"
        atInternetManager.sendClickTouch(action, rubrique, page, null, 2)
    }

    /**
     * The sender category, sender name, document label, formatted creation date, offline flag and
     * pro-collector flag fill the named event vars as written; with a null membership, the sender
     * fields are null.
     */
    private fun trackDetailView(membership: Membership?) {
        if (pendingAnalytics) {
            pendingAnalytics = false
            atInternetManager.sendPageView(
                "fiche_document",
                2,
                "coffre",
                ATInternetManager.buildEventVars(
                    libelleAlerte = membership?.sender?.category,
                    notifications = membership?.sender?.name,
                    identifiant = document?.analyticsLabel(),
                    codeErreur = document?.creationDate?.toAnalyticsFormat(),
                    offre = offline,
                    categorieAlerte = membership?.sender?.isProCollector,
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Manage the result of setting document as reference
        if (resultCode == Activity.RESULT_OK && requestCode == 113) {
            // Uses the documentId argument, not the loaded document, so this works even before the
            // document has been emitted.
            documentId?.let { docId ->
                data?.extras?.let { bundle ->
                    bundle.getString("VAULT_REFERENCE_SELECTED_NATURE_ID_KEY")?.let { natureId ->
                        documentActionViewModel.addDocumentToNature(docId, natureId, getString(R.string.reference_document_success_message))
                    }
                }
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 112) {
            data?.let {
                // Moves the document recorded in onMoveClick to the picked folder id, or to an
                // empty id when the extra is missing.
                documentActionViewModel.moveSelection(FileSelection(movedDocumentId, null), it.getStringExtra("VAULT_FOLDER_ID_KEY").orEmpty())
            }
        }
    }

    /**
     * Delivered on the main thread only while registered (onStart to onStop), and only for events
     * whose documentId matches this fragment's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DownloadTransferItemEvent) {
        baseActivity?.let { activity ->
            fileActionsHelper?.let { helper ->
                if (documentId == event.documentId) {
                    documentActionViewModel.handleDownloadEvent(activity, helper, event, this, this)
                }
            }
        }
    }

    /**
     * Online with no share contact, loadAllDetails runs; shared or offline, only
     * loadDocumentDetails runs. In both cases, each resume re-emits the document and reloads the
     * preview.
     */
    override fun onResume() {
        super.onResume()
        pendingAnalytics = true
        if (!documentId.isNullOrEmpty()) {
            if (shareContactId.isNullOrEmpty() && !offline) {
                documentDetailViewModel.loadAllDetails(documentId!!)
            } else {
                documentDetailViewModel.loadDocumentDetails(documentId!!)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so onEvent never runs while the fragment is stopped.
        AppEventManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        AppEventManager.getInstance().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached views so the next view hierarchy is looked up afresh.
        clearViewCache()
    }

    companion object {

        /**
         * The keys must match the ones read in initData; null extras are stored as null and read
         * back as null.
         */
        fun newInstance(
            documentId: String,
            fullPreview: Boolean,
            shareContactId: String?,
            displayDocumentFrom: String?,
            isOffline: Boolean,
            referenceNatureId: String?,
            referenceNatureName: String?
        ): DocumentDetailsFragment {
            val instance = DocumentDetailsFragment()
            instance.arguments = bundleOf(
                "VAULT_DOCUMENT_ID_KEY" to documentId,
                "VAULT_FULL_PREVIEW_KEY" to fullPreview,
                "SHARE_CONTACT_ID_KEY" to shareContactId,
                "VAULT_DISPLAY_DOCUMENT_FROM_KEY" to displayDocumentFrom,
                "IS_OFFLINE_KEY" to isOffline,
                "VAULT_REFERENCE_NATURE_ID_KEY" to referenceNatureId,
                "VAULT_REFERENCE_NATURE_NAME_KEY" to referenceNatureName
            )
            return instance
        }
    }
}
