/*
 * Gives a DeleteUniverseItemPictureUseCase its DigiposteRestClient, taken from the Toothpick
 * scope. It is the only field this injector sets, and the factory runs it once per new instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteUniverseItemPictureUseCase$$MemberInjector` : MemberInjector<DeleteUniverseItemPictureUseCase> {

    override fun inject(duipuc: DeleteUniverseItemPictureUseCase, scope: Scope) {
        duipuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
