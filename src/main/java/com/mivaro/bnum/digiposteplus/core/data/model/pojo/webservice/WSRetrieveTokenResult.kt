package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * @property digiposteToken: token for Digiposte account
 * @property monCompteToken: token for MonCompte account
 * @property is2Fa: Indicate if user need to use a two factor authentication for this account
 */
data class WSRetrieveTokenResult(

    @SerializedName("digiposte")
    var digiposteToken: DigiposteTokenResult,

    @SerializedName("monCompte")
    var monCompteToken: MonCompteTokenResult,

    @SerializedName("is2Fa")
    var is2Fa: Boolean = false
)
