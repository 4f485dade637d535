/*
 * Sets digiposteRestClient on a DeleteProfilePictureUseCase from the given scope, which
 * deleteProfilePicture reads as soon as it is called.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteProfilePictureUseCase$$MemberInjector` : MemberInjector<DeleteProfilePictureUseCase> {

    override fun inject(dppuc: DeleteProfilePictureUseCase, scope: Scope) {
        dppuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
