/*
 * Fills the injected fields of MembershipWaitingStatusViewModelImpl from a Toothpick scope. The
 * BaseViewModel injector runs first to set the inherited members. Then each of the five use case
 * fields is looked up in the scope by its class.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.status

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipTransactionStateWithRetryUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.PostMembershipValidationCodeUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.ForceToRefreshCollectedDocumentUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipWaitingStatusViewModelImpl$$MemberInjector` : MemberInjector<MembershipWaitingStatusViewModelImpl> {
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(
        target: MembershipWaitingStatusViewModelImpl,
        scope: Scope
    ) {
        // This must run as well as the field assignments below, or BaseViewModel's injected
        // members, such as the uiHelper the view model uses, would stay unset.
        superMemberInjector.inject(target, scope)
        target.getMembershipUseCase = scope.getInstance(GetMembershipUseCase::class.java)
        target.updateMembershipUseCase = scope.getInstance(UpdateMembershipUseCase::class.java)
        // The field named sendValidationCodeUseCase holds a PostMembershipValidationCodeUseCase,
        // so search by type when tracing where it is used.
        target.sendValidationCodeUseCase = scope.getInstance(PostMembershipValidationCodeUseCase::class.java)
        target.forceToRefreshCollectedDocumentUseCase =   scope.getInstance(ForceToRefreshCollectedDocumentUseCase::class.java)
        target.getMembershipTransactionStateWithRetryUseCase =
            scope.getInstance(GetMembershipTransactionStateWithRetryUseCase::class.java)
    }
}
