/*
 * Fills all six dependencies of UpdateUniverseItemsUseCase, the REST client and the five
 * type-specific DAOs, by looking each one up in the given Toothpick scope.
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

class `UpdateUniverseItemsUseCase$$MemberInjector` : MemberInjector<UpdateUniverseItemsUseCase> {

    override fun inject(uuiuc: UpdateUniverseItemsUseCase, scope: Scope) {
        // Every field is set here even though one updateItems call uses only the client and the
        // DAO for its type; an unsupported type uses none of them.
        uuiuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        uuiuc.jobDao = scope.getInstance(JobDAO::class.java)
        uuiuc.goodDao = scope.getInstance(GoodDAO::class.java)
        uuiuc.housingDAO = scope.getInstance(HousingDAO::class.java)
        uuiuc.contactDAO = scope.getInstance(ContactDAO::class.java)
        uuiuc.healthDAO = scope.getInstance(HealthDAO::class.java)
    }
}
