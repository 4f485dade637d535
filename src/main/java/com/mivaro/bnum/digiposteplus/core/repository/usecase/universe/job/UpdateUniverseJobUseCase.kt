/*
 * Fetches one job through DigiposteRestClient.getJob and saves it with JobDAO on success. It
 * returns a Completable that reports only completion or error. Unlike the housing update, nothing
 * is derived on the record before it is saved.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job

import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.repository.locale.JobDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

class UpdateUniverseJobUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var jobDao: JobDAO

    fun updateUniverseJob(id: String): Completable =
            digiposteRestClient
                    .getJob(id)
                    .applySchedulers()
                    .doOnSuccess { jobDao.save(it) }
                    .ignoreElement()
}
