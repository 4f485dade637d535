/*
 * Holds a nullable string-to-string map and assigns that same map reference to a mutable property.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

class PrefMapMembershipTransactionId(val map: HashMap<String, String>? = null) {
    var mapMembershipTransactionIds: HashMap<String, String>? = map
}
