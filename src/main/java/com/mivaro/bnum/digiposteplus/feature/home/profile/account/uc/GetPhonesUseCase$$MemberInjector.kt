/*
 * Assigns a GetPhonesUseCase's profileDAO from the given scope by requesting a ProfileDAO
 * instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetPhonesUseCase$$MemberInjector` : MemberInjector<GetPhonesUseCase> {
    override fun inject(gpuc: GetPhonesUseCase, scope: Scope) {
        gpuc.profileDAO = scope.getInstance(ProfileDAO::class.java)
    }

}
