/*
 * Hosts the folder-creation screen: createIntent stores the parent folder id under
 * "VAULT_FOLDER_ID_KEY", and createFragment reads it back to build a CreateFolderFragment, passing
 * an empty string when the extra is missing.
 */
package com.mivaro.bnum.digiposteplus.feature.folder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module

class CreateFolderActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment {
        val folderId = intent.getStringExtra("VAULT_FOLDER_ID_KEY")
        return CreateFolderFragment.newInstance(parentFolderId = folderId ?: "")
    }
    /**
     * An empty Module binds nothing here; the fragment's getToothpickModule supplies the view
     * model binding.
     */
    override fun getModule() = Module()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCloseIcon()
    }

    companion object {
        fun createIntent(context: Context, parentFolderId: String): Intent {
            val intent = Intent(context, CreateFolderActivity::class.java)
            intent.putExtra("VAULT_FOLDER_ID_KEY", parentFolderId)
            return intent
        }
    }
}
