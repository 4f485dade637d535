package com.mivaro.bnum.digiposteplus.core.services.events

/** Event used for current upload progression */
data class ProgressUploadEvent(val documentId: String, val progress: Float)
