/*
 * Hosts a RootVaultFragment for one vault folder: newIntent packs the folder id, navigation mode,
 * nature category name and offline flag into extras, and createFragment reads them back under the
 * same keys. A back press reaches the base activity only when the hosted BaseFragment reports
 * isBackEnabled false or the container holds no BaseFragment.
 */
package com.mivaro.bnum.digiposteplus.feature.folder

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.RootVaultFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode

class FolderActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        val folderId = intent.getStringExtra("VAULT_FOLDER_ID_KEY") ?: ""
        // Requires the extra: a missing one makes this cast throw, and newIntent always sets it.
        val navigationMode = intent.getSerializableExtra("NAVIGATION_MODE_KEY") as VaultNavigationMode
        // Null becomes an empty string below, matching newIntent's default.
        val natureCategoryName = intent.getStringExtra("VAULT_REFERENCE_NATURE_NAME_KEY")

        val isOffline = intent.getBooleanExtra("IS_OFFLINE_KEY", false)
        return RootVaultFragment.newInstance(folderId, navigationMode, natureCategoryName ?: "", isOffline)
    }

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.simple_fragment_container) as? BaseFragment)?.let {
            // When isBackEnabled is true nothing further happens here, so this press does not
            // close the activity.
            if (!it.isBackEnabled) {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }
    companion object {
        fun newIntent(context: Context, folderId: String, navigationMode: VaultNavigationMode, natureCategoryName: String = "", isOffline: Boolean = false): Intent {
            val intent = Intent(context, FolderActivity::class.java)
            intent.putExtra("VAULT_FOLDER_ID_KEY", folderId)
            intent.putExtra("NAVIGATION_MODE_KEY", navigationMode)
            intent.putExtra("VAULT_REFERENCE_NATURE_NAME_KEY", natureCategoryName)
            intent.putExtra("IS_OFFLINE_KEY", isOffline)
            return intent
        }
    }
}
