package com.mivaro.bnum.digiposteplus.core.services.model

import com.mivaro.bnum.digiposteplus.core.services.enums.TransferItemState
import java.util.concurrent.atomic.AtomicInteger

/** State management class used by each transfer item */
abstract class AbstractTransferItem {
    private companion object {
        private val idCounter = AtomicInteger()
    }
    val itemNumber = idCounter.incrementAndGet()
    var documentId: String? = null
    /**
     * Every item starts WAITING with progress -1, meaning no progress reported yet.
     */
    var state = TransferItemState.WAITING
    var progress: Int = -1
    private var error: Throwable? = null


    /** Update the current state with error or finished protection */
    fun updateState(newTransferItemState: TransferItemState) {
        /**
         * cannot change state if error or cancel or finished request has been met
         */
        if (state != TransferItemState.CANCELLED && state != TransferItemState.FINISHED && state != TransferItemState.ERROR) {
            state = newTransferItemState
        }
    }

    /**
     * set the error and update transfer state as error
     */
    fun failWith(throwable: Throwable) {
        // The error is stored even when a final state blocks the switch to ERROR. For example, a
        // CANCELLED item keeps CANCELLED but records the throwable.
        updateState(TransferItemState.ERROR)
        error = throwable
    }

    abstract fun toEvent(): Any

}
