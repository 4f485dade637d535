/*
 * Contract between CreateFolderFragment and its view model: one request method and two observable
 * outcomes, errors and creation.
 */
package com.mivaro.bnum.digiposteplus.feature.folder

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.FolderToCreate

interface ICreateFolderViewModel {
    val errorEvent: LiveData<Throwable>
    val createdState: LiveData<Any>

    fun createFolder(folderToCreate: FolderToCreate)
}
