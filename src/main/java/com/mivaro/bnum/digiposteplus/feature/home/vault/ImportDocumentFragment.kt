/*
 * Runs the import flow shared by document screens. A gallery pick or a scanner event yields a list
 * of paths, which startDocumentDestination sends with the current folder to
 * SelectDocumentDestinationActivity. That screen's OK result is then started as a service. Between
 * onResume and onPause, a receiver passes the upload service's non-empty id lists to
 * onDocumentsAdded. The scanner subscription lasts until the next scan or until onDestroy.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.document.AddDocumentActionsDialog
import com.mivaro.bnum.digiposteplus.feature.document.UploadDocumentService
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.ImportMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.SelectDocumentDestinationActivity
import com.solvanor.digiposte.scanner.Scanner
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import onboarding.OnBoardingScreen
import toothpick.config.Module

/**
 * Base of the screens that import documents from the gallery or the scanner: the picked files go
 * through the destination screen, whose result starts UploadDocumentService. While the receiver is
 * enabled, the documents uploaded by the service are handed to onDocumentsAdded.
 */
abstract class ImportDocumentFragment(@LayoutRes layoutResId: Int) : BaseFragment(layoutResId),
    AddDocumentActionsDialog.Listener {

    @Inject
    lateinit var onboardingsViewModel: IOnboardingsViewModel

    /**
     * Passed as the folder to SelectDocumentDestinationActivity.createIntent on every import; set
     * through setCurrentFolderId.
     */
    private var currentFolderId: String = ""
    /**
     * Read only in onResume, so a change takes effect at the next resume.
     */
    private var receiverEnabled = true
    /**
     * Lets onPause unregister only what onResume registered; unregistering a receiver that was
     * never registered throws IllegalArgumentException.
     */
    private var receiverRegistered = false
    /**
     * The current scanner event subscription; each launchScanner call replaces it, and onDestroy
     * disposes it.
     */
    private var scannerDisposable: Disposable? = null

    private val uploadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent, a missing extra or an empty id list is ignored, so
            // onDocumentsAdded only ever sees at least one id.
            intent?.getStringArrayListExtra(UploadDocumentService.uploadedDocumentIdsKey)
                ?.takeIf { it.isNotEmpty() }
                ?.let { onDocumentsAdded(it) }
        }
    }

    /** The asset and the procedure that an import started from a procedure is attached to. */
    var vaultKey: String? = null
    var vaultId: String? = null

    /**
     * A subclass may return null here, and getToothpickModule then falls back to an empty Module.
     */
    open fun getDocumentActionsModule(): DocumentActionsModule? = DocumentActionsModule(this)

    override fun getToothpickModule(): Module = getDocumentActionsModule() ?: Module()

    /** Imported documents go into this folder unless the destination screen picks another. */
    fun setCurrentFolderId(folderId: String) {
        currentFolderId = folderId
    }

    /** Call before onResume: the receiver is registered there only when enabled. */
    fun setReceiverEnabled(enabled: Boolean) {
        receiverEnabled = enabled
    }

    /**
     * Sent as EXTRA_ALLOW_MULTIPLE by openGallery; a subclass returns true to let the picker
     * return several files.
     */
    open fun isMultipleImport(): Boolean = false

    open fun onDocumentsAdded(documentIdsToAdd: List<String>) {}

    override fun onImportFromVault() {}

    override fun onImportFromGallery() {
        openGallery()
    }

    override fun onImportFromScanner() {
        activity?.let { launchScanner(it) }
    }

    fun openGallery() {
        // The MIME type list narrows the any-type filter to PDF files and images, and
        // CATEGORY_OPENABLE asks for content that can be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/*"))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultipleImport())
            .addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    fun launchScanner(activity: FragmentActivity) {
        val outputDirectory = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Empties the external pictures folder before each scan. If getExternalFilesDir returns
        // null, nothing is deleted and that null is passed to withOutput.
        outputDirectory?.listFiles()?.forEach { it.deleteRecursively() }
        scannerDisposable?.dispose()
        // Any earlier subscription is disposed above, so only one scanner session reports events.
        // Each of the four seen flags tells the scanner whether onboardingsViewModel records that
        // onboarding step as already seen.
        scannerDisposable = Scanner.Builder(activity)
            .withApiKey("533c5c111e1317c59e04af14dc9ecfbc9a743f29e2ccec6aa41e4fe2ba5d17593b144d19342d82aec0d6a77853d6de832090c49c97bc")
            .withOutput(outputDirectory)
            .withScannerSeen(onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.SCANNER.key))
            .withCropSeen(onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.SCANNER_CROP.key))
            .withOverviewSeen(onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.SCANNER_OVERVIEW.key))
            .withAutoSeen(onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.SCANNER_AUTO.key))
            .build()
            .observeEvents()
            .subscribe({ event ->
                val bytes = event.data
                // Only an event that has a document and non-null data goes on; its data string
                // becomes a one-item path list sent with ImportMode.SCANNER. Errors are logged.
                if (event.isDocumentAvailable() && bytes != null) {
                    startDocumentDestination(arrayListOf(bytes), ImportMode.SCANNER)
                }
            }, { logThrowable(it) })
    }

    private fun startDocumentDestination(paths: ArrayList<String>, mode: ImportMode) {
        context?.let {
            startActivityForResult(
                SelectDocumentDestinationActivity.createIntent(it, paths, mode, currentFolderId),
                REQUEST_DESTINATION
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one without data, stops here for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_GALLERY -> {
                val paths = arrayListOf<String>()
                // When several files are picked, each ClipData item's URI is taken; for example,
                // three picked files give three paths.
                data.clipData?.let { clip ->
                    for (i in 0 until clip.itemCount) paths.add(clip.getItemAt(i).uri.toString())
                }
                // A single pick may come only in data.data, which is used when the clip gave
                // nothing.
                if (paths.isEmpty()) data.data?.let { paths.add(it.toString()) }
                if (paths.isNotEmpty()) startDocumentDestination(paths, ImportMode.GALLERY)
            }
            // The destination screen's result is the upload intent itself.
            REQUEST_DESTINATION -> context?.startService(data)
        }
    }

    override fun onResume() {
        super.onResume()
        if (receiverEnabled) {
            // Listens for both the successful and the partial import actions of
            // UploadDocumentService, registered on the activity.
            activity?.registerReceiver(uploadReceiver, IntentFilter().apply {
                addAction(UploadDocumentService.importSuccessfulAction)
                addAction(UploadDocumentService.importPartialAction)
            })
            receiverRegistered = true
        }
    }

    override fun onPause() {
        super.onPause()
        if (receiverRegistered) {
            activity?.unregisterReceiver(uploadReceiver)
            receiverRegistered = false
        }
    }

    override fun onDestroy() {
        // Stops the scanner subscription so that no event reaches a destroyed fragment.
        scannerDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Request codes that let onActivityResult tell a gallery pick from a destination result.
         */
        private const val REQUEST_GALLERY = 120
        private const val REQUEST_DESTINATION = 121
    }
}
