/*
 * Fills every @Inject lateinit use case property of ShareViewModelImpl by asking the given scope
 * for an instance of that property's class. The members declared on BaseViewModel are injected
 * first through that class's own injector, and then the subclass fields follow one by one. The
 * factory calls inject right after the constructor runs, so no view model method that touches a
 * use case may run before this.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipItemsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.CopyShareDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.DeleteShareUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.DeleteSharedDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetShareByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetShareDocumentWithContactUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetShareUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetSharedContactUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateShareByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateShareUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateSharedDocumentWithContactUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.RenameDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.GetContactByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.ShareDocumentsWithContactsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.UpdateSharesUseCase
import toothpick.MemberInjector
import toothpick.Scope

@Suppress(
	"ClassName", "RedundantSuppression", "LocalVariableName", "PrivatePropertyName",
	"RemoveExplicitTypeArguments"
)
class `ShareViewModelImpl$$MemberInjector` : MemberInjector<ShareViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

  override fun inject(target: ShareViewModelImpl, scope: Scope) {
    // Fills the inherited part of the target before any of its own fields.
    superMemberInjector.inject(target, scope)
    // Each lookup is keyed by class alone, with no name qualifier.
    target.getSharedContactUseCase = scope.getInstance(GetSharedContactUseCase::class.java)
    // The field name differs from the type it receives; refreshContacts uses it with
    // MembershipType.CONTACT.
    target.updateContactsUseCase = scope.getInstance(UpdateMembershipItemsUseCase::class.java)
    target.contactByIdUseCase = scope.getInstance(GetContactByIdUseCase::class.java)
    target.getShareDocumentWithContactUseCase =
        scope.getInstance(GetShareDocumentWithContactUseCase::class.java)
    // This single field serves both loadContactDocuments and the reload that runs after
    // deleteSharedDocuments.
    target.updateSharedDocumentWithContactUseCase =
        scope.getInstance(UpdateSharedDocumentWithContactUseCase::class.java)
    target.deleteSharedDocumentsUseCase =
        scope.getInstance(DeleteSharedDocumentsUseCase::class.java)
    // Receives UpdateSharesUseCase, which updateShareLinks, deleteShare and updateShare all use to
    // re-sync the share links.
    target.updateSharesLinksUseCase =
        scope.getInstance(UpdateSharesUseCase::class.java)
    target.getShareByIdUseCase =
        scope.getInstance(GetShareByIdUseCase::class.java)
    target.updateShareByIdUseCase =
        scope.getInstance(UpdateShareByIdUseCase::class.java)
    target.deleteShareUseCase =
        scope.getInstance(DeleteShareUseCase::class.java)
    // Receives UpdateShareUseCase, the singular type. It is a different class from
    // UpdateSharesUseCase, which is injected above under a similar name.
    target.updateExistingSharesUseCase =
        scope.getInstance(UpdateShareUseCase::class.java)
    target.copyShareDocumentUseCase =
        scope.getInstance(CopyShareDocumentUseCase::class.java)
    target.shareDocumentsWithContactsUseCase =
        scope.getInstance(ShareDocumentsWithContactsUseCase::class.java)
    target.getShareUseCase =
        scope.getInstance(GetShareUseCase::class.java)
    target.renameDocumentUseCase =
        scope.getInstance(RenameDocumentUseCase::class.java)
  }
}
