/*
 * Moves a file to the trash on the server and then refreshes the local trash. moveToTrash makes
 * two client calls on the same file in turn, stores any undo action id from the second response
 * with undoUseCase, waits one second and ends with UpdateTrashUseCase.loadTrash. Its Single<Unit>
 * therefore succeeds only after the trash reload does.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiFile
import com.mivaro.bnum.digiposteplus.core.extension.getUndoActionId
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MoveToTrashUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var undoUseCase: UndoUseCase

    @Inject
    lateinit var updateTrashUseCase: UpdateTrashUseCase

    fun execute(file: MultiFile) = moveToTrash(file)

    fun moveToTrash(file: MultiFile): Single<Unit> {
        // The first response is discarded, and only the uploadMultiFile response is checked for an
        // undo id. A failure anywhere in the chain, including the reload, fails the returned
        // Single and skips every later step.
        return this@MoveToTrashUseCase.digiposteRestClient.uploadFileWithResponse(file)
            .flatMap { _ ->
                this@MoveToTrashUseCase.digiposteRestClient.uploadMultiFile(file)
            }
            .doOnSuccess { uploadFileResponse ->
                // Remember the action so that it can be undone
                uploadFileResponse.getUndoActionId()?.let {
                    this@MoveToTrashUseCase.undoUseCase.setPendingUndo(
                        it
                    )
                }
            }
            .delay(1, TimeUnit.SECONDS)
            .flatMap { _ ->
                this@MoveToTrashUseCase.updateTrashUseCase.loadTrash()
            }

    }


}
