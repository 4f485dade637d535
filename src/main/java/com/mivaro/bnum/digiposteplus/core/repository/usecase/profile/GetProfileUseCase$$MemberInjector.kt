/*
 * Assigns the profile DAO from the scope to a GetProfileUseCase, its one injected field.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetProfileUseCase$$MemberInjector` : MemberInjector<GetProfileUseCase> {
    override fun inject(gpuc: GetProfileUseCase, scope: Scope) {
        // Until this runs, calling execute or observeProfile throws, because the field is
        // lateinit.
        gpuc.profileDAO = scope.getInstance(ProfileDAO::class.java)

    }

}
