package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * Represents a secret question
 */
class WSSecretQuestion(
    @SerializedName("secret_question") var secretQuestion: String? = null,
    @SerializedName("secret_question_index") var secretQuestionIndex: Int = 0
)
