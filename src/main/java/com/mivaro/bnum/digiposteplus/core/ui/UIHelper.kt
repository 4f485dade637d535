/*
 * Shared holder for app-wide UI signals: a loading flag kept in LiveData, and snackbar and dismiss
 * events pushed through RxJava subjects to whoever is subscribed.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import androidx.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UIHelper @Inject constructor() {
    private var loadingData: MutableLiveData<Boolean> = MutableLiveData()
    private var visibleData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Subjects replay nothing, so events sent while no one is subscribed are lost.
     */
    private var snackbars = PublishSubject.create<SnackbarData>()

    private var dismisses = PublishSubject.create<Unit>()

    /**
     * loading and loadingObservable both expose visibleData, the object setLoading posts to;
     * visible exposes loadingData, which this class never writes.
     */
    val loading: MutableLiveData<Boolean> get() = visibleData
    val visible: MutableLiveData<Boolean> get() = loadingData
    val dismissSubject: PublishSubject<Unit> get() = dismisses
    val loadingObservable: MutableLiveData<Boolean> get() = visibleData
    val snackbarSubject: PublishSubject<SnackbarData> get() = snackbars

    /**
     * Emits a dismiss event to the subscribers
     */
    fun emitDismiss() = dismisses.onNext(Unit)

    fun setLoading(isLoading: Boolean) = visibleData.postValue(isLoading)

    fun postLoadingEvent(isLoading: Boolean) = setLoading(isLoading)

    fun hideLoading() = setLoading(false)

    fun showSnackbar(data: SnackbarData) = snackbars.onNext(data)


}
