/*
 * Restores a trashed file on the server and then brings the local store in line. restoreFile calls
 * restoreFiles, waits one second and runs the local step built by buildRestoreCompletable. Once
 * that step completes, it starts an offline sync on the side. A failure before that point stops
 * the chain and reaches the subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiFile
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSFolders
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.SynchronizeOfflineUseCase
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RestoreFileUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var synchronizeOfflineUseCase: SynchronizeOfflineUseCase

    @Inject
    lateinit var updateTrashUseCase: UpdateTrashUseCase

    /**
     * When either DAO query returns a non-empty list, the local tree is replaced with server data
     * from getFolderTree and getSearchFolders, which zip fetches together. The zip result is
     * dropped, so only completion or an error is passed on. Because `or` does not short-circuit,
     * both queries always run.
     */
    private fun buildRestoreCompletable(file: MultiFile): Completable {
        return if (fileDAO.getAllOfflineFolders().isNotEmpty() or fileDAO.getAllOfflineDocuments()
                .isNotEmpty()
        ) {
            Single.zip(
                this@RestoreFileUseCase.digiposteRestClient.getFolderTree(),
                this@RestoreFileUseCase.digiposteRestClient.getSearchFolders()
            ) { baseFolders: WSFolders, baseDocuments: WSDocuments ->
                this@RestoreFileUseCase.fileDAO.replaceAllFiles(
                    baseFolders.list,
                    baseDocuments.list
                )
            }.ignoreElement()
        } else {
            // Without offline files only the restored file is dropped locally
            Completable.fromAction {
                this@RestoreFileUseCase.fileDAO.deleteMultiFile(file)
            }
        }
    }

    fun execute(file: MultiFile) = restoreFile(file)

    fun restoreFile(file: MultiFile): Completable =
        this@RestoreFileUseCase.digiposteRestClient.restoreFiles(file)
            .delay(1, TimeUnit.SECONDS)
            .andThen(buildRestoreCompletable(file))
            .doOnComplete {
                // The offline sync runs in its own subscription with empty handlers, so
                // restoreFile completes without waiting for it and any error it raises is ignored.
                applyIoMainSingle(this@RestoreFileUseCase.synchronizeOfflineUseCase.syncOfflineSingle()).subscribe({

                }, {

                })
            }


}
