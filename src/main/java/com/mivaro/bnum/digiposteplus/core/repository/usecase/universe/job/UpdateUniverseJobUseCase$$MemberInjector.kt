/*
 * Fills both lateinit fields of an UpdateUniverseJobUseCase, the REST client and the JobDAO, from
 * the given Toothpick scope. Both must be set before updateUniverseJob is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job

import com.mivaro.bnum.digiposteplus.core.repository.locale.JobDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseJobUseCase$$MemberInjector` : MemberInjector<UpdateUniverseJobUseCase> {
    override fun inject(target: UpdateUniverseJobUseCase, scope: Scope) {
        target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        target.jobDao = scope.getInstance(JobDAO::class.java)
    }
}
