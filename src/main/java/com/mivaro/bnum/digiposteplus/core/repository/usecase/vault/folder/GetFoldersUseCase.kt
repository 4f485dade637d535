/*
 * Returns FileDAO's folder flowable for the given parameter unchanged, so its emissions and
 * threading come from FileDAO. The execute method simply delegates to getFolders.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import io.reactivex.Flowable

import javax.inject.Inject

class GetFoldersUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    fun execute(parameter: String) = getFolders(parameter)

    fun getFolders(parameter: String): Flowable<List<Folder>> {
        return fileDAO.getFolderAsFlowable(parameter)
    }
}
