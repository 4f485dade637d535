/*
 * Tells the details screen where a document was opened from. Its name is carried as a string
 * extra.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

enum class DisplayDocumentFrom {
    MEMBERSHIP_DETAIL,
    VAULT
}
