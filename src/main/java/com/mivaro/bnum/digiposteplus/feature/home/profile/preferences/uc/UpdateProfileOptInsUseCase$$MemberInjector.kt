/*
 * Gives UpdateProfileOptInsUseCase its DigiposteRestClient by looking the type up in the given
 * scope and assigning the internal lateinit field.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateProfileOptInsUseCase$$MemberInjector` : MemberInjector<UpdateProfileOptInsUseCase> {
    override fun inject(profileOptInsUseCase: UpdateProfileOptInsUseCase, scope: Scope) {
        profileOptInsUseCase.digiposteRestClient =
            scope.getInstance(DigiposteRestClient::class.java)
    }
}
