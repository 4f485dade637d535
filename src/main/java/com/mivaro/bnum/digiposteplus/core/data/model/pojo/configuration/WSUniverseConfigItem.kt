/*
 * Gson-mapped configuration entry pairing a category identifier with a universe type string.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType

class WSUniverseConfigItem {

    @SerializedName("category_identifier")
    var categoryIdentifier: String? = null

    @SerializedName("universe_type")
    var type: String? = null

    /**
     * Recomputed from the raw type string on every read, never cached.
     */
    val typeEnum: UniverseType
        get() = UniverseType.get(type)
}
