/*
 * Fills the injected fields of a CreateShareViewModelImpl from a Toothpick scope. The
 * BaseViewModel injector handles the inherited members first, then the document fetch and update
 * use cases are resolved and assigned.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentsUseCase

import toothpick.MemberInjector
import toothpick.Scope

class `CreateShareViewModelImpl$$MemberInjector` : MemberInjector<CreateShareViewModelImpl> {

    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
    override fun inject(createShareViewModelImpl: CreateShareViewModelImpl, scope: Scope) {
        superMemberInjector.inject(createShareViewModelImpl, scope)
        // Each use case is looked up from the same scope the base members came from.
        createShareViewModelImpl.getDocumentsUseCase = scope.getInstance(GetDocumentsUseCase::class.java)
        createShareViewModelImpl.updateDocumentsUseCase = scope.getInstance(UpdateDocumentsUseCase::class.java)
    }
}
