/*
 * Holds a required user id and a required boolean consent value.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

data class UpdateFinderUserConsentBody(
		val userId: String,
		val consent: Boolean)
