/*
 * Runs the create and edit requests for a universe item form and exposes their outcomes to the
 * fragment. saveItem edits an existing item and signals plain completion. submitItem creates one
 * and publishes its new identifier. Failures of either call go to errorEvent through
 * subscribeWithErrorEvent.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeWithErrorEvent
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.CreateUniverseItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.EditUniverseItemUseCase
import javax.inject.Inject

class UniverseFormViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IUniverseFormViewModel {

    @Inject
    internal lateinit var createUniverseItemUseCase: CreateUniverseItemUseCase

    @Inject
    internal lateinit var editUniverseItemUseCase: EditUniverseItemUseCase

    /**
     * Carries the identifier returned by a create; the fragment uses it to open the new item.
     */
    private val identifierResult = MutableLiveData<String>()

    /**
     * Void has no instances, so completion is signalled by posting null; observers must rely on
     * the change itself, not its value.
     */
    private val completionResult = MutableLiveData<Void>()

    private val errorEvent: LiveEvent<Throwable> = LiveEvent()

    override fun saveItem(identifier: String, formObject: AUniverseItemFormObject) {
        editUniverseItemUseCase.editItem(identifier, formObject)
                .doOnSuccess {
                    // postValue is used because LiveData accepts it from any thread, which matters
                    // if the result arrives off the main thread.
                    completionResult.postValue(null)
                }
                .subscribeWithErrorEvent(errorEvent, this)

    }

    override fun submitItem(formObject: AUniverseItemFormObject) {
        createUniverseItemUseCase.createItem(formObject)
                .doOnSuccess { identifierResult.postValue(it) }
                .subscribeWithErrorEvent(errorEvent, this)
    }

    override fun getSuccessEvent(): MutableLiveData<Void> {
        return completionResult
    }

    override fun getErrorEvent(): LiveEvent<Throwable> {
        return errorEvent
    }

    override fun getMessage(): MutableLiveData<String> {
        return identifierResult
    }
}
