/*
 * Token refresh response that reads the object under the JSON key "monCompte" into monCompteToken.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSRefreshTokenResult(
    @SerializedName("monCompte")
    var monCompteToken: MonCompteTokenResult
)
