/*
 * Gson-mapped reply carrying a single nullable code string, null by default.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSPfmTokenResult(
    @SerializedName("code") var code: String? = null)
