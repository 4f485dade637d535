/*
 * Carries a list of UniverseHealth entries under the JSON key healths.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth

data class WSHealths(val healths: List<UniverseHealth>)
