/*
 * Helpers over procedure records that split a nullable list into pending and finished procedures,
 * check and render a deadline, and decide whether a procedure counts as a task. A null list gives
 * an empty list, and the deadline text is empty when there is no deadline date.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.extension.formatShortDate
import com.mivaro.bnum.digiposteplus.core.extension.formatTime
import java.util.Date

fun List<ProcedureUser>?.filterUncompletedProcedureUsers() = this?.filter {
    // Segmented procedures count as finished only when their status is VALIDATED, so a segmented
    // one with completed true but status not VALIDATED stays uncompleted; other types use the
    // completed flag.
    val completedOrValidated = if (it.typeEnum == ProcedureType.SEGMENTED) it.statusEnum == ProcedureStatus.VALIDATED else it.completed

    !completedOrValidated
} ?: listOf()

fun List<ProcedureUser>?.filterCompletedProcedureUsers() = this?.filter {
    val completedOrValidated = if (it.typeEnum == ProcedureType.SEGMENTED) it.statusEnum == ProcedureStatus.VALIDATED else it.completed

    completedOrValidated
} ?: listOf()

 /**
  * Compares with the current time at each call, and a missing deadline or date counts as not
  * expired.
  */
 fun ProcedureUser.isDeadlineExpired() = this.deadline?.date?.before(Date()) ?: false

fun ProcedureUser.hasDeadline() = this.deadline != null

/**
 * The short form passes only the date, while the long form passes date and time; an expired
 * deadline switches to the expired string of the same length.
 */
fun ProcedureUser.getDeadlineText(resources: Resources, short: Boolean = true) : String {
    return this.deadline?.date?.run {
        if (short) {
            resources.getString(
                if (isDeadlineExpired()) R.string.procedure_expired_date_short else R.string.procedure_date_short,
                formatShortDate()
            )
        } else {
            resources.getString(
                if (isDeadlineExpired()) R.string.procedure_expired_date_long else R.string.procedure_date_long,
                formatShortDate(),
                formatTime()
            )
        }
    } ?: ""
}

fun ProcedureUser.hasMembershipOrPartners(): Boolean = membershipId != null || !associatedPartners.isNullOrEmpty()

/** A task is a procedure tied to a membership or partners (the delete confirmation and the details' task mode read it so). */
val ProcedureUser.isTask: Boolean get() = hasMembershipOrPartners()
