package com.mivaro.bnum.digiposteplus.core.ui

import androidx.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, so every screen observes the same loading state and subjects.
 */
@Singleton
class UIHelper @Inject constructor() {
    private var loading: MutableLiveData<Boolean> = MutableLiveData()
    private var visible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A PublishSubject only delivers events sent after subscribing; a snackbar emitted with no
     * subscriber is dropped.
     */
    private var snackbarSubject = PublishSubject.create<SnackbarData>()

    private var dismissSubject = PublishSubject.create<Unit>()

    fun getLoading(): MutableLiveData<Boolean> = visible
    fun getVisible(): MutableLiveData<Boolean> = loading
    fun getDismissSubject(): PublishSubject<Unit> = dismissSubject
    fun getLoadingObservable(): MutableLiveData<Boolean> = visible
    fun getSnackbarSubject(): PublishSubject<SnackbarData> = snackbarSubject

    /**
     * Emits a dismiss event to the subscribers
     */
    fun emitDismiss() = dismissSubject.onNext(Unit)

    fun setLoading(isLoading: Boolean) = visible.k(isLoading)

    fun showSnackbar(data: SnackbarData) = snackbarSubject.onNext(data)


}
