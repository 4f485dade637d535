package com.mivaro.bnum.digiposteplus.core.extension

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.ui.UIHelper
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Work on the io pool, results on the main thread.
 */
fun Completable.applySchedulers(): Completable = applyIoMainCompletable()

fun <T : Any> Single<T>.applySchedulers(): Single<T> = applyIoMainSingle()

fun <T : Any> Flowable<T>.applySchedulers(): Flowable<T> = applyIoMainFlowable()

fun <T : Any> Observable<T>.applySchedulers(): Observable<T> = applyIoMainObservable()

/**
 * The shared loading indicator is on from subscription until the end, whatever the end is.
 */
fun Completable.withLoading(uiHelper: UIHelper): Completable = loadingCompletable(uiHelper)

fun <T> Single<T>.withLoading(uiHelper: UIHelper): Single<T> = loadingSingle(uiHelper)

fun <T> Flowable<T>.withLoading(uiHelper: UIHelper): Flowable<T> = loadingFlowable(uiHelper)

/**
 * Posts true on subscription and false when the chain ends, fails or is disposed.
 */
fun Completable.withLoading(loading: MutableLiveData<Boolean>): Completable =
    doOnSubscribe { loading.postValue(true) }.doFinally { loading.postValue(false) }

fun <T> Single<T>.withLoading(loading: MutableLiveData<Boolean>): Single<T> =
    doOnSubscribe { loading.postValue(true) }.doFinally { loading.postValue(false) }

fun <T> Flowable<T>.withLoading(loading: MutableLiveData<Boolean>): Flowable<T> =
    doOnSubscribe { loading.postValue(true) }.doFinally { loading.postValue(false) }

fun Completable.computeLoading(uiHelper: UIHelper): Completable = loadingCompletable(uiHelper)

fun <T> Single<T>.computeLoading(uiHelper: UIHelper): Single<T> = loadingSingle(uiHelper)

fun <T> Flowable<T>.computeLoading(uiHelper: UIHelper): Flowable<T> = loadingFlowable(uiHelper)

/**
 * Runs on the io pool, delivers on the main thread, posts any error to errorEvent and ends with
 * the provider's scope.
 */
fun Completable.subscribeWithErrors(errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    subscribeCompletableWithErrors<Any>(errorEvent, provider)

fun <T : Any> Single<T>.subscribeWithErrors(errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    subscribeSingleWithErrors(errorEvent, provider)

fun <T : Any> Flowable<T>.subscribeWithErrors(errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    subscribeFlowableWithErrors(errorEvent, provider)

fun <T : Any> Observable<T>.subscribeWithErrors(errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    subscribeObservableWithErrors(errorEvent, provider)
