/*
 * Carries one scanner event to the subscriber: tracking tags, a payload and the detected document
 * type. Its tag is private and can be read only through isDocumentAvailable.
 */
package com.solvanor.digiposte.scanner

data class ScannerEvent(
    val tagView: String? = null,
    val tagClick: String? = null,
    private val tag: String? = null,
    val data: String? = null,
    val detectedDocumentType: DetectedDocumentType? = null,
    val chapter: String = "aper\u00e7u",
    val tagEvent: String? = null,
    val eventAttributes: Map<String, Any>? = null
) {
    companion object

    fun isDocumentAvailable(): Boolean = tag == "ON_DOCUMENT_AVAILABLE"
}
