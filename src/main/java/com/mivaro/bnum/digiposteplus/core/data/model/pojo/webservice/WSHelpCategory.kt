/*
 * Gson holds the "categories" array of a response as HelpCategory items.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory

data class WSHelpCategory (
	@SerializedName("categories")
	val categories: List<HelpCategory>
)
