/*
 * Fills the lateinit digiposteRestClient of DeleteProfilePictureUseCase with the
 * DigiposteRestClient resolved from the given scope; deleteProfilePicture would throw if called
 * before this runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.account

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteProfilePictureUseCase$$MemberInjector` : MemberInjector<DeleteProfilePictureUseCase> {
    override fun inject(useCase: DeleteProfilePictureUseCase, scope: Scope) {
        useCase.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
