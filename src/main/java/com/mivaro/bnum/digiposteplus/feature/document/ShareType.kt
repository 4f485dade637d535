/*
 * Lists the ways a document can be shared.
 */
package com.mivaro.bnum.digiposteplus.feature.document

enum class ShareType {
    LINK,
    CONTACT,
}
