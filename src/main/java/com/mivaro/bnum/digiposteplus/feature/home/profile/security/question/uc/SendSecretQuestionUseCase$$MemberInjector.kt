package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [SendSecretQuestionUseCase], as toothpick's
 * annotation processor writes it.
 */
class `SendSecretQuestionUseCase$$MemberInjector` : MemberInjector<SendSecretQuestionUseCase> {
  override fun inject(target: SendSecretQuestionUseCase, scope: Scope) {
    target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }
}
