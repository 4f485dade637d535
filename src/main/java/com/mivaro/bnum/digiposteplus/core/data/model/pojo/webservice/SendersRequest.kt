/*
 * Gson-mapped payload with a single hr flag, false unless set.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class SendersRequest(
		@SerializedName("hr") val hr: Boolean = false)
