package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * hidden : false
 * archived : false
 */
data class StatusFromObject(
	@SerializedName("hidden")
	val hidden: Boolean = true,
	@SerializedName("archived")
	val archived: Boolean = true)
