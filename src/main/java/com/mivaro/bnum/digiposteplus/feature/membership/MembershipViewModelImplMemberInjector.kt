/*
 * Fills the injected fields of MembershipViewModelImpl from a Toothpick scope. It first sets the
 * BaseViewModel fields through that class's own injector, then the six membership use cases, each
 * looked up by class in the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.membership

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipItemDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipItemProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.DeleteMembershipItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipItemDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipItemProceduresUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipViewModelImpl$$MemberInjector` : MemberInjector<MembershipViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

  override fun inject(target: MembershipViewModelImpl, scope: Scope) {
    // The superclass injector handles the fields declared in BaseViewModel, which this injector
    // does not set itself.
    superMemberInjector.inject(target, scope)

    // Each getInstance call asks the scope for that class. Whether the object returned is shared
    // or new depends on how the scope binds it.
    target.getMembershipItemUseCase = scope.getInstance(GetMembershipItemUseCase::class.java)
    target.updateMembershipItemDocumentsUseCase = scope.getInstance(UpdateMembershipItemDocumentsUseCase::class.java)
    target.addMembershipItemDocumentUseCase = scope.getInstance(AddMembershipItemDocumentUseCase::class.java)
    target.addMembershipItemProcedureUseCase = scope.getInstance(AddMembershipItemProcedureUseCase::class.java)
    target.updateMembershipItemProceduresUseCase = scope.getInstance(UpdateMembershipItemProceduresUseCase::class.java)
    target.deleteMembershipItemUseCase = scope.getInstance(DeleteMembershipItemUseCase::class.java)
  }
}
