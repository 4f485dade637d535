/*
 * Runs the import that ImportFileActivity starts. On resume it reads the saved paths and either
 * logs out an expired session or opens the destination picker. A confirmed result is started as a
 * service, with a progress notification and a move to HomeActivity, while a cancel closes the
 * host. The receiver turns the upload service's success, partial or failure broadcast into a
 * notification and closes the host. importFilePaths is cleared once the picker answers, so a later
 * resume does nothing.
 */
package com.mivaro.bnum.digiposteplus.feature.importfile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.NotificationUtils
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import com.mivaro.bnum.digiposteplus.feature.document.UploadDocumentService
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.ImportMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.SelectDocumentDestinationActivity
import toothpick.config.Module

class ImportFileFragment : BaseFragment(R.layout.fragment_import_file) {

    override fun getToothpickModule(): Module {
        return Module()
    }

    /**
     * Registered on the host activity for the three actions in intentFilter. Missing description
     * and folder extras become empty strings.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context == null || intent == null) return
            val description = intent.getStringExtra("VAULT_DOCUMENTS_DESCRIPTION_KEY").orEmpty()
            val folderId = intent.getStringExtra("VAULT_FOLDER_ID_KEY").orEmpty()
            // Any other action would leave the message empty, but the filter only lets the three
            // listed actions through.
            val message = when (intent.action) {
                UploadDocumentService.importSuccessfulAction -> getString(R.string.vault_import_document_finished)
                UploadDocumentService.importFailedAction -> getString(R.string.vault_import_document_failed)
                UploadDocumentService.importPartialAction -> getString(R.string.vault_import_document_partial)
                else -> ""
            }
            NotificationUtils.showNotification(context, message, description, folderId)
            finishWithCancel()
        }
    }

    private val intentFilter: IntentFilter by lazy {
        IntentFilter().apply {
            addAction(UploadDocumentService.importSuccessfulAction)
            addAction(UploadDocumentService.importPartialAction)
            addAction(UploadDocumentService.importFailedAction)
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.registerReceiver(receiver, intentFilter)
        // Nothing happens while importFilePaths is null, which is its state after onActivityResult
        // has handled request 8.
        activity?.let { activity ->
            PrefHelper.importFilePaths?.let { paths ->
                if (PrefHelper.isSessionExpired()) {
                    PrefHelper.isConnected = false
                    SessionHelper.logout(activity, true)
                } else {
                    // Request code 8 must match the check in onActivityResult. The paths are
                    // copied into a new list before they are passed on.
                    startActivityForResult(
                        SelectDocumentDestinationActivity.createIntent(
                            activity, ArrayList(paths), ImportMode.GALLERY, "", isDestinationLockPath = true
                        ), 8
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 8) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> finishWithCancel()
                Activity.RESULT_OK -> {
                    context?.let {
                        val message = getString(R.string.vault_import_document_in_progress)
                        val folderId = data?.getStringExtra("VAULT_FOLDER_ID_KEY").orEmpty()
                        NotificationUtils.showNotification(it, message, "", folderId)
                        // The returned data intent is passed to startService unchanged, so it must
                        // name the service to run.
                        it.startService(data)
                        baseActivity?.let { it.startActivity(HomeActivity.createIntent(it)) }
                    }
                }
            }
            // Cleared for every result code on request 8, including codes other than OK and
            // CANCELED, so onResume will not reopen the picker.
            PrefHelper.importFilePaths = null
        }
    }

    override fun initData() {
        (activity as? AbsSimpleFragmentToolbarActivity)?.setCloseIcon()
    }

    override fun observeViewModels() {
    }

    /**
     * Used both on cancel and after any upload broadcast, so the host always closes with
     * RESULT_CANCELED from this path.
     */
    private fun finishWithCancel() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(receiver)
    }

    companion object {
        fun newInstance(): BaseFragment = ImportFileFragment()
    }
}
