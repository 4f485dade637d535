package com.mivaro.bnum.digiposteplus.feature.home.folder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.PickerFolderFragment

/**
 * Activity to display a list of folder
 */
class PickerFolderActivity : AbsSimpleFragmentToolbarActivity() {

	override fun createFragment(): BaseFragment {
		// Missing string extras become empty strings for the fragment.
		val vaultFolderId = intent.getStringExtra("VAULT_FOLDER_ID_KEY") ?: ""
		val toolbarTitle = intent.getStringExtra("TOOLBAR_TITLE_KEY") ?: ""
		val buttonLabel = intent.getStringExtra("BUTTON_LABEL_KEY") ?: ""
		return PickerFolderFragment.newInstance(vaultFolderId , toolbarTitle, buttonLabel, intent.getBooleanExtra("CONFIRM_MESSAGE_ROOT_SELECTION_KEY", false))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// This fires only for an explicit empty id, which is the createIntent default. A missing
		// extra reads as null and does not trigger onEmptyFolder, although createFragment treats
		// it as empty.
		if(intent.getStringExtra("VAULT_FOLDER_ID_KEY") == ""){
			onEmptyFolder()
		}
	}

	companion object {

		/**
		 * Create an Intent used to start that activity.
		 * @param context the context to be used to generated the intent
		 * @param folderId the id of the folder to display
		 * @return the Intent of this activity
		 */
		fun createIntent(context: Context, folderId: String = "", toolbarTitle: String = context.getString(R.string.bottom_menu_action_move), buttonLabel: String = context.getString(R.string.move_to_validate_button),  confirmMessageRootSelection: Boolean = false): Intent {
			return Intent(context, PickerFolderActivity::class.java).apply {
				putExtra("VAULT_FOLDER_ID_KEY", folderId)
				putExtra("TOOLBAR_TITLE_KEY", toolbarTitle)
				putExtra("BUTTON_LABEL_KEY", buttonLabel)
				putExtra("CONFIRM_MESSAGE_ROOT_SELECTION_KEY", confirmMessageRootSelection)
			}
		}
	}
}
