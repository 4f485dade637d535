/*
 * Sets the injected fields of a CreateShareLinkViewModelImpl from a Toothpick scope. It first
 * delegates to the BaseViewModel injector for the inherited members, then resolves the two share
 * use cases.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.ShareDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.ShareProcedureUseCase

import toothpick.MemberInjector
import toothpick.Scope

class `CreateShareLinkViewModelImpl$$MemberInjector` : MemberInjector<CreateShareLinkViewModelImpl> {

    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
    override fun inject(createShareLinkViewModelImpl: CreateShareLinkViewModelImpl, scope: Scope) {
        // Base members are filled before the subclass's own fields, so inherited state is in place
        // first.
        superMemberInjector.inject(createShareLinkViewModelImpl, scope)
        createShareLinkViewModelImpl.shareDocumentsUseCase = scope.getInstance(ShareDocumentsUseCase::class.java)
        createShareLinkViewModelImpl.shareProcedureUseCase = scope.getInstance(ShareProcedureUseCase::class.java)
    }
}
