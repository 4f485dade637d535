/*
 * Abstract base for membership items. It holds the id and the creation and update timestamps that
 * Gson fills in from JSON.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import java.util.Date

abstract class WSMembershipItem {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("created_at")
    var createdAt: Date? = null

    @SerializedName("updated_at")
    var updatedAt: Date? = null
}
