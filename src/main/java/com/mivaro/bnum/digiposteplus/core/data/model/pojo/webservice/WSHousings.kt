/*
 * Carries a list of UniverseHousing entries under the JSON key housings.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing

data class WSHousings(val housings: List<UniverseHousing>)
