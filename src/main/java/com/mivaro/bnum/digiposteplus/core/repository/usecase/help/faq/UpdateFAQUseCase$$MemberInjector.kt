package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq

import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

/**
 * This class is the Toothpick auto-generated member injector for the [UpdateFAQUseCase] class.
 *
 * DO NOT MODIFY THIS CLASS MANUALLY !
 *
 * scopes annotations = []
 */
class `UpdateFAQUseCase$$MemberInjector` : MemberInjector<UpdateFAQUseCase> {

    /**
     * update() reads restClient as soon as it is called, so calling it before this throws
     * UninitializedPropertyAccessException.
     */
    override fun inject(target : UpdateFAQUseCase, scope : Scope) {
        target.helpDAO = scope.getInstance(HelpDAO::class.java)
        target.restClient = scope.getInstance(DigiposteRestClient::class.java)
  }

}
