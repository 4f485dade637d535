/*
 * Gson model of one error returned by the web service, where applicationErrorCode picks which code
 * the app sees.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class WebserviceError {
    companion object {
        private const val PFM_ERROR_CODE_PREFIX = "pfm_"
    }

    @SerializedName("error")
    var errorCode: String? = null

    @SerializedName("error_description")
    var errorDescription: String? = null

    @SerializedName("field")
    var field: String? = null

    @SerializedName("code")
    var pfmErrorCode: String? = null

    @SerializedName("2fa_sms_token")
    var smsToken: String? = null

    @SerializedName("userId")
    var userId: String? = null

    /**
     * Prefers the "code" value with "pfm_" in front when it is non-empty, so a code of "42" gives
     * "pfm_42". A null or empty code falls back to errorCode, which can also be null.
     */
    val applicationErrorCode: String?
        get() {
            return if (pfmErrorCode?.isNotEmpty() == true)
                "$PFM_ERROR_CODE_PREFIX$pfmErrorCode"
            else
                errorCode
        }

    /**
     * Only the error code and description appear in the string form.
     */
    override fun toString(): String {
        return "{ error : $errorCode, error_description : $errorDescription }"
    }
}
