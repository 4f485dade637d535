/*
 * Opens the rename screen for one vault item. The companion builds an intent that carries the
 * resource id and a VaultItemType, and createFragment reads those extras back and hands them to
 * the fragment's newInstance, so both sides must use the fragment's key constants. The activity
 * binds no dependencies of its own and shows a close icon in its toolbar.
 */
package com.mivaro.bnum.digiposteplus.feature.document.rename

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import toothpick.config.Module

/**
 * The [RenameDocumentOrFolderActivity] hosts the [RenameDocumentOrFolderFragment] fragment
 *
 */
class RenameDocumentOrFolderActivity : AbsSimpleFragmentToolbarActivity() {
    override fun createFragment(): BaseFragment {
        // intent params
        val resourceId = intent.getStringExtra(RenameDocumentOrFolderFragment.VAULT_RESOURCE_ID_KEY) ?: ""
        // The type extra is required, because casting a missing extra to the non-null
        // VaultItemType throws, while a missing id only becomes an empty string.
        val renameType =
            intent.getSerializableExtra(RenameDocumentOrFolderFragment.VAULT_RENAME_TYPE_KEY) as VaultItemType
        return RenameDocumentOrFolderFragment.newInstance(
            resourceId,
            renameType
        )
    }

    override fun getModule(): Module = Module()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCloseIcon()
    }

    companion object {
        fun createIntent(context: Context, resourceId: String, renameType: VaultItemType): Intent =
            Intent(context, RenameDocumentOrFolderActivity::class.java).apply {
                putExtra(RenameDocumentOrFolderFragment.VAULT_RESOURCE_ID_KEY, resourceId)
                putExtra(RenameDocumentOrFolderFragment.VAULT_RENAME_TYPE_KEY, renameType)
            }

        fun start(activity: Activity, resourceId: String, renameType: VaultItemType) {
            activity.startActivityForResult(
                createIntent(activity, resourceId, renameType),
                1
            )
        }
    }
}
