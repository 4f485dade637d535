/*
 * Fills the injectable fields of MembershipDetailsViewModelImpl from a Toothpick scope. The
 * BaseViewModel injector runs first, so inherited members are set before this class's own. Then
 * each of the nine use cases is looked up by its class and written into the matching lateinit
 * field. All lookups use the scope passed to inject, and the target must already be constructed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipNoteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.DeleteMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipInboxFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetExtendedSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.ForceToRefreshCollectedDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetSenderDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateSenderDocumentsUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipDetailsViewModelImpl$$MemberInjector`
  : MemberInjector<MembershipDetailsViewModelImpl> {
  private val superMemberInjector : MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

  override fun inject(target: MembershipDetailsViewModelImpl, scope: Scope) {

    // Parent members are injected before the subclass fields, which matches the order in which the
    // class hierarchy is built.
    superMemberInjector.inject(target, scope)
    // If the scope cannot supply a use case, getInstance throws, and every field after that one
    // stays uninitialized.
    target.getMembershipUseCase = scope.getInstance(GetMembershipUseCase::class.java)
    target.getExtendedSenderUseCase = scope.getInstance(GetExtendedSenderUseCase::class.java)
    target.updateMembershipUseCase = scope.getInstance(UpdateMembershipUseCase::class.java)
    target.forceToRefreshCollectedDocumentUseCase = scope.getInstance(ForceToRefreshCollectedDocumentUseCase::class.java)
    target.updateMembershipInboxFolderUseCase = scope.getInstance(UpdateMembershipInboxFolderUseCase::class.java)
    target.deleteMembershipUseCase = scope.getInstance(DeleteMembershipUseCase::class.java)
    // AddMembershipNoteUseCase goes into the field named addNoteUseCase, which updateNote calls.
    target.addNoteUseCase = scope.getInstance(AddMembershipNoteUseCase::class.java)
    target.getSenderDocumentsUseCase = scope.getInstance(GetSenderDocumentsUseCase::class.java)
    target.updateSenderDocumentsUseCase = scope.getInstance(UpdateSenderDocumentsUseCase::class.java)

  }
}
