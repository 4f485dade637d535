/*
 * Holds the employer search state for AddEmployerFragment. searchSender runs the use case's Single
 * and posts a found sender into sender; errorEvent is handed to subscribeSingleWithErrors for
 * failures.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.SearchSenderUseCase
import javax.inject.Inject

internal class EmployerViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IEmployerViewModel {

    @Inject
    internal lateinit var searchSenderUseCase: SearchSenderUseCase

    override val sender = MutableLiveData<Sender>()
    override val errorEvent = LiveEvent<Throwable>()

    override fun searchSender(employerCode: String) {
        subscribeSingleWithErrors(searchSenderUseCase.searchSender(employerCode).doOnSuccess {
            // postValue lets the success callback run off the main thread; if several results post
            // before delivery, observers see only the last.
            sender.postValue(it)
        }, errorEvent, this)

    }
}
