/*
 * Six list orderings: alphabetical, chronological and by sender, each with a _DESC counterpart.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

enum class Sort {
    ALPHA,
    CHRONO,
    ALPHA_DESC,
    CHRONO_DESC,
    SENDER,
    SENDER_DESC
}
