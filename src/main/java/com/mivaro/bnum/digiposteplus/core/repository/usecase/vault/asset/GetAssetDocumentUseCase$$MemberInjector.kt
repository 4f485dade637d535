/*
 * Sets fileDAO, the only dependency of GetAssetDocumentUseCase, from the given scope;
 * getAssetDocuments fails if called before this.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetAssetDocumentUseCase$$MemberInjector` : MemberInjector<GetAssetDocumentUseCase> {

    override fun inject(getAssetDocumentUseCase: GetAssetDocumentUseCase, scope: Scope) {
        getAssetDocumentUseCase.fileDAO = scope.getInstance(FileDAO::class.java)
    }

}
