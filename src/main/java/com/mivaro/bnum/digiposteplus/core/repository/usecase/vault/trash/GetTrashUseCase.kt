package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortedByRule
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Provide tools to interact with the files of the trash
 */
class GetTrashUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var resources: Resources

    fun execute(currentSort: Sort) = getTrashFiles(currentSort)

    /**
     * Get folders and documents of the trash
     * @param currentSort to be applied on result
     * @return a [Flowable] that contains [VaultFiles]
     */
    fun getTrashFiles(currentSort: Sort): Flowable<VaultFiles> =
            Flowable.combineLatest(fileDAO.getTrashFoldersAsFlowable(), fileDAO.getTrashDocumentsAsFlowable()) { folders, documents ->
                combineVaultFiles(currentSort, folders, documents)
            }

    /**
     * Sort the given folders and documents and wrap them in [VaultFiles]
     * @param sort to be applied
     * @param folders found
     * @param documents found
     */
    private fun combineVaultFiles(sort: Sort, folders: List<Folder>, documents: List<Document>): VaultFiles {
        // Folders and documents are sorted separately with the same Sort, so folders are never
        // mixed with documents in the result.
        val sortedFolders = folders.sortedByRule(sort)
        val sortedDocuments = documents.sortDocuments(sort)
        // The fixed id "trash" and the trash string resource identify this listing. The label is
        // read from resources each time a result is built.
        return VaultFiles(sortedFolders, sortedDocuments, "trash", resources.getString(R.string.common_trash))
    }

}
