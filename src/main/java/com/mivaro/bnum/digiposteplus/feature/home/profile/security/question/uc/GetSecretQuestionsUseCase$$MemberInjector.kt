package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [GetSecretQuestionsUseCase], as toothpick's
 * annotation processor writes it.
 */
class `GetSecretQuestionsUseCase$$MemberInjector` : MemberInjector<GetSecretQuestionsUseCase> {
  override fun inject(target: GetSecretQuestionsUseCase, scope: Scope) {
    target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }
}
