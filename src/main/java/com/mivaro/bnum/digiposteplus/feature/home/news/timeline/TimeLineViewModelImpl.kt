/*
 * Drives the timeline screen: it exposes loading, emptiness, the event list and the clear-all
 * warning as LiveData, and turns user actions into use-case calls. observeAndLoadPage subscribes
 * to a Flowable of stored timeline events, then runs a Single that updates one page. Each emitted
 * list goes through onTimelineLoaded, and the end of the update sets forceUpdate. Until then,
 * empty emissions are dropped so the list is not shown empty before the first update finishes.
 * Errors from every subscription go to errorEvent.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.timeline

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline.ArchiveAllTimelineUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline.ArchiveTimelineItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline.GetTimelineEventUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline.UpdateTimelineUseCase
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import javax.inject.Inject

class TimeLineViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), ITimeLineViewModel {

    @Inject
    lateinit var getTimelineUseCase: GetTimelineEventUseCase

    @Inject
    lateinit var updateTimelineUseCase: UpdateTimelineUseCase

    @Inject
    lateinit var archiveTimelineItemUseCase: ArchiveTimelineItemUseCase

    @Inject
    lateinit var archiveAllTimelineUseCase: ArchiveAllTimelineUseCase

    override val errorEvent: LiveEvent<Throwable> = LiveEvent()
    private val loading = MutableLiveData<Boolean>()
    private val emptyState = MutableLiveData<Boolean>()
    private val events = MutableLiveData<List<TimelineEvent?>?>()
    private val helpVisible = MutableLiveData<Boolean>()

    /**
     * Stays false until the first page update terminates, whether it succeeds or fails, because it
     * is set from doFinally. Nothing here resets it, so afterwards empty lists from the flow are
     * published too.
     */
    private var forceUpdate = false

    override fun disableClearAllWarning() {
        PrefHelper.setTimelineClearAllWarningEnabled()
    }

    /**
     * The snackbar is attached with doOnComplete inside the loadingCompletable wrapper, so it
     * appears only when the archive completes; a failure goes to errorEvent instead.
     */
    override fun removeEvent(itemId: String) {
        subscribeCompletableWithErrors(loadingCompletable(archiveTimelineItemUseCase.archiveTimelineItem(itemId)
                .doOnComplete { showDeleteSuccess() }, uiHelper), errorEvent, this)
    }

    override fun archiveAllEvents() {
        // Unlike removeEvent, this call has no loading wrapper and no success snackbar.
        subscribeCompletableWithErrors(archiveAllTimelineUseCase.archiveAllTimeline(), errorEvent, this)
    }

    /**
     * Each call starts its own subscription to the timeline flow, and every emitted list is passed
     * to onTimelineLoaded.
     */
    fun observeTimeline() {
        subscribeFlowableWithErrors(getTimelineUseCase.observeTimelineEvents()
                .doOnNext { onTimelineLoaded(it) }, errorEvent, this)
    }

    override fun requestClearAll() {
        // Publishes the current PrefHelper flag rather than a fixed true, so each clear-all
        // request tells the view whether the warning applies.
        helpVisible.value = PrefHelper.isTimelineClearAllWarningEnabled
    }

    override val isLoading: LiveData<Boolean>
        get() = loading

    override val timelineEvents: LiveData<List<TimelineEvent?>?>
        get() = events

    override val isPageEmpty: LiveData<Boolean>
        get() = emptyState

    override val showClearAllWarning: LiveData<Boolean>
        get() = helpVisible

    override fun observeAndLoadPage(page: Int, pageSize: Int) {
        observeTimeline()
        // Subscribes to stored events first, then requests page `page` of size `pageSize`.
        // Emissions that arrive before the update ends are filtered by forceUpdate.
        loadPage(page, pageSize)
    }

    override fun loadPage(page: Int, pageSize: Int) {
        // doFinally runs on both success and error, so the loading flag and forceUpdate are always
        // settled; doOnSuccess hands the Single's Boolean to the empty-state LiveData.
        subscribeSingleWithErrors(loadingSingle(updateTimelineUseCase.updateTimeline(page, pageSize)
                .doFinally { onUpdateComplete() }
                .doOnSuccess(::postEmptyState), uiHelper), errorEvent, this)
    }

    private fun onUpdateComplete() {
        // Set before the fallback below so that later empty emissions from the flow also reach the
        // view.
        forceUpdate = true
        loading.postValue(false)
        // A null or empty list becomes a fresh empty list, so observers always get a non-null
        // value after an update. Checked on the main thread, after any list posted before it: a
        // postValue here would replace a list still pending.
        Handler(Looper.getMainLooper()).post {
            if (events.value.isNullOrEmpty()) {
                events.value = listOf()
            }
        }
    }

    private fun postEmptyState(empty: Boolean) {
        emptyState.postValue(empty)
    }

    // An empty list is only published once the update has finished.
    private fun onTimelineLoaded(list: List<TimelineEvent>?) {
        // For example, an empty list emitted while the update is still running is skipped, while
        // the same list emitted after onUpdateComplete is posted. A null list is posted only once
        // forceUpdate is true.
        if (!list.isNullOrEmpty() || forceUpdate) {
            events.postValue(list)
        }
    }

    private fun showDeleteSuccess() {
        // The text comes from the application's resources because the ViewModel keeps no Activity;
        // the snackbar uses LENGTH_LONG.
        uiHelper.showSnackbar(SnackbarData(getApplication<Application>().resources.getString(R.string.delete_event_success_message), duration = Snackbar.LENGTH_LONG))
    }
}
