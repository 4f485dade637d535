/*
 * Streams a folder's documents from FileDAO, sorted chronologically and cut to the first two. Each
 * emission of the DAO flowable is sorted and trimmed again.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.annotation.SuppressLint
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import io.reactivex.Flowable
import javax.inject.Inject

class GetDocumentsInFolderUseCase {

    @Inject
    lateinit var fileDAO: FileDAO

    @SuppressLint("CheckResult")
    fun getDocumentsInFolder(folderId: String): Flowable<List<Document>> {
        return fileDAO.getDocumentsInFolderAsFlowable(folderId).map { it.sortDocuments(Sort.CHRONO) }.map {
            // Keeps at most two items: five documents become positions 0 and 1, while two or fewer
            // pass through unchanged.
            if (it.size > 2) it.subList(0, 2) else it
        }
    }
}
