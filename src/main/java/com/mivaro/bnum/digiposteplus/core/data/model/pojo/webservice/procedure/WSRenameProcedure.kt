/*
 * Gson body holding the new name under the JSON key name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure

import com.google.gson.annotations.SerializedName

class WSRenameProcedure(
    @SerializedName("name")
    var name: String
)
