package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq

import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import toothpick.MemberInjector
import toothpick.Scope

/**
 * This class is the Toothpick auto-generated member injector for the [GetTopFrequentlyAskedQuestionsUseCase] class.
 *
 * DO NOT MODIFY THIS CLASS MANUALLY !
 *
 * scopes annotations = []
 */
class `GetTopFrequentlyAskedQuestionsUseCase$$MemberInjector` : MemberInjector<GetTopFrequentlyAskedQuestionsUseCase> {

    /**
     * execute() calls observeCards immediately, so it throws UninitializedPropertyAccessException
     * if called before this assignment.
     */
    override fun inject(target : GetTopFrequentlyAskedQuestionsUseCase, scope : Scope) {
        target.helpDAO = scope.getInstance(HelpDAO::class.java)
  }

}
