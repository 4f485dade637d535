package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiFile
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Provide tools to delete files from the trash
 */
class DeleteTrashUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var updateTrashUseCase: UpdateTrashUseCase

    fun execute(multiFile: MultiFile?) = deleteTrash(multiFile)

    /**
     * Delete given [MultiFile], or every folder and document of the
     * trash when it is null, then reload the trash through [updateTrashUseCase].
     */
    fun deleteTrash(multiFile: MultiFile?): Single<MultiFile> {
        // A null argument deletes every trash folder and document held locally at call time. The
        // value emitted is the MultiFile that was sent, not a server reply.
        return (multiFile ?: MultiFile(fileDAO.getTrashFolders(), fileDAO.getTrashDocuments())).let { workingMultiFile ->
            digiposteRestClient.deleteFiles(workingMultiFile)
                    .delay(1, TimeUnit.SECONDS)
                    .andThen(updateTrashUseCase.loadTrash(true))
                    .map { workingMultiFile }
        }
    }
}
