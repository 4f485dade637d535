/*
 * Two marketing consent flags, each mapped by Gson to its own upper-case key.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class WSOptins(
    @field:SerializedName("COMMERCIAL_INFORMATION_FROM_LAPOSTE")
    var laposte: Boolean,
    @field:SerializedName("COMMERCIAL_INFORMATION_FROM_LAPOSTE_PARTNER")
    var partner: Boolean
)
