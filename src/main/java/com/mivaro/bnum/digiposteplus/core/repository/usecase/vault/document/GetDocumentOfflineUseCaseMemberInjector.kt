/*
 * Sets fileDAO and resources on a GetDocumentOfflineUseCase from instances found in the given
 * scope. Until this runs, reading either lateinit field throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentOfflineUseCase$$MemberInjector` : MemberInjector<GetDocumentOfflineUseCase> {

    override fun inject(useCase: GetDocumentOfflineUseCase, scope: Scope) {
        useCase.fileDAO = scope.getInstance(FileDAO::class.java)
        useCase.resources = scope.getInstance(Resources::class.java)
    }
}
