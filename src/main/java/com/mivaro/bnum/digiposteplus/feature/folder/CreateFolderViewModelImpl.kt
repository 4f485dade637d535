/*
 * Sends a folder-creation request through CreateFolderUseCase and reports the outcome through two
 * LiveData streams that CreateFolderFragment observes. On success it posts true to createdState
 * and asks uiHelper for a long confirmation snackbar; failures are routed to errorEvent by
 * subscribeSingleWithErrors, with this view model passed alongside.
 */
package com.mivaro.bnum.digiposteplus.feature.folder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.FolderToCreate
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.CreateFolderUseCase
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import javax.inject.Inject

class CreateFolderViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), ICreateFolderViewModel {

    @Inject
    lateinit var createFolderUseCase: CreateFolderUseCase

    override val errorEvent: LiveEvent<Throwable> = LiveEvent()
    override val createdState: MutableLiveData<Any> = MutableLiveData()

    override fun createFolder(folderToCreate: FolderToCreate) {
        this.createFolderUseCase.createFolder(folderToCreate)
            .doOnSuccess {
                // postValue lets the Single succeed on a background thread; observers still
                // receive the value on the main thread.
                this.createdState.postValue(true)
                uiHelper.showSnackbar(
                    SnackbarData(
                        text = resources.getString(R.string.snackbar_folder_created),
                        duration = Snackbar.LENGTH_LONG
                    )
                )
            }
            .subscribeSingleWithErrors(errorEvent, this)
    }
}
