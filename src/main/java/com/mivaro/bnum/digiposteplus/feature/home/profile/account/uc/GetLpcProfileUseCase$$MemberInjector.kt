/*
 * Assigns a GetLpcProfileUseCase's profileDAO by asking the given scope for a ProfileDAO instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetLpcProfileUseCase$$MemberInjector` : MemberInjector<GetLpcProfileUseCase> {
    override fun inject(glpuc: GetLpcProfileUseCase, scope: Scope) {
        glpuc.profileDAO = scope.getInstance(ProfileDAO::class.java)
    }

}
