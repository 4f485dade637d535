/*
 * Builds the launch intent for a screen that picks where imported vault documents go, and turns
 * that intent's extras back into the arguments of its fragment. createIntent writes seven extras
 * under string keys, and createFragment reads the same keys back, so a key renamed in one place
 * must be renamed in the other. The activity itself only sets the title and the close icon.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.vo.DocumentNatureVO

import toothpick.config.Module

class SelectDocumentDestinationActivity: AbsSimpleFragmentToolbarActivity() {

	companion object{
		/**
		 * Folder id and document type may be null. The three flags default to false, the same
		 * defaults createFragment uses when reading them back.
		 */
		fun createIntent(
			context: Context,
			folderSourcePaths: ArrayList<String>,
			importMode: ImportMode,
			folderId: String? = null,
			isDestinationLockPath: Boolean = false,
			isFromExternalApp: Boolean = false,
			isFromProcedureWithNature: Boolean = false,
			documentType: DocumentNatureVO? = null): Intent {
			return Intent(context, SelectDocumentDestinationActivity::class.java).apply {
				putStringArrayListExtra("VAULT_SOURCE_FOLDER_PATHS_KEY", folderSourcePaths)
				putExtra("VAULT_IMPORT_MODE_KEY", importMode)
				putExtra("VAULT_FOLDER_ID_KEY", folderId)
				putExtra("VALUT_IS_DESTINATION_LOCK_PATH_KEY", isDestinationLockPath)
				putExtra("VAULT_IMPORT_FROM_EXTERNAL_APP_KEY", isFromExternalApp)
				putExtra("VAULT_IMPORT_FROM_PROCEDURE_WITH_NATURE_KEY", isFromProcedureWithNature)
				putExtra("VAULT_DETECTED_DOCUMENT_TYPE_KEY", documentType)
			}
		}
	}

	override fun createFragment(): SelectDocumentDestinationFragment {
		// A missing paths list becomes empty and a missing folder id becomes an empty string. The
		// import mode is cast with a plain as, so the intent must carry it.
		return SelectDocumentDestinationFragment.newInstance(
			intent.getStringArrayListExtra("VAULT_SOURCE_FOLDER_PATHS_KEY")
				?: arrayListOf(),
			intent.getSerializableExtra("VAULT_IMPORT_MODE_KEY") as ImportMode,
			intent.getStringExtra("VAULT_FOLDER_ID_KEY") ?: "",
			intent.getBooleanExtra("VALUT_IS_DESTINATION_LOCK_PATH_KEY", false),
			intent.getBooleanExtra("VAULT_IMPORT_FROM_EXTERNAL_APP_KEY", false),
			intent.getBooleanExtra("VAULT_IMPORT_FROM_PROCEDURE_WITH_NATURE_KEY", false),
			intent.getSerializableExtra("VAULT_DETECTED_DOCUMENT_TYPE_KEY") as? DocumentNatureVO
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		title = resources.getString(R.string.vault_add_document_modal_title)
		setCloseIcon()
	}

	/**
	 * Returns an empty module, so this screen adds no bindings of its own.
	 */
	override fun getModule(): Module {
		return Module()
	}
}
