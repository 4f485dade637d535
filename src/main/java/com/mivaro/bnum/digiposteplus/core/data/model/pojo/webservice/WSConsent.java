/*
 * Gson model of a single consent entry whose type maps to the JSON key "consent_type".
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice;

import com.google.gson.annotations.SerializedName;

public class WSConsent {

    @SerializedName("consent_type")
    public String consentType;

    public WSConsent(String consentType) {
        this.consentType = consentType;
    }
}
