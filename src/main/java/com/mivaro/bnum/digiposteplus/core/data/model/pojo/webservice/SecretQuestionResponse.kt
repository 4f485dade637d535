/*
 * Gson-mapped secret question reply holding the question text, its index and the answer; the index
 * is 0 when absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class SecretQuestionResponse(
    @SerializedName("secret_question") var secretQuestion: String? = null,
    @SerializedName("secret_question_index") var secretQuestionIndex: Int = 0,
    @SerializedName("secret_question_answer") var secretQuestionAnswer: String? = null
)
