/*
 * Streams one stored job as a Flowable by passing the id directly to JobDAO. jobDao must be
 * injected before the method is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob
import com.mivaro.bnum.digiposteplus.core.repository.locale.JobDAO

import io.reactivex.Flowable

import javax.inject.Inject

class GetUniverseJobUseCase @Inject constructor() {
    @Inject
    lateinit var jobDao: JobDAO

    fun getUniverseJob(id: String): Flowable<UniverseJob> = jobDao.getJobAsFlowable(id)
}
