/*
 * Supplies the rows of the job type spinner, showing each JobType by its getJobTypeLabel text; the
 * form fragment adds its own hint offset on top of these positions.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.job

import android.content.Context
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.core.data.model.database.JobType
import com.mivaro.bnum.digiposteplus.core.extension.realm.getJobTypeLabel
import com.mivaro.bnum.digiposteplus.core.ui.AbsSpinnerAdapter

class JobTypeSpinnerAdapter(context: Context, types: List<JobType>) : AbsSpinnerAdapter<JobType>(context, types) {
    override fun bindItemText(position: Int, textView: TextView) {
        getItem(position)?.let {
            textView.setText(it.getJobTypeLabel())
        }
    }
}
