/*
 * Builds the offline root listing as a stream by combining FileDAO's offline-folder and
 * offline-document flows. Items whose parent is inside a certified folder are dropped, each list
 * is sorted with the chosen Sort, and the result is labelled with the offline string resource.
 * combineLatest emits nothing until both sources have emitted once, then emits a new VaultFiles
 * whenever either changes.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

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
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetRootContentOfflineUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO
    @Inject
    lateinit var resources: Resources

    /**
     * Observes the offline folders and documents shown at the root of the offline list,
     * sorted with [currentSort].
     */
    fun observeRootContent(currentSort: Sort): Flowable<VaultFiles> {
        return Flowable.combineLatest(
                fileDAO.getFoldersOfflineAsFlowable(),
                fileDAO.getDocumentsOfflineAsFlowable(),
            BiFunction<List<Folder>, List<Document>, VaultFiles> { offlineFolders, offlineDocuments ->
                // Keep only the items whose parent folder does not match the filter
                val rootFolders = offlineFolders.filter {
                    // isInsideCertifiedFolder is queried once per item on every emission, so the
                    // work grows with list size each time either source emits.
                    !fileDAO.isInsideCertifiedFolder(it.parentFolderId)
                }.toCollection(ArrayList())
                
                val rootDocuments = offlineDocuments.filter {
                    !fileDAO.isInsideCertifiedFolder(it.folderId)
                }.toCollection(ArrayList())
                
                // The Sort is captured at call time, so showing a different order needs a new
                // observeRootContent stream.
                VaultFiles(rootFolders.sortedByRule(currentSort),
                        rootDocuments.sortDocuments(currentSort),
                        parentFolderName = resources.getString(R.string.common_offline))
            }
        )
    }
}
