package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq

import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import toothpick.MemberInjector
import toothpick.Scope

/**
 * This class is the Toothpick auto-generated member injector for the [GetFAQCategoriesUseCase] class.
 *
 * DO NOT MODIFY THIS CLASS MANUALLY !
 *
 * scopes annotations = []
 */
class `GetFAQCategoriesUseCase$$MemberInjector` : MemberInjector<GetFAQCategoriesUseCase> {

    /**
     * execute() reads helpDAO only at subscription, so subscribing before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun inject(target : GetFAQCategoriesUseCase, scope : Scope) {
        target.helpDAO = scope.getInstance(HelpDAO::class.java)
  }

}
