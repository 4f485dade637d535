package com.mivaro.bnum.digiposteplus.core.services.events

import com.mivaro.bnum.digiposteplus.core.services.enums.TransferItemState
import com.mivaro.bnum.digiposteplus.core.services.model.AbstractTransferItem

/** Event used for transfer item states during a downloading */
class StatusEvent(items: List<AbstractTransferItem>) {

    var totalSize: Long = 0

    /** Document download stack size */
    var stackSize: Int = items.size
    var documentId: String? = null
    /** Percent of current item downloaded  */
    var percent: Int = 0
    var state: TransferItemState? = null

    /**
     * Only the first item is reported. An empty list leaves the document id and state null and the
     * percent 0. The total size is never derived from the items, so the caller sets it.
     */
    init {
        if (items.isNotEmpty()) {
            this.documentId = items[0].documentId
            this.percent = items[0].progress
            this.state = items[0].state
        }
    }

    override fun toString(): String {
        return "Stack size: $stackSize, transferring document $documentId ($percent %) total size in bytes: $totalSize"
    }
}
