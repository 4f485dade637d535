/*
 * Each function hands its stream argument to the receiver-form extension of the same name and
 * returns that extension's result unchanged, adding no scheduling, loading or error logic of its
 * own. Completable, Flowable, Observable and Single each get an IO/main variant and a
 * subscribe-with-errors variant, and all but Observable also get a loading variant that passes the
 * UIHelper along. Java callers reach them under the Of-suffixed names set by @JvmName.
 */
package com.mivaro.bnum.digiposteplus.core.extension

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.ui.UIHelper
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The helpers of ThreadExtensionsKt in the call form that takes the stream as first argument,
 * as most view models call them.
 */

@JvmName("applyIoMainCompletableOf")
fun applyIoMainCompletable(source: Completable): Completable = source.applyIoMainCompletable()

/**
 * The UIHelper goes to the extension as is; whatever loading display happens is decided there.
 */
@JvmName("loadingCompletableOf")
fun loadingCompletable(source: Completable, uiHelper: UIHelper): Completable = source.loadingCompletable(uiHelper)

/**
 * The return type is inferred from the extension, so it follows any change there; the error event
 * and scope provider are forwarded untouched.
 */
@JvmName("subscribeCompletableWithErrorsOf")
fun subscribeCompletableWithErrors(source: Completable, errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    source.subscribeCompletableWithErrors(errorEvent, provider)

/**
 * The T : Any bound matches RxJava 2 streams, which never carry null items.
 */
@JvmName("applyIoMainFlowableOf")
fun <T : Any> applyIoMainFlowable(source: Flowable<T>): Flowable<T> = source.applyIoMainFlowable()

@JvmName("loadingFlowableOf")
fun <T : Any> loadingFlowable(source: Flowable<T>, uiHelper: UIHelper): Flowable<T> = source.loadingFlowable(uiHelper)

@JvmName("subscribeFlowableWithErrorsOf")
fun <T : Any> subscribeFlowableWithErrors(source: Flowable<T>, errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    source.subscribeFlowableWithErrors(errorEvent, provider)

@JvmName("applyIoMainObservableOf")
fun <T : Any> applyIoMainObservable(source: Observable<T>): Observable<T> = source.applyIoMainObservable()

@JvmName("subscribeObservableWithErrorsOf")
fun <T : Any> subscribeObservableWithErrors(source: Observable<T>, errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    source.subscribeObservableWithErrors(errorEvent, provider)

@JvmName("applyIoMainSingleOf")
fun <T : Any> applyIoMainSingle(source: Single<T>): Single<T> = source.applyIoMainSingle()

@JvmName("loadingSingleOf")
fun <T : Any> loadingSingle(source: Single<T>, uiHelper: UIHelper): Single<T> = source.loadingSingle(uiHelper)

@JvmName("subscribeSingleWithErrorsOf")
fun <T : Any> subscribeSingleWithErrors(source: Single<T>, errorEvent: LiveEvent<Throwable>, provider: ScopeProvider) =
    source.subscribeSingleWithErrors(errorEvent, provider)
