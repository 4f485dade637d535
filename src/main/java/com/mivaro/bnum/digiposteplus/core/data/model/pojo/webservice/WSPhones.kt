/*
 * Carries the ProfilePhone list under the JSON key phones.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone

data class WSPhones(val phones: List<ProfilePhone>)
