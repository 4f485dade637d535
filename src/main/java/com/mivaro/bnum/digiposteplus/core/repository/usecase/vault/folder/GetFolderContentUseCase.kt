/*
 * Joins two database streams for one folder, its subfolders and its documents, into VaultFiles
 * values. Both lists are sorted by one Sort rule, and each value is tagged with the folder id and
 * the folder's looked-up name.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortedByRule
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Observes the stored folders and documents of one folder, in the given order.
 */
class GetFolderContentUseCase @Inject constructor() {

    /**
     * Set by the member injector after construction; calling getFolderContent before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * combineLatest emits nothing until both DAO flowables have emitted once. After that it
     * rebuilds VaultFiles on each emission of either, so new documents are paired with the last
     * folder list. currentSort is fixed for the life of the returned flowable, so a new sort needs
     * a new call. The name is null when getFolderById finds no folder.
     */
    fun getFolderContent(parentFolderId: String, currentSort: Sort): Flowable<VaultFiles> =
        Flowable.combineLatest(
            fileDAO.getFoldersInFolderAsFlowable(parentFolderId),
            fileDAO.getDocumentsInFolderAsFlowable(parentFolderId),
            BiFunction<List<Folder>, List<Document>, VaultFiles> { folders, documents ->
                VaultFiles(
                    folders.sortedByRule(currentSort),
                    documents.sortDocuments(currentSort),
                    parentFolderId,
                    fileDAO.getFolderById(parentFolderId)?.name
                )
            }
        )
}
