/*
 * View model that fetches the connection history through an injected use case and publishes it to
 * observers. loadHistory subscribes to the use case's single and routes it through loadingSingle
 * with uiHelper. A successful list is posted into history, and errors go to errorEvent through
 * subscribeSingleWithErrors. getHistory and getErrorEvent hand out these two holders under their
 * read-only interface types.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.security.history.UpdateConnectionHistoryUseCase
import javax.inject.Inject

class ConnectionHistoryViewModelImpl @Inject constructor(
    app: Application
) : BaseViewModel(app), ConnectionHistoryViewModel {

    /**
     * This field is injected after construction, so loadHistory must not run before injection
     * finishes or the lateinit access throws.
     */
    @Inject
    lateinit var getConnectionHistoryUseCase: UpdateConnectionHistoryUseCase

    private val errorEvent: LiveEvent<Throwable> = LiveEvent()
    private val history = MutableLiveData<List<ConnectionHistoryEntry>>()

    override fun getErrorEvent(): LiveEvent<Throwable> {
        return errorEvent
    }

    override fun getHistory(): LiveData<List<ConnectionHistoryEntry>> {
        return history
    }

    /**
     * Each call starts a new subscription, so calling it twice posts the list twice.
     */
    override fun loadHistory() {
        getConnectionHistoryUseCase
            .loadConnectionHistory()
            .loadingSingle(uiHelper)
            .doOnSuccess { history.postValue(it) }
            .subscribeSingleWithErrors(errorEvent, this)
    }
}
