/*
 * Sets a GetHousingsUseCase's housingDAO from the given scope, which must be able to supply a
 * HousingDAO instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.HousingDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetHousingsUseCase$$MemberInjector` : MemberInjector<GetHousingsUseCase> {
    override fun inject(ghuc: GetHousingsUseCase, scope: Scope) {
        ghuc.housingDAO = scope.getInstance(HousingDAO::class.java)
    }

}
