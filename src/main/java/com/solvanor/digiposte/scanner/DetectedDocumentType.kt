/*
 * Document kinds a scan can be classified as, each with an integer code.
 */
package com.solvanor.digiposte.scanner

enum class DetectedDocumentType(private val value: Int) {
    OTHER(-1),
    DRIVER_LICENSE(0),
    ID_CARD(1),
    PASSPORT(2),
    SOCIAL_SECURITY_CARD(3);
}
