package com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood

/**
 * POJO ws get goods
 */
data class WSGoods(
        var goods: List<UniverseGood> = emptyList()
)
