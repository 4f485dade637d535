package com.mivaro.bnum.digiposteplus.feature.home.folder

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode

/**
 * Activity to display a list of folder
 */
class FolderActivity : AbsSimpleFragmentToolbarActivity() {

	override fun createFragment(): BaseFragment {
		// A missing folder id or nature name becomes an empty string.
		val vaultFolderId = intent.getStringExtra("VAULT_FOLDER_ID_KEY") ?: ""
		// The navigation mode must be present. A missing extra makes this cast fail.
		val mode = intent.getSerializableExtra("NAVIGATION_MODE_KEY") as VaultNavigationMode
		val referenceNatureName = intent.getStringExtra("VAULT_REFERENCE_NATURE_NAME_KEY") ?: ""
		return VaultFragment.newInstance(
				vaultFolderId,
				mode,
				referenceNatureName,
				intent.getBooleanExtra("IS_OFFLINE_KEY", false)
		)
	}

	/**
	 * The fragment handles back first. The activity falls back to the default only if the fragment
	 * returns false or no fragment exists.
	 */
	override fun onBackPressed() {
		val currentFragment = currentFragment()
		if (currentFragment != null) {
			if (!currentFragment.handleBackPress()) {
				super.onBackPressed()
			}
		} else {
			super.onBackPressed()
		}
	}

	companion object {

		/**
		 * Create an Intent used to start that activity.
		 * @param context the context to be used to generated the intent
		 * @param folderId the id of the folder to display
		 * @return the Intent of this activity
		 */
		fun createIntent(context: Context, folderId: String, navigationMode: VaultNavigationMode, natureCategoryName: String = "", isOffline: Boolean = false): Intent {
			return Intent(context, FolderActivity::class.java).apply {
				putExtra("VAULT_FOLDER_ID_KEY", folderId)
				putExtra("NAVIGATION_MODE_KEY", navigationMode)
				putExtra("VAULT_REFERENCE_NATURE_NAME_KEY", natureCategoryName)
				putExtra("IS_OFFLINE_KEY", isOffline)
			}
		}
	}

}
