/*
 * Streams one folder's locally stored contents as VaultFiles. Subfolders and documents are
 * observed as two separate FileDAO flowables, and whenever either one emits, combineLatest pairs
 * it with the latest value of the other and rebuilds the whole result. Both lists are sorted with
 * the same Sort, and documents in two offline states are removed before sorting.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortedByRule
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetFolderOfflineContentUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * Nothing is emitted until both DAO flowables have produced a first list. After that, any
     * change in either list triggers a full rebuild.
     */
    fun getOfflineContent(parentFolderId: String, sort: Sort): Flowable<VaultFiles> = Flowable.combineLatest(
        fileDAO.getFoldersInFolderAsFlowable(parentFolderId),
        fileDAO.getDocumentsInFolderAsFlowable(parentFolderId),
        BiFunction { list: List<Folder>, secondList: List<Document> ->
            buildVaultFiles(
                sort,
                parentFolderId,
                list,
                secondList
            )
        }
    )

    private fun buildVaultFiles(
        sort: Sort,
        parentFolderId: String,
        list: List<Folder>,
        secondList: List<Document>
    ): VaultFiles {
        val sortedFolders = list.sortedByRule(sort)
        // Documents whose offline status is ERROR_FROM_FOLDER or PENDING_SILENT are left out of
        // this listing.
        val documents = secondList.filter {
            it.offlineStatusEnum != OfflineStatus.ERROR_FROM_FOLDER &&
                it.offlineStatusEnum != OfflineStatus.PENDING_SILENT
        }
        val sortedDocuments = documents.sortDocuments(sort)
        // The folder name is looked up again on every rebuild. It is null when the parent folder
        // is not stored locally.
        return VaultFiles(
            sortedFolders,
            sortedDocuments,
            parentFolderId,
            fileDAO.getFolderById(parentFolderId)?.name
        )
    }
}
