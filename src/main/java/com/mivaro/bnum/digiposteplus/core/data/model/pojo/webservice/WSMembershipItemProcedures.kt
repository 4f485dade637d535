/*
 * Gson holds the "user_procedures" array of a response as ProcedureUser items.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser

data class WSMembershipItemProcedures(
    @SerializedName("user_procedures")
    val procedures: List<ProcedureUser>
)
