/*
 * Sets the DigiposteRestClient of a PostMembershipValidationCodeUseCase from the scope its factory
 * passes in; validateMembership depends on this having run first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `PostMembershipValidationCodeUseCase$$MemberInjector` : MemberInjector<PostMembershipValidationCodeUseCase> {
    override fun inject(pmvcuc: PostMembershipValidationCodeUseCase, scope: Scope) {
        pmvcuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
