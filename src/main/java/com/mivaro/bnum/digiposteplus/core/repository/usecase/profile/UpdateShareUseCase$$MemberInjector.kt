package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick injector used to instantiate an instance of [UpdateShareUseCase],
 * in case toothpick is used.
 */
class `UpdateShareUseCase$$MemberInjector` : MemberInjector<UpdateShareUseCase> {
    /**
     * Sets the single lateinit field. updateShare throws if it runs first.
     */
    override fun inject(usuc: UpdateShareUseCase, scope: Scope) {
        usuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
