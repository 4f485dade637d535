/*
 * Completes a DocumentDetailsViewModelImpl after it has been constructed, taking every dependency
 * from a Toothpick scope. A call to inject passes the target to the BaseViewModel injector, then
 * resolves ten use-case classes from the same scope and assigns each to its property. The base
 * injector is the only state kept between calls, so one injector instance can serve any number of
 * targets.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipByFolderIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentDetailsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutDocumentOfflineStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutFavoriteStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutReadStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentDetailsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.MoveToTrashUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentDetailsViewModelImpl$$MemberInjector` : MemberInjector<DocumentDetailsViewModelImpl> {
    /**
     * Created once with this injector and reused on every inject call. It sets only the properties
     * that BaseViewModel declares, so the subclass properties must be assigned below.
     */
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: DocumentDetailsViewModelImpl, scope: Scope) {
        // The superclass fields are injected first, from the same scope.
        superMemberInjector.inject(target, scope)
        // Each lookup uses the scope passed to inject, so that scope must be able to supply every
        // one of these classes. Each target property must stay a non-private var whose type
        // accepts the returned class, or these assignments will not compile.
        target.getDocumentDetailsUseCase = scope.getInstance(GetDocumentDetailsUseCase::class.java)
        target.updateDocumentDetailsUseCase = scope.getInstance(UpdateDocumentDetailsUseCase::class.java)
        target.putFavoriteStatusUseCase = scope.getInstance(PutFavoriteStatusUseCase::class.java)
        target.putDocumentOfflineStatusUseCase = scope.getInstance(PutDocumentOfflineStatusUseCase::class.java)
        target.moveToTrashUseCase = scope.getInstance(MoveToTrashUseCase::class.java)
        target.undoUseCase = scope.getInstance(UndoUseCase::class.java)
        target.updateVaultUseCase = scope.getInstance(UpdateVaultUseCase::class.java)
        target.getMembershipByFolderIdUseCase = scope.getInstance(GetMembershipByFolderIdUseCase::class.java)
        target.putReadStatusUseCase = scope.getInstance(PutReadStatusUseCase::class.java)
        target.getProfileOfferUseCase = scope.getInstance(GetProfileOfferUseCase::class.java)
    }
}
