/*
 * Splits a nullable share list into active and expired shares by comparing end dates with now; a
 * null list gives an empty list.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import java.util.ArrayList
import java.util.Date

fun List<Share>?.filterActiveShares() = this?.filter { !it.isShareExpired() } ?: ArrayList()
fun List<Share>?.filterExpiredShares() = this?.filter { it.isShareExpired() } ?: ArrayList()

/**
 * A share with no end date counts as expired.
 */
fun Share.isShareExpired() = this.endDate?.before(Date()) ?: true
