/*
 * Sets both lateinit fields of a GetCertifiedDocumentsUseCase, FileDAO and Android Resources, from
 * the given Toothpick scope; the scope must be able to provide both types.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetCertifiedDocumentsUseCase$$MemberInjector` : MemberInjector<GetCertifiedDocumentsUseCase> {

    override fun inject(gcduc: GetCertifiedDocumentsUseCase, scope: Scope) {
        gcduc.fileDAO = scope.getInstance(FileDAO::class.java)
        gcduc.resources = scope.getInstance(Resources::class.java)
    }

}
