/*
 * Holds SenderCategory entries read from the categories key. The list stays null when that key is
 * absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderCategory

class WSSenderCategories(@field:SerializedName("categories")
                         var list: List<SenderCategory>? = null)
