/*
 * Chains three steps on one Single: the REST move, recording of the server's undo action, and a
 * vault refresh. The Single emits the move response only once the refresh succeeds.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiFile
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMultiFileResponse
import com.mivaro.bnum.digiposteplus.core.extension.getUndoActionId
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultUseCase
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

/**
 * Moves the selection into a folder ("" for the root), remembers the undo action the server
 * gives, then refreshes the vault.
 */
class MoveUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var undoUseCase: UndoUseCase

    @Inject
    lateinit var updateVaultUseCase: UpdateVaultUseCase

    /**
     * If the response has no undo action id, no pending undo is set. The undo is recorded before
     * the refresh starts, and a refresh error reaches the subscriber in place of the response.
     */
    fun moveFile(file: MultiFile, folderId: String): Single<Response<WSMultiFileResponse>> =
        digiposteRestClient.uploadMultiFileToFolder(file, folderId)
            .doOnSuccess { response -> response.getUndoActionId()?.let { undoUseCase.setPendingUndo(it) } }
            .flatMap { response -> updateVaultUseCase.execute().map { response } }
}
