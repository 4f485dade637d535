/*
 * Fills UpdateAssetDocumentUseCase's three lateinit dependencies, which are the REST client,
 * FileDAO and GetDocumentUseCase, each looked up by class in the given scope. All three are read
 * by updateAssetDocuments, so this must complete before that method is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentUseCase
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("RedundantVisibilityModifier")
public class `UpdateAssetDocumentUseCase$$MemberInjector` : MemberInjector<UpdateAssetDocumentUseCase> {
    override fun inject(target: UpdateAssetDocumentUseCase, scope: Scope) {
        target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        target.fileDAO = scope.getInstance(FileDAO::class.java)
        target.getDocumentUseCase = scope.getInstance(GetDocumentUseCase::class.java)
    }
}
