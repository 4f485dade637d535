/*
 * Lists the reference screen's navigation modes; only the two ADD_DOCUMENT modes set isFromAdd to
 * true.
 */
package com.mivaro.bnum.digiposteplus.feature.reference

enum class ReferenceNavigationMode(val isFromAdd: Boolean = false) {
    ADD_DOCUMENT_ON_REFERENCE_CATEGORY(isFromAdd = true),
    ADD_DOCUMENT_ON_REFERENCE_NATURE(isFromAdd = true),
    REFERENCE_ASSET_CATEGORY,
    REFERENCE_ASSET_NATURES
}
