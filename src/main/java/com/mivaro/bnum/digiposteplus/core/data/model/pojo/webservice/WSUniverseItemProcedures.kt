/*
 * Gson model for a web service response whose user_procedures array is read into a list of
 * ProcedureUser objects.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser

data class WSUniverseItemProcedures(
        @SerializedName("user_procedures")
        val procedures: List<ProcedureUser>
)
