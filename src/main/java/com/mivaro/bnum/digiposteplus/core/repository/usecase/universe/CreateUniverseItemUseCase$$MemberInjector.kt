/*
 * Fills every injected field of CreateUniverseItemUseCase from the given scope: the REST client
 * plus the job, housing, good, contact and health DAOs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.GoodDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.HealthDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.HousingDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.JobDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `CreateUniverseItemUseCase$$MemberInjector` : MemberInjector<CreateUniverseItemUseCase> {
    /**
     * All six fields are set in one pass, although execute reads only the REST client and the one
     * DAO that matches the form it receives. Reading any lateinit field that was left unset
     * throws.
     */
    override fun inject(useCase: CreateUniverseItemUseCase, scope: Scope) {
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        useCase.jobDao = scope.getInstance(JobDAO::class.java)
        useCase.housingDAO = scope.getInstance(HousingDAO::class.java)
        useCase.goodDAO = scope.getInstance(GoodDAO::class.java)
        useCase.contactDAO = scope.getInstance(ContactDAO::class.java)
        useCase.healthDAO = scope.getInstance(HealthDAO::class.java)
    }
}
