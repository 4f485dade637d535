/*
 * Gson body holding one name, written under the JSON key name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure

import com.google.gson.annotations.SerializedName

class WSCreateProcedure(
    @SerializedName("name")
    var name: String
)
