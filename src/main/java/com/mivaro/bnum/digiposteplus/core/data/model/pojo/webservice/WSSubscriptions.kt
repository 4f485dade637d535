/*
 * Wraps the list of ProfileSubscription entities that Gson maps under the field name
 * "subscriptions".
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription

data class WSSubscriptions(val subscriptions: List<ProfileSubscription>)
