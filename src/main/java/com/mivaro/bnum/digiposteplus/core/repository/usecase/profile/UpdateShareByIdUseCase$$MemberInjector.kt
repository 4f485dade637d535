package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick injector used to instantiate an instance of [UpdateShareByIdUseCase],
 * in case toothpick is used.
 */
class `UpdateShareByIdUseCase$$MemberInjector` : MemberInjector<UpdateShareByIdUseCase> {
    /**
     * Both lateinit fields must be set here before updateShareById runs, or reading them throws.
     */
    override fun inject(usbiuc: UpdateShareByIdUseCase, scope: Scope) {
        usbiuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        usbiuc.fileDao = scope.getInstance(FileDAO::class.java)
    }

}
