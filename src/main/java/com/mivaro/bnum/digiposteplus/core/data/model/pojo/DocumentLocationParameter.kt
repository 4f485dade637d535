/*
 * Base search body; its optional locations array serializes as "locations", and subclasses set it.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

open class DocumentLocationParameter(
        @SerializedName("locations")
        var locations: Array<String>? = null
)
