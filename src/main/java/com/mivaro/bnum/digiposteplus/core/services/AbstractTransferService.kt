/*
 * Runs a queue of transfer items one at a time inside an Android service, with subclasses
 * supplying the network call, progress display, disk usage and disk clearing. enqueue starts the
 * chain. processNext sends the head item, reports it, removes it and recurses until the queue is
 * empty. cancelAllPending marks every item cancelled, waits for the queue to drain, then clears
 * the disk, posts a status event and stops the service. The running flag keeps stopSelfIfIdle from
 * stopping the service during that sequence.
 */
package com.mivaro.bnum.digiposteplus.core.services

import com.mivaro.bnum.digiposteplus.core.network.AppEventManager
import com.mivaro.bnum.digiposteplus.core.services.enums.TransferItemState
import com.mivaro.bnum.digiposteplus.core.services.events.StatusEvent
import com.mivaro.bnum.digiposteplus.core.services.model.AbstractTransferItem
import com.mivaro.bnum.digiposteplus.core.util.NotificationUtils
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Response

abstract class AbstractTransferService<T: AbstractTransferItem>: BaseService() {

    /**
     * Created in onCreate and disposed in onDestroy; disposables added outside that window are
     * dropped by the null-safe call.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private var running: Boolean = false
    /**
     * Copy-on-write, so the iterations in the cancel methods see a snapshot while processNext
     * removes items from other threads.
     */
    var pendingItems: MutableList<T> = CopyOnWriteArrayList()
        private set
    private lateinit var appEventManager: AppEventManager

    private fun addDisposable(disposable: Disposable) {
        compositeDisposable?.add(disposable)
    }

    protected abstract fun updateProgress(item: T, maxProgress: Int)

    protected abstract fun clearDisk()

    /**
     * Runs before the item is removed, so the size still counts it: with three items queued, the
     * first to finish passes 3. Needs onCreate to have set appEventManager.
     */
    protected open fun onItemFinished(item: T) {
        updateProgress(item, pendingItems.size)
        appEventManager.post(item.toEvent())
    }

    protected abstract fun createTransferObservable(item: T): Single<Response<ResponseBody>>
    protected abstract fun getDiskUsage(): Long

    protected fun stopSelfIfIdle() {
        if (pendingItems.isEmpty() && !running) {
            stopSelf()
        }
    }

    protected fun sendStatus() {
        appEventManager.post(StatusEvent(pendingItems).apply { totalSize = getDiskUsage() })
    }

    protected open fun processNext() {
        if (pendingItems.isEmpty()) stopSelfIfIdle()
        else {
            // Only the head is sent; later items wait until this one is removed.
            val transferItem = pendingItems[0]
            addDisposable(createTransferObservable(transferItem)
                    .doOnSuccess {
                        onItemFinished(transferItem)
                        // Locks the service as enqueue does, so an add cannot interleave between
                        // removing the head and starting the next item.
                        synchronized(this) {
                            pendingItems.remove(transferItem)
                            processNext()
                        }
                    }
                    .doOnError {
                        // A failed item is marked, reported and dropped like a finished one, so
                        // one error does not stall the queue.
                        logThrowable(it)
                        transferItem.failWith(it)
                        onItemFinished(transferItem)
                        synchronized(this) {
                            pendingItems.remove(transferItem)
                            processNext()
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { /* ok */ },
                            { logThrowable(it) }
                    )
            )
        }
    }

    /**
     * Starts processing only when the new item is the sole entry; otherwise the running chain
     * reaches it after the items ahead of it.
     */
    @Synchronized
    protected open fun enqueue(i: T) {
        pendingItems.add(i)
        if (pendingItems.count() == 1) processNext()
    }

    /**
     * Only changes state; matching items stay queued and are still taken by processNext.
     */
    protected fun cancelByDocumentId(documentId: String) {
        pendingItems
                .filter { it.documentId == documentId }
                .forEach {
                    it.updateState(TransferItemState.CANCELLED)
                }
    }

    protected fun cancelAllPending() {
        // Set first so that a queue emptying mid-cancel does not stop the service before the disk
        // is cleared.
        running = true
        addDisposable(
                Observable.fromIterable(pendingItems)
                        .observeOn(Schedulers.io())
                        .doOnNext {
                            logInfo("Cancel transfer")
                            it.updateState(TransferItemState.CANCELLED)
                        }
                        .doOnError { logThrowable(it) }
                        .doOnTerminate {
                            addDisposable(
                                    Observable
                                            .interval(0, 100, TimeUnit.MILLISECONDS)
                                            .filter {
                                                logInfo("filter, doOnNext: " + pendingItems.isEmpty())
                                                pendingItems.isEmpty()
                                            }
                                            .take(1)
                                            .doOnNext {
                                                logInfo("Clear disk")
                                                clearDisk()
                                                logInfo("sendStatus()")
                                                sendStatus()
                                                logInfo("clearAllNotifications()")
                                                NotificationUtils.clearAllNotifications(this)
                                                logInfo("safeStopSelf()")
                                                running = false
                                                stopSelfIfIdle()
                                            }
                                            .doOnError { logThrowable(it) }
                                            .subscribe({}, { logThrowable(it) })
                            )
                        }
                        .subscribe({}, { logThrowable(it) })
        )
    }

    override fun onCreate() {
        super.onCreate()
        compositeDisposable = CompositeDisposable()
        appEventManager = AppEventManager.getInstance()
    }

    override fun onDestroy() {
        // Disposes every chain still in flight, including the polling interval.
        compositeDisposable?.dispose()
        super.onDestroy()
    }

}
