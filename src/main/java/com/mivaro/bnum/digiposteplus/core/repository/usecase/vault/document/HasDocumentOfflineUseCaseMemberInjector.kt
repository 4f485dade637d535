/*
 * Fills HasDocumentOfflineUseCase's fileDAO and resources from the given scope. The use case reads
 * fileDAO when hasOfflineDocuments is called, so this must run before that call.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `HasDocumentOfflineUseCase$$MemberInjector` :  MemberInjector<HasDocumentOfflineUseCase> {

    override fun inject(useCase: HasDocumentOfflineUseCase, scope: Scope) {
        useCase.fileDAO = scope.getInstance(FileDAO::class.java)
        useCase.resources = scope.getInstance(Resources::class.java)

    }

}
