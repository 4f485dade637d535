/*
 * Sets the jobDao field of an existing GetUniverseJobUseCase to the JobDAO that the given
 * Toothpick scope resolves.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job

import com.mivaro.bnum.digiposteplus.core.repository.locale.JobDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseJobUseCase$$MemberInjector` : MemberInjector<GetUniverseJobUseCase> {
    override fun inject(target: GetUniverseJobUseCase, scope: Scope) {
        target.jobDao = scope.getInstance(JobDAO::class.java)
    }
}
