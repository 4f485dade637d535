/*
 * Gson-mapped JSON model for one routed membership; every field is nullable and stays null when
 * its key is absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class WSRoutedMembership {

    @SerializedName("folder_id")
    var folderId: String? = null

    @SerializedName("sender_pid")
    var senderPid: String? = null

    @SerializedName("field1_value")
    var field1Value: String? = null

    @SerializedName("field2_value")
    var field2Value: String? = null
}
