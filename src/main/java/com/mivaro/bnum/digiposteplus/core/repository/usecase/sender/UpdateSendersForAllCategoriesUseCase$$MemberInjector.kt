/*
 * Sets the REST client, the sender DAO and the per-category use case on
 * UpdateSendersForAllCategoriesUseCase, each fetched by class from the given Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSendersForAllCategoriesUseCase$$MemberInjector` : MemberInjector<UpdateSendersForAllCategoriesUseCase> {
    override fun inject(usfacuc: UpdateSendersForAllCategoriesUseCase, scope: Scope) {
        usfacuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        usfacuc.senderDao = scope.getInstance(SenderDAO::class.java)
        // Resolves the per-category use case from the same scope, so the all-categories flow
        // reuses the single-category logic instead of repeating it.
        usfacuc.updateSendersForCategoryUseCase = scope.getInstance(UpdateSendersForCategoryUseCase::class.java)
    }

}
