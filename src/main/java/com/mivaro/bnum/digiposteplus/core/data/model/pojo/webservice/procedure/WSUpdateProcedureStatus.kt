/*
 * Gson body holding one status string under the JSON key status.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure

import com.google.gson.annotations.SerializedName

class WSUpdateProcedureStatus(
    @SerializedName("status")
    var status: String
)
