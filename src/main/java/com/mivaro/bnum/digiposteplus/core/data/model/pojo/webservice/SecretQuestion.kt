/*
 * Gson-mapped record for one secret question with its text, its index, an answer and a validity
 * flag. The validity flag stays false when it is not given.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class SecretQuestion(
    @field:SerializedName("secret_question")
    var secretQuestion: String?,
    @field:SerializedName("secret_question_index")
    var secretQuestionIndex: Int,
    @field:SerializedName("secret_question_answer")
    var secretQuestionAnswers: String?,
    @field:SerializedName("valid_secret_question_data")
    var valid: Boolean = false
)
