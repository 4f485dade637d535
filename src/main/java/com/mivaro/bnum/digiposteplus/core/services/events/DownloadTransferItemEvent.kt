/*
 * Carries a snapshot of one download item's document id, state, follow-up action and progress, for
 * passing outside the item.
 */
package com.mivaro.bnum.digiposteplus.core.services.events

import com.mivaro.bnum.digiposteplus.core.services.enums.ActionAfterDownload
import com.mivaro.bnum.digiposteplus.core.services.enums.TransferItemState
import com.mivaro.bnum.digiposteplus.core.services.model.DownloadTransferItem

class DownloadTransferItemEvent {

    var documentId: String? = null
    var state: TransferItemState? = null
    var actionAfterDownload: ActionAfterDownload? = null
    var progress: Int = 0

    companion object {
        /**
         * Copies the field values at call time, so later reassignments on the item do not reach
         * this event; progress stays -1 until the item sets it.
         */
        fun fromTransferItem(downloadTransferItem: DownloadTransferItem) = DownloadTransferItemEvent().apply {
            documentId = downloadTransferItem.documentId
            state = downloadTransferItem.state
            actionAfterDownload = downloadTransferItem.actionAfterDownload
            progress = downloadTransferItem.progress
        }
    }

}
