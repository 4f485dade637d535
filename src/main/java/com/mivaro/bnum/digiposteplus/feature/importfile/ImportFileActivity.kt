/*
 * Takes files shared to the app by a send intent, keeps only the URIs that point outside this
 * app's own provider and data directory, and saves them as strings in PrefHelper.importFilePaths.
 * ImportFileFragment, hosted here without a toolbar, reads them from there when it resumes.
 */
package com.mivaro.bnum.digiposteplus.feature.importfile

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import java.io.File

class ImportFileActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment = ImportFileFragment.newInstance()

    override fun isToolbarVisible(): Boolean = false

    override fun isHomeEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.common_add_document)

        // EXTRA_STREAM holds one Uri for ACTION_SEND and a list for ACTION_SEND_MULTIPLE. A value
        // of another type fails the safe cast and leaves the list empty.
        val uriValue = intent?.extras?.get(Intent.EXTRA_STREAM)
        val uris = ArrayList<Uri>()
        when (intent.action) {
            Intent.ACTION_SEND_MULTIPLE -> (uriValue as? ArrayList<Uri>)?.let { uris.addAll(it) }
            Intent.ACTION_SEND -> (uriValue as? Uri)?.let { uris.add(it) }
            else -> {
                // Do nothing here
            }
        }

        // The list is written even when it is empty, which replaces any paths left from an earlier
        // share.
        PrefHelper.importFilePaths = ArrayList(uris.filter { isImportableUri(it) }.map { it.toString() })
    }

    /**
     * A content URI passes only if its authority resolves to a provider in another package. A file
     * URI passes only if its canonical path is neither the data directory nor inside it. Other
     * schemes pass, and a failing canonicalPath gives false.
     */
    private fun isImportableUri(uri: Uri): Boolean = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> uri.authority?.let { authority ->
            packageManager.resolveContentProvider(authority, 0)?.let { it.packageName != packageName }
        } ?: false
        ContentResolver.SCHEME_FILE -> uri.path?.let { path ->
            runCatching {
                val base = File(applicationInfo.dataDir).canonicalPath
                val target = File(path).canonicalPath
                target != base && !target.startsWith(base + File.separator)
            }.getOrDefault(false)
        } ?: false
        else -> true
    }
}
