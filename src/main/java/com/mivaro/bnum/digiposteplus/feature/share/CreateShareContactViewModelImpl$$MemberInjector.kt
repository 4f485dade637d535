/*
 * Fills the five use case fields of CreateShareContactViewModelImpl from a toothpick scope, after
 * BaseViewModel's injector has handled the inherited fields. Each field gets whatever instance the
 * scope's binding for that class returns, and each lookup is independent of the others.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipItemsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.AcceptShareContactUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.GetShareDocumentsAndContactsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.ShareDocumentsWithContactsUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `CreateShareContactViewModelImpl$$MemberInjector` : MemberInjector<CreateShareContactViewModelImpl> {
    /**
     * Typed on BaseViewModel, which accepts the subclass target.
     */
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: CreateShareContactViewModelImpl, scope: Scope) {
        // The superclass fields are injected first, from the same scope.
        superMemberInjector.inject(target, scope)
        // If a lookup throws, the fields after it stay unset.
        target.acceptShareContactUseCase = scope.getInstance(AcceptShareContactUseCase::class.java)
        target.getShareDocumentsAndContactsUseCase = scope.getInstance(GetShareDocumentsAndContactsUseCase::class.java)
        target.shareDocumentsWithContactsUseCase = scope.getInstance(ShareDocumentsWithContactsUseCase::class.java)
        target.updateDocumentsUseCase = scope.getInstance(UpdateDocumentsUseCase::class.java)
        target.updateMembershipItemsUseCase = scope.getInstance(UpdateMembershipItemsUseCase::class.java)
    }
}
