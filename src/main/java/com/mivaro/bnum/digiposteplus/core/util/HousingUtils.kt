package com.mivaro.bnum.digiposteplus.core.util

import com.mivaro.bnum.digiposteplus.core.data.model.database.HousingType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing

object HousingUtils {

    /**
     * Récupère le logement principal le plus récent, sinon le dernier ajouté.
     */
    fun getBestHousingFromList(list: List<UniverseHousing>?): UniverseHousing? =
        list?.asSequence()
            ?.sortedBy { it.createdAt }
            ?.sortedBy { it.housingType == HousingType.MAIN.name }
            ?.lastOrNull()

}
