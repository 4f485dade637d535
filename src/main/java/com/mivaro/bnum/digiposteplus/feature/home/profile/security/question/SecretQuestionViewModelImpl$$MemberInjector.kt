/*
 * Sets the injected fields of a SecretQuestionViewModelImpl. After the BaseViewModel injector has
 * filled the inherited fields, three use cases are looked up in the same scope: one gets the
 * secret questions, one gets the answer and one sends the secret question.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc.GetSecretQuestionAnswerUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc.GetSecretQuestionsUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc.SendSecretQuestionUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [SecretQuestionViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `SecretQuestionViewModelImpl$$MemberInjector` : MemberInjector<SecretQuestionViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
  override fun inject(target: SecretQuestionViewModelImpl, scope: Scope) {
    // BaseViewModel's fields must be set first; the three lookups below do not depend on one
    // another.
    superMemberInjector.inject(target, scope)
    target.getSecretQuestionsUseCase = scope.getInstance(GetSecretQuestionsUseCase::class.java)
    target.getSecretQuestionAnswerUseCase = scope.getInstance(GetSecretQuestionAnswerUseCase::class.java)
    target.sendSecretQuestionUseCase = scope.getInstance(SendSecretQuestionUseCase::class.java)
  }
}
