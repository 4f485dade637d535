/*
 * Fills the six lateinit dependencies of EditUniverseItemUseCase by asking the given scope for
 * each class in turn: the rest client first, then the job, housing, good, contact and health DAOs.
 * Each field gets whatever instance the scope supplies for its class.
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

class `EditUniverseItemUseCase$$MemberInjector` : MemberInjector<EditUniverseItemUseCase> {
    override fun inject(target: EditUniverseItemUseCase, scope: Scope) {
        // The fields are assigned in the written order, so if one lookup throws, the fields before
        // it are already set and the rest stay uninitialised.
        target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        target.jobDao = scope.getInstance(JobDAO::class.java)
        target.housingDAO = scope.getInstance(HousingDAO::class.java)
        target.goodDAO = scope.getInstance(GoodDAO::class.java)
        target.contactDAO = scope.getInstance(ContactDAO::class.java)
        target.healthDAO = scope.getInstance(HealthDAO::class.java)
    }
}
