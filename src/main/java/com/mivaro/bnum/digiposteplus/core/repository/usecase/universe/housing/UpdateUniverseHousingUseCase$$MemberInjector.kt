/*
 * Fills both lateinit fields of an UpdateUniverseHousingUseCase, the REST client and the GoodDAO,
 * from the given Toothpick scope. Both must be set before updateUniverseHousing runs, since the
 * chain reads the client at once and the DAO on success.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.housing

import com.mivaro.bnum.digiposteplus.core.repository.locale.GoodDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateUniverseHousingUseCase$$MemberInjector` : MemberInjector<UpdateUniverseHousingUseCase> {
    override fun inject(target: UpdateUniverseHousingUseCase, scope: Scope) {
        target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        target.goodDAO = scope.getInstance(GoodDAO::class.java)
    }
}
