package com.mivaro.bnum.digiposteplus.core.services.model

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.services.enums.TransferItemState

/**
 * Model used to store the downloaded documents result
 */
data class DownloadDocumentItem(var document: Document, var state: TransferItemState)
