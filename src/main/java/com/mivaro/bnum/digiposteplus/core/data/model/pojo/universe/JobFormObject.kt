package com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject
import java.util.Date

/**
 * POJO add job
 * Job object
 */
data class JobFormObject(
        var name: String? = null,
        @SerializedName("begin_date")
        var beginDate: Date? = null,
        @SerializedName("end_date")
        var endDate: Date? = null,
        var position: String? = null,
        @SerializedName("current_position")
        var currentPosition: Boolean? = null,
        var type: String? = null
) : AUniverseItemFormObject()
