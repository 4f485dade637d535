/*
 * Gson-mapped pair of a question index and its answer, using the same keys as SecretQuestion; both
 * may be null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class SecretQuestionAnswer(
    @field:SerializedName("secret_question_index")
    var secretQuestionIndex: Int?,
    @field:SerializedName("secret_question_answer")
    var secretQuestionAnswers: String?
)
