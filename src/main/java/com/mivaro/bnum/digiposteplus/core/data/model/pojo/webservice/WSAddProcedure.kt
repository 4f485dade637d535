/*
 * Gson-mapped payload carrying one user procedure id under user_procedure_id.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSAddProcedure(
		@SerializedName("user_procedure_id") val userProcedureId: String)
