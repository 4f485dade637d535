package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick injector used to instantiate an instance of [UpdateProfilePostLoginUseCase],
 * in case toothpick is used.
 */
class `UpdateProfilePostLoginUseCase$$MemberInjector` : MemberInjector<UpdateProfilePostLoginUseCase> {
    /**
     * This fills both lateinit fields. Calling updateProfile before this injection throws
     * UninitializedPropertyAccessException.
     */
    override fun inject(uppluc: UpdateProfilePostLoginUseCase, scope: Scope) {
        uppluc.dgpRestClient = scope.getInstance(DigiposteRestClient::class.java)
        uppluc.profileDAO = scope.getInstance(ProfileDAO::class.java)
    }
}
