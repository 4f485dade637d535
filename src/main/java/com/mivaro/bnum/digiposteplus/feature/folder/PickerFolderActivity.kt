/*
 * Launches a folder picker screen: createIntent packs the start folder id, toolbar title, button
 * label and a root-selection confirmation flag into extras, and createFragment reads them back to
 * build the PickerFolderFragment hosted by this toolbar activity.
 */
package com.mivaro.bnum.digiposteplus.feature.folder

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.PickerFolderFragment

class PickerFolderActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {
        fun createIntent(
            context: Context,
            folderId: String = "",
            toolbarTitle: String = context.getString(R.string.bottom_menu_action_move),
            buttonLabel: String = context.getString(R.string.move_to_validate_button),
            confirmMessageRootSelection: Boolean = false
        ) =
            Intent(context, PickerFolderActivity::class.java).apply {
                putExtra("VAULT_FOLDER_ID_KEY", folderId)
                putExtra("TOOLBAR_TITLE_KEY", toolbarTitle)
                putExtra("BUTTON_LABEL_KEY", buttonLabel)
                putExtra("CONFIRM_MESSAGE_ROOT_SELECTION_KEY", confirmMessageRootSelection)
            }
    }

    /**
     * Missing extras fall back to an empty string or false, so the fragment always receives
     * non-null values.
     */
    override fun createFragment(): BaseFragment {
        val folderId = intent.getStringExtra("VAULT_FOLDER_ID_KEY").orEmpty()
        val toolbarTitle = intent.getStringExtra("TOOLBAR_TITLE_KEY").orEmpty()
        val buttonLabel = intent.getStringExtra("BUTTON_LABEL_KEY").orEmpty()
        val confirmMessageRootSelection = intent.getBooleanExtra("CONFIRM_MESSAGE_ROOT_SELECTION_KEY", false)
        return PickerFolderFragment.newInstance(folderId, toolbarTitle, buttonLabel, confirmMessageRootSelection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The close icon is set only when the extra is exactly empty, as createIntent puts by
        // default; an intent without this extra yields null, which does not match.
        intent.getStringExtra("VAULT_FOLDER_ID_KEY").let { id ->
            if (id == "") setCloseIcon()
        }
    }
}
