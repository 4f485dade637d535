/*
 * Base class that gives universe items a shared id and creation and update dates. All three stay
 * null until set.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import java.util.Date

abstract class WSUniverseItem {
    @field:SerializedName("created_at")
    var createdAt: Date? = null
    @field:SerializedName("id")
    var id: String? = null
    @field:SerializedName("updated_at")
    var updatedAt: Date? = null
}
