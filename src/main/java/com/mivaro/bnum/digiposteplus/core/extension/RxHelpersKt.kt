/*
 * Extension helpers for RxJava chains in view models: thread setup, a loading indicator, and
 * subscription that sends errors to a LiveEvent and ends with a ScopeProvider such as
 * BaseViewModel. Most names are thin aliases: applyThreadSchedulers, withSchedulers and
 * applyCompletableSchedulers forward to applySchedulers, computeLoading has the same body as
 * withLoading(uiHelper), and subscribeCompletable, subscribeFlowable and subscribeWithErrorEvent
 * forward to subscribeWithErrors. Those in turn delegate to the applyIoMain, loading and
 * subscribe-with-errors helpers, so a change there reaches every alias. Only the MutableLiveData
 * withLoading forms and asIoSingle and asIoCompletable keep their whole logic here.
 */
package com.mivaro.bnum.digiposteplus.core.extension

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.ui.UIHelper
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Work on the io pool, results on the main thread.
 */
fun Completable.applySchedulers(): Completable = applyIoMainCompletable()

/**
 * The Single, Flowable and Observable forms bound T to Any, so the element type is non-null, as
 * RxJava needs.
 */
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

/**
 * postValue may be called from any thread, but LiveData keeps only the latest pending value. If a
 * chain subscribes and ends before the main thread runs, true and false are posted back to back,
 * and observers may see only false. doFinally runs once, whether the chain completes, fails or is
 * disposed.
 */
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
    subscribeCompletableWithErrors(errorEvent, provider)

fun <T : Any> Single<T>.subscribeWithErrors(errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    subscribeSingleWithErrors(errorEvent, provider)

fun <T : Any> Flowable<T>.subscribeWithErrors(errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    subscribeFlowableWithErrors(errorEvent, provider)

fun <T : Any> Observable<T>.subscribeWithErrors(errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    subscribeObservableWithErrors(errorEvent, provider)

/*
 * The names the callers use for the helpers above.
 */
fun Completable.applyThreadSchedulers(): Completable = applySchedulers()

fun <T : Any> Single<T>.applyThreadSchedulers(): Single<T> = applySchedulers()

fun <T : Any> Flowable<T>.applyThreadSchedulers(): Flowable<T> = applySchedulers()

fun <T : Any> Observable<T>.applyThreadSchedulers(): Observable<T> = applySchedulers()

fun Completable.withSchedulers(): Completable = applySchedulers()

fun <T : Any> Single<T>.withSchedulers(): Single<T> = applySchedulers()

fun <T : Any> Flowable<T>.withSchedulers(): Flowable<T> = applySchedulers()

fun applyCompletableSchedulers(source: Completable): Completable = source.applySchedulers()

/**
 * Only moves the work onto the io pool; the caller chooses where results arrive.
 */
fun <T : Any> Single<T>.asIoSingle(): Single<T> = subscribeOn(Schedulers.io())

/**
 * Adds no observeOn, so callbacks below this point run on an io thread unless the caller moves
 * them.
 */
fun Completable.asIoCompletable(): Completable = subscribeOn(Schedulers.io())

fun Completable.subscribeCompletable(errorEvent: LiveEvent<Throwable>, listener: ScopeProvider) =
    subscribeWithErrors(errorEvent, listener)

/**
 * Without this JvmName, this top-level function and the Completable.subscribeCompletable extension
 * above would both compile to a static method taking Completable, LiveEvent and ScopeProvider in
 * the same file class, and the compiler rejects that clash. The same holds for subscribeFlowableOf
 * below.
 */
@JvmName("subscribeCompletableOf")
fun subscribeCompletable(source: Completable, errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    source.subscribeWithErrors(errorEvent, provider)

fun <T : Any> Flowable<T>.subscribeFlowable(errorEvent: LiveEvent<Throwable>, listener: ScopeProvider) =
    subscribeWithErrors(errorEvent, listener)

@JvmName("subscribeFlowableOf")
fun <T : Any> subscribeFlowable(source: Flowable<T>, errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    source.subscribeWithErrors(errorEvent, provider)

fun Completable.subscribeWithErrorEvent(errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    subscribeWithErrors(errorEvent, provider)

fun <T : Any> Single<T>.subscribeWithErrorEvent(errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    subscribeWithErrors(errorEvent, provider)

fun <T : Any> Flowable<T>.subscribeWithErrorEvent(errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    subscribeWithErrors(errorEvent, provider)
