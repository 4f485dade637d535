/*
 * Resolves the profile DAO from the scope and assigns it to the use case's one injected field.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetProfileOfferUseCase$$MemberInjector` : MemberInjector<GetProfileOfferUseCase> {
    override fun inject(gpouc: GetProfileOfferUseCase, scope: Scope) {
        // This is the only field GetProfileOfferUseCase declares, so one lookup completes the
        // object.
        gpouc.profileDAO = scope.getInstance(ProfileDAO::class.java)

    }

}
