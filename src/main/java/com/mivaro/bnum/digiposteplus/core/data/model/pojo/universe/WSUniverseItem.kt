/*
 * Open base for Gson-mapped items carrying an id plus creation and update dates, all nullable and
 * null by default.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe

import com.google.gson.annotations.SerializedName
import java.util.Date

open class WSUniverseItem (@SerializedName("id") var id: String? = null,
                      @SerializedName("created_at") var createdAt: Date? = null,
                      @SerializedName("updated_at") var updatedAt: Date? = null)
