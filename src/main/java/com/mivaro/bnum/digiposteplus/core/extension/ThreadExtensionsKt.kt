/*
 * Extension functions for RxJava types that show a loading flag while work runs, move work off the
 * main thread, and send errors to a LiveEvent or to NewRelic. Each subscribe*WithErrors function
 * builds the same chain: it attaches an error hook, applies the matching applyIoMain* scheduling,
 * binds the subscription to a ScopeProvider through AutoDispose, and subscribes with the matching
 * Rx*Subscriber. The loading helpers only touch the UIHelper passed in, so no state is kept
 * between calls.
 */
package com.mivaro.bnum.digiposteplus.core.extension

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.core.subscribers.RxFlowableSubscriber
import com.mivaro.bnum.digiposteplus.core.subscribers.RxObservableSubscriber
import com.mivaro.bnum.digiposteplus.core.subscribers.RxSingleSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.UIHelper
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription

/**
 * Sets loading to true when a subscriber subscribes, and back to false in doFinally. doFinally
 * runs on completion, on error or on disposal, so the flag is cleared on each of these paths.
 */
fun Completable.loadingCompletable(uiHelper: UIHelper) =
        this
            .doOnSubscribe { showCompletableLoading(uiHelper, it) }
            .doFinally { hideCompletableLoading(uiHelper) }

/**
 * Works like loadingCompletable, but doOnSubscribe receives a reactive-streams Subscription
 * instead of a Disposable.
 */
fun <T> Flowable<T>.loadingFlowable(uiHelper: UIHelper) =
        this
            .doOnSubscribe { showFlowableLoading(uiHelper, it) }
            .doFinally { hideFlowableLoading(uiHelper) }

fun <T> Single<T>.loadingSingle(uiHelper: UIHelper) =
        this
            .doOnSubscribe { showSingleLoading(uiHelper, it) }
            .doFinally { hideSingleLoading(uiHelper) }

private fun showCompletableLoading(uiHelper: UIHelper, it: Disposable) =
        uiHelper.setLoading(true)

private fun hideCompletableLoading(uiHelper: UIHelper) =
        uiHelper.setLoading(false)

private fun showFlowableLoading(
    uiHelper: UIHelper,
    subscription: Subscription
) = uiHelper.setLoading(true)

private fun hideFlowableLoading(uiHelper: UIHelper) =
        uiHelper.setLoading(false)

private fun showSingleLoading(uiHelper: UIHelper, it: Disposable) =
        uiHelper.setLoading(true)

private fun hideSingleLoading(uiHelper: UIHelper) =
        uiHelper.setLoading(false)

/**
 * Inside compose, the error hook sits after observeOn, so the exception is recorded on the main
 * thread. doOnError only observes the error, and the Single still fails downstream.
 */
fun <T : Any> Single<T>.reportSingleErrors(): Single<T> =
    compose<T> { it.applyIoMainSingle().doOnError { reportToNewRelic(it) } }

private fun reportToNewRelic(it: Throwable) {
    NewRelicHelper.recordException(it)
}

fun Completable.subscribeCompletableWithErrors(
    errorEvent: LiveEvent<Throwable>,
    provider: ScopeProvider
){
    // doOnError comes before observeOn, so the error is posted on the thread that raised it, not
    // on the main thread. The error still reaches RxCompletableSubscriber afterwards. AutoDispose
    // disposes the subscription when the provider's scope ends.
    this
        .doOnError { postCompletableError(errorEvent, it) }
        .applyIoMainCompletable()
        .`as`(AutoDispose.autoDisposable<Any>(provider))
        .subscribe(RxCompletableSubscriber())
}

fun <T : Any> Flowable<T>.subscribeFlowableWithErrors(
    errorEvent: LiveEvent<Throwable>,
    provider: ScopeProvider
){
    this
        .doOnError { postFlowableError(errorEvent, it) }
        .applyIoMainFlowable()
        .`as`(AutoDispose.autoDisposable(provider))
        .subscribe(RxFlowableSubscriber<T>())
}

fun <T : Any> Observable<T>.subscribeObservableWithErrors(
    errorEvent: LiveEvent<Throwable>,
    provider: ScopeProvider
){
    this
        .doOnError { postObservableError(errorEvent, it) }
        .applyIoMainObservable()
        .`as`(AutoDispose.autoDisposable(provider))
        .subscribe(RxObservableSubscriber<T>())
}

/**
 * Follows the same order as the Completable version. Each of the four variants posts the error to
 * errorEvent and ends the stream with an Rx*Subscriber of the matching type.
 */
fun <T : Any> Single<T>.subscribeSingleWithErrors(
    errorEvent: LiveEvent<Throwable>,
    provider: ScopeProvider
){
    this
        .doOnError { postSingleError(errorEvent, it) }
        .applyIoMainSingle()
        .`as`(AutoDispose.autoDisposable(provider))
        .subscribe(RxSingleSubscriber<T>())
}

private fun postSingleError(
    errorEvent: LiveEvent<Throwable>,
    it: Throwable
) = errorEvent.postValue(it)

private fun postFlowableError(
    errorEvent: LiveEvent<Throwable>,
    it: Throwable
) = errorEvent.postValue(it)

private fun postCompletableError(
    errorEvent: LiveEvent<Throwable>,
    it: Throwable
) = errorEvent.postValue(it)

private fun postObservableError(
    errorEvent: LiveEvent<Throwable>,
    it: Throwable
) = errorEvent.postValue(it)

/**
 * subscribeOn makes subscription and upstream work run on the io pool. observeOn then delivers
 * results to operators placed after it on the Android main thread.
 */
fun Completable.applyIoMainCompletable(): Completable =
        this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Flowable<T>.applyIoMainFlowable(): Flowable<T> =
        this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.applyIoMainObservable(): Observable<T> =
        this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Single<T>.applyIoMainSingle(): Single<T> =
        this
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
