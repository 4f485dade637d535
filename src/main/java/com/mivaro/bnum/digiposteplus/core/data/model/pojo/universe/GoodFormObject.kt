package com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject
import java.util.Date

/**
 * The form object of a good
 */
data class GoodFormObject (
        var name: String? = null,
        @SerializedName("buy_date") var buyDate: Date? = null,
        @SerializedName("caution_date") var cautionDate: Date? = null,
        var type: String? = null): AUniverseItemFormObject()
