/*
 * Wraps one nullable sender category id, mapped by Gson to the category_id key.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class SenderCategoryId(@field:SerializedName("category_id")
                       var categoryId: String? = null)
