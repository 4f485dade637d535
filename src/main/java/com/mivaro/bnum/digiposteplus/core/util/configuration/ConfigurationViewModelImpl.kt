/*
 * View model that exposes the configuration to observers. loadConfiguration reads the cached file
 * and posts it to a LiveData, falling back to updateConfiguration when reading fails.
 * updateConfiguration fetches remote config and runs the update use case, then signals completion
 * through updatedLiveData or failure through errorEvent.
 */
package com.mivaro.bnum.digiposteplus.core.util.configuration

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UpdateConfigurationFileUseCase
import javax.inject.Inject

class ConfigurationViewModelImpl
@Inject constructor(application: Application)
    : BaseViewModel(application), IConfigurationViewModel {

    @Inject lateinit var configurationFileHelper: ConfigurationFileHelper
    @Inject lateinit var updateConfigurationFileUseCase: UpdateConfigurationFileUseCase

    // Kept private and handed out through getConfigLiveData; postValue lets the Rx callbacks
    // deliver from any thread.
    private var configLiveData = MutableLiveData<WSContentsConfiguration>()
    override var errorEvent: LiveEvent<Throwable> = LiveEvent()
    override var updatedLiveData: MutableLiveData<Unit> = MutableLiveData()

    override fun loadConfiguration() {
        subscribeSingleWithErrors(
            configurationFileHelper
                .loadConfigAsync()
                .doOnSuccess {
                    configLiveData.postValue(it)
                }
                .doOnError {
                    // A missing or unparsable file triggers a fresh update instead of leaving
                    // observers without data; the update's result arrives through updatedLiveData,
                    // not configLiveData.
                    updateConfiguration()
                },
            errorEvent,
            this
        )
    }

    override fun updateConfiguration() {
        RemoteConfigClient.fetchRemoteConfig()
        subscribeCompletableWithErrors(
            updateConfigurationFileUseCase
                .updateConfiguration()
                .doOnComplete {
                    updatedLiveData.postValue(Unit)
                }
                .doOnError {
                    errorEvent.postValue(it)
                },
            errorEvent,
            this
        )
    }

    override fun getConfigLiveData(): MutableLiveData<WSContentsConfiguration> = configLiveData
}
