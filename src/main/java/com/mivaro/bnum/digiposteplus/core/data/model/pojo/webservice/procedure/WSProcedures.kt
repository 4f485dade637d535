package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser

/**
 * The procedures the user can start and the ones already started.
 */
class WSProcedures(
    @SerializedName("available_procedures")
    var availableProcedures: List<Procedure> = emptyList(),
    @SerializedName("started_procedures")
    var startedProcedures: List<ProcedureUser> = emptyList()
)
