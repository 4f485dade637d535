/*
 * Gson model holding the list of consent entries under the JSON key "consents_data".
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WSConsents {

    @SerializedName("consents_data")
    public List<WSConsent> consents;
}
