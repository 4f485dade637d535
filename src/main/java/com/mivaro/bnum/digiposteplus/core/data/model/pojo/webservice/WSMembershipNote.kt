/*
 * Gson carries a membership note string, which may be null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSMembershipNote(
    @SerializedName("note")
    var note: String? = null
)
