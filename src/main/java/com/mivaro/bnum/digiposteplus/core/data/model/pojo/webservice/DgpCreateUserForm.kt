package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * Represents request body to create a new user account
 */
class DgpCreateUserForm {
    /**
     * The JSON key token_ccu differs from the property name; renaming the property keeps the key.
     */
    @SerializedName("token_ccu")
    var tokenLpc: String? = null

    @SerializedName("secret_question_index")
    var secretQuestionIndex: Int? = null

    @SerializedName("secret_answer")
    var secretAnswer: String? = null
}
