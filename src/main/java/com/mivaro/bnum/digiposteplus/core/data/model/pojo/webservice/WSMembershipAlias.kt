/*
 * Gson carries a membership alias string, which may be null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSMembershipAlias(
    @SerializedName("alias")
    var alias: String? = null
)
