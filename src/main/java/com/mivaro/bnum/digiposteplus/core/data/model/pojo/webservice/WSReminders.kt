/*
 * Response wrapper that deserializes the "reminders" array straight into Reminder objects from the
 * database model package.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder

data class WSReminders(
        @SerializedName("reminders")
        val reminders: List<Reminder>
)
