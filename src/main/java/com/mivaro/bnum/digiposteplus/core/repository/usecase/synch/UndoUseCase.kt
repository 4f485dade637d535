/*
 * Keeps at most one pending undo string and sends it through digiposteRestClient.deleteAction. A
 * flag records whether a non-empty undo was set since it was last taken or consumed, and every
 * state change holds this instance's lock.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.synch

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UndoUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    private var pendingUndo: String? = null
    private var _hasPendingUndo: Boolean = false

    fun execute() = sendPendingUndo()

    fun sendPendingUndo(): Completable {
        // The undo is taken when sendPendingUndo is called, not when the Completable is
        // subscribed, so the flag is cleared even if nobody subscribes.
        return takePendingUndo()?.let {
            // The sent undo, if still the stored one, is cleared only after the delete completes
            // plus one second; on error it stays stored.
            digiposteRestClient.deleteAction(it).delay(1, TimeUnit.SECONDS).doOnComplete {
                synchronized(this@UndoUseCase) { if (pendingUndo == it) setPendingUndo(null) }
            }
        } ?: Completable.complete()
    }

    @Synchronized
    fun takePendingUndo(): String? {
        _hasPendingUndo = false
        return pendingUndo
    }

    @Synchronized
    fun consumeHasPending(): Boolean {
        // apply returns the Boolean read before its block, so this yields the old flag and leaves
        // false behind.
        return _hasPendingUndo.apply { _hasPendingUndo = false }
    }

    @Synchronized
    fun setPendingUndo(undo: String?) {
        pendingUndo = undo
        // takePendingUndo clears the flag first, so the flag ends true only for a non-null,
        // non-empty undo.
        _hasPendingUndo = takePendingUndo()?.isNotEmpty() ?: false
    }

}
