/*
 * Sets the housingDAO field of an existing GetUniverseHousingUseCase to the HousingDAO that the
 * given Toothpick scope resolves.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.housing

import com.mivaro.bnum.digiposteplus.core.repository.locale.HousingDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetUniverseHousingUseCase$$MemberInjector` : MemberInjector<GetUniverseHousingUseCase> {
    override fun inject(target: GetUniverseHousingUseCase, scope: Scope) {
        target.housingDAO = scope.getInstance(HousingDAO::class.java)
    }
}
