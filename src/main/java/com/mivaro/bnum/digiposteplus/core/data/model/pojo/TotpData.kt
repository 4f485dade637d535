/*
 * Mutable holder grouping a login, user id and key together.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

data class TotpData(
    var login: String,
    var userId: String,
    var key: String,
)
