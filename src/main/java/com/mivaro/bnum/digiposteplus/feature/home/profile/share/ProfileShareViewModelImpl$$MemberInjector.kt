/*
 * Fills the injected fields of ProfileShareViewModelImpl from a Toothpick scope. The base-class
 * injector runs first, then each use-case field is assigned from targetScope.getInstance by its
 * class. The factory calls inject right after the constructor, so every field below is set before
 * the factory returns the instance. A field read before that would fail as an uninitialized
 * lateinit.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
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
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.UpdateUniverseItemsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.RenameDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.GetContactByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.ShareDocumentsWithContactsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.UpdateSharesUseCase

import toothpick.MemberInjector
import toothpick.Scope

class `ProfileShareViewModelImpl$$MemberInjector` : MemberInjector<ProfileShareViewModelImpl> {

    /**
     * Handles BaseViewModel's own injected fields, so the parent part of the object is filled from
     * the same scope as this class's fields.
     */
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(
        profileShareViewModelImpl: ProfileShareViewModelImpl,
        targetScope: Scope
    ) {
        // Runs before the subclass assignments, so the inherited part of the object is complete
        // first.
        superMemberInjector.inject(profileShareViewModelImpl, targetScope)
        // Each lookup is by class, so whatever binding the scope tree holds for that type decides
        // which instance is assigned.
        profileShareViewModelImpl.getSharedContactUseCase =
            targetScope.getInstance(GetSharedContactUseCase::class.java)
        // Field names don't always match the bound types. updateContactsUseCase takes
        // UpdateUniverseItemsUseCase, updateSharesLinksUseCase takes UpdateSharesUseCase and
        // updateExistingSharesUseCase takes UpdateShareUseCase. Keep these pairs in step with the
        // view model's declarations.
        profileShareViewModelImpl.updateContactsUseCase =
            targetScope.getInstance(UpdateUniverseItemsUseCase::class.java)
        profileShareViewModelImpl.contactByIdUseCase =
            targetScope.getInstance(GetContactByIdUseCase::class.java)

        profileShareViewModelImpl.getShareDocumentWithContactUseCase =
                targetScope.getInstance(GetShareDocumentWithContactUseCase::class.java)
        profileShareViewModelImpl.updateSharedDocumentWithContactUseCase =
                targetScope.getInstance(UpdateSharedDocumentWithContactUseCase::class.java)
        profileShareViewModelImpl.deleteSharedDocumentsUseCase =
                targetScope.getInstance(DeleteSharedDocumentsUseCase::class.java)
        profileShareViewModelImpl.updateSharesLinksUseCase =
                targetScope.getInstance(UpdateSharesUseCase::class.java)

        profileShareViewModelImpl.getShareByIdUseCase =
                targetScope.getInstance(GetShareByIdUseCase::class.java)
        profileShareViewModelImpl.updateShareByIdUseCase =
                targetScope.getInstance(UpdateShareByIdUseCase::class.java)
        profileShareViewModelImpl.deleteShareUseCase =
                targetScope.getInstance(DeleteShareUseCase::class.java)
        profileShareViewModelImpl.updateExistingSharesUseCase =
                targetScope.getInstance(UpdateShareUseCase::class.java)

        // Every field the view model marks @Inject needs a line here; if one is missing, that
        // lateinit stays unset.
        profileShareViewModelImpl.copyShareDocumentUseCase =
                targetScope.getInstance(CopyShareDocumentUseCase::class.java)
        profileShareViewModelImpl.shareDocumentsWithContactsUseCase =
                targetScope.getInstance(ShareDocumentsWithContactsUseCase::class.java)

        profileShareViewModelImpl.getShareUseCase =
                targetScope.getInstance(GetShareUseCase::class.java)
        // getShareUseCase and renameDocumentUseCase back loadShares and the rename step of
        // copyDocuments.
        profileShareViewModelImpl.renameDocumentUseCase =
                targetScope.getInstance(RenameDocumentUseCase::class.java)
    }
}
