package com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob

/**
 * POJO ws get jobs
 */
data class WSJobs(
        var employers: List<UniverseJob> = emptyList()
)
