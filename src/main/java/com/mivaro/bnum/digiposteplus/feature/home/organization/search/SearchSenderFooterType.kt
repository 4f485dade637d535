/*
 * Lists the footers the sender search can show, each with a title and a message string resource.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import com.mivaro.bnum.digiposteplus.R

enum class SearchSenderFooterType(
    val titleRes: Int,
    val messageRes: Int,
    val buttonRes: Int? = null
) {
    EMPLOYER_NOT_FOUND(
        R.string.sender_search_employer_not_found_title,
        R.string.sender_search_employer_not_found_message,
        R.string.sender_search_suggest_employer
    ),
    NOT_FOUND(
        R.string.sender_search_not_found_title,
        R.string.sender_search_not_found_message
    )
}
