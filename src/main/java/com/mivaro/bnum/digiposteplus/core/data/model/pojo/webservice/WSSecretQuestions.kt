/*
 * Receives each offered SecretQuestion from the all_possible_secret_questions array.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSSecretQuestions(
    @field:SerializedName("all_possible_secret_questions") val questionsList: List<SecretQuestion>
)
