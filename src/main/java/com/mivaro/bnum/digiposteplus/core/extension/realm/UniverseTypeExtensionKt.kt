@file:JvmName("UniverseTypeExtensionKt")

package com.mivaro.bnum.digiposteplus.core.extension.realm

import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType

/**
 * Returns the key for a given membership type and category
 */
fun MembershipType.getMembershipTypeKey(category: String?) =
    "$jsonValue-$category"
