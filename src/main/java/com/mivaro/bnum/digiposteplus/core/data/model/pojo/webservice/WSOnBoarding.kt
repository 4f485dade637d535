/*
 * Gson body that carries one onboarding identifier under the JSON key "onboarding_pid".
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class WSOnBoarding(
        @SerializedName("onboarding_pid")
        var pid: String
)
