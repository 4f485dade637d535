package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

/**
 * This class is the Toothpick auto-generated member injector for the [UpdateAdvicesUseCase] class.
 *
 * DO NOT MODIFY THIS CLASS MANUALLY !
 *
 * scopes annotations = []
 */
class `UpdateAdvicesUseCase$$MemberInjector` : MemberInjector<UpdateAdvicesUseCase> {

    /**
     * Fills both lateinit fields from the scope. update() reads restClient as soon as it is
     * called, so calling it before this throws UninitializedPropertyAccessException.
     */
    override fun inject(target : UpdateAdvicesUseCase, scope : Scope) {
        target.helpDao = scope.getInstance(HelpDAO::class.java)
        target.restClient = scope.getInstance(DigiposteRestClient::class.java)
  }

}
