package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * Represents onBoarding in webservice
 */
class OnBoardings ( @SerializedName("pid") var onBoardingPid: String?
                   ,@SerializedName("seen") var seen: Boolean = false)
