/*
 * Gson carries a single consent flag under the key "consent".
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

data class WSFinderUserConsent(
    val consent: Boolean
)
