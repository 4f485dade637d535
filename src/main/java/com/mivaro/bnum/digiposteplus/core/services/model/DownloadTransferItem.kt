/*
 * Describes one document to download and what to do afterward; it inherits numbering and guarded
 * state changes from AbstractTransferItem and reports itself as a DownloadTransferItemEvent.
 */
package com.mivaro.bnum.digiposteplus.core.services.model

import com.mivaro.bnum.digiposteplus.core.services.enums.ActionAfterDownload
import com.mivaro.bnum.digiposteplus.core.services.events.DownloadTransferItemEvent

/** Store transfer item informations */
class DownloadTransferItem(documentId: String) : AbstractTransferItem() {

    var fileName: String? = null
    var url: String? = null
    var contactId: String? = null
    var showNotification: Boolean = false
    /** Make an action when file is downloaded */
    var actionAfterDownload = ActionAfterDownload.NONE
    var isHealthDocument = false

    init {
        // Sets the inherited id, which toEvent then copies into the event.
        this.documentId = documentId
    }

    override fun toEvent(): Any {
        return DownloadTransferItemEvent.fromTransferItem(this)
    }

}
