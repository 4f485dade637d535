/*
 * Gson holds news cards split into three segments: salaried, not salaried and pro. Each key maps
 * to its own list of NewsCard items.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard

data class WSNewsCardSegments(
	@SerializedName("salaried")
	val salariedCards: List<NewsCard>,

	@SerializedName("not_salaried")
	val notSalariedCards: List<NewsCard>,

	@SerializedName("pro")
	val proCards: List<NewsCard>
)
