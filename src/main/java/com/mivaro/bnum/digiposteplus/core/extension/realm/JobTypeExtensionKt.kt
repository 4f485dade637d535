/*
 * Maps job types to string resource ids, formats a job's begin and end dates into one localized
 * string, and orders an array of job types by their localized labels. The label mapping also
 * drives the sort: each id is resolved through the given Context, so the order follows the device
 * language.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.JobType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob
import com.mivaro.bnum.digiposteplus.core.extension.formatDate

/**
 * The when is exhaustive over JobType, so a new enum constant fails compilation until it gets a
 * label; OTHER reuses the shared "others" string.
 */
@StringRes
fun JobType.getJobTypeLabel(): Int =
    when (this) {
        JobType.PROFESSION -> R.string.job_type_label_professionnal_activity
        JobType.APPRENTICESHIP -> R.string.job_type_label_apprenticeship
        JobType.INTERNSHIP -> R.string.job_type_label_internship
        JobType.SCHOOLING -> R.string.job_type_label_schooling
        JobType.RETIREMENT -> R.string.job_type_label_retirement
        JobType.VOLUNTEER -> R.string.job_type_label_volunteer
        JobType.OTHER -> R.string.common_label_others
    }

fun UniverseJob.getPositionDate(res: Resources): String? {
    // Without a begin date no text is built, even when an end date is set.
    beginDate ?: return null
    // An end date selects the "from" template with two formatted dates; otherwise the "since"
    // template takes only the begin date.
    return if (endDate != null) {
        res.getString(
            R.string.universe_job_info_position_date_from,
            beginDate!!.formatDate(),
            endDate!!.formatDate()
        )
    } else {
        res.getString(
            R.string.universe_job_info_position_date_since,
            beginDate!!.formatDate()
        )
    }
}

// Sorted by label, with OTHER kept last when present
fun Array<JobType>.sortByAlpha(context: Context): List<JobType> =
    mutableListOf<JobType>().apply {
        // Labels are compared with plain String ordering, so the sort is case- and
        // accent-sensitive, and duplicate entries are kept.
        addAll(
            this@sortByAlpha.filter { it != JobType.OTHER }
                .sortedBy { context.getString(it.getJobTypeLabel()) }
        )
        // OTHER is appended at most once, even if the array holds it several times, because the
        // filter above removed every copy.
        if (this@sortByAlpha.contains(JobType.OTHER)) {
            add(JobType.OTHER)
        }
    }
