/*
 * Turns the local documents flagged "shared" into VaultFiles, sorted by the given Sort and
 * labelled with the given folder name, as a live stream from FileDAO.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort

import io.reactivex.Flowable

import javax.inject.Inject

class GetSharedDocumentsUseCase @Inject constructor() {
    @Inject
    lateinit var fileDAO : FileDAO

    private fun buildVaultFiles(currentSort : Sort, folderName: String, documents : List<Document>) : VaultFiles
    {
        return VaultFiles(documents = documents.sortDocuments(currentSort), parentFolderName = folderName)
    }

    fun getSharedDocuments(folderName: String, currentSort: Sort) : Flowable<VaultFiles>
    {
        // distinctUntilChanged skips a list equal to the one before it, so that list is not sorted
        // or sent again; the sort and folder name stay fixed for the life of the stream.
        return fileDAO.getDocumentsWithFlagAsFlowable("shared").distinctUntilChanged().map { buildVaultFiles(currentSort, folderName, it) }
    }

}
