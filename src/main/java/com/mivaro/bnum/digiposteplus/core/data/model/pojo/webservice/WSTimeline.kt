/*
 * Gson model of a web service response whose "events" JSON array is read straight into a list of
 * TimelineEvent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent

data class WSTimeline(
    @SerializedName("events")
    val events: List<TimelineEvent>
)
