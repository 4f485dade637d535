package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick injector used to instantiate an instance of [UpdateProfileUseCase],
 * in case toothpick is used.
 */
class `UpdateProfileUseCase$$MemberInjector` : MemberInjector<UpdateProfileUseCase> {
    /**
     * Both lateinit fields must be set here before updateProfile runs, or reading them throws.
     */
    override fun inject(upuc: UpdateProfileUseCase, scope: Scope) {
        upuc.profileDAO = scope.getInstance(ProfileDAO::class.java)
        upuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
