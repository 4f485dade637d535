/*
 * Fills every injected field of DocumentActionViewModelImpl from a Toothpick scope. The
 * BaseViewModel injector runs first, so inherited members are in place before this class's own
 * fields. After that, each of the twenty use-case fields is assigned with scope.getInstance, using
 * the field's class as the key. The instances are whatever bindings the scope holds, and this
 * class keeps no copies of them. The assignments run in order, so if one getInstance throws, the
 * fields after it stay unset.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.AddDocumentToNatureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.DeleteDocumentToNatureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentsAsSingleUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.MoveUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutDocumentOfflineStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutFavoriteStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutReadStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.CheckFoldersHasCertifiedDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetAllChildrenDocumentFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.HasParentOfflineFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.PutFolderFavoriteStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.PutFolderOfflineStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.DeleteTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.MoveToTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.RestoreFileUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentActionViewModelImpl$$MemberInjector` : MemberInjector<DocumentActionViewModelImpl> {

  /**
   * Created once per injector and reused for every inject call.
   */
  private val superMemberInjector = `BaseViewModel$$MemberInjector`()

  override fun inject(target: DocumentActionViewModelImpl, scope: Scope) {
    // Runs before the subclass assignments so that base-class members are ready first.
    superMemberInjector.inject(target, scope)
    target.moveToTrashUseCase = scope.getInstance(MoveToTrashUseCase::class.java)
    target.restoreFileUseCase = scope.getInstance(RestoreFileUseCase::class.java)
    target.moveUseCase = scope.getInstance(MoveUseCase::class.java)
    target.deleteTrashUseCase =
            scope.getInstance(DeleteTrashUseCase::class.java)
    target.getDocumentUseCase = scope.getInstance(GetDocumentUseCase::class.java)
    // getDocumentsUseCase receives the GetDocumentsAsSingleUseCase binding, which matches the
    // field's declared type. sendManyTo calls it through execute.
    target.getDocumentsUseCase =
            scope.getInstance(GetDocumentsAsSingleUseCase::class.java)
    target.undoUseCase = scope.getInstance(UndoUseCase::class.java)
    target.updateVaultUseCase =
            scope.getInstance(UpdateVaultUseCase::class.java)
    target.checkFoldersHasCertifiedDocumentUseCase =
            scope.getInstance(CheckFoldersHasCertifiedDocumentUseCase::class.java)
    target.putReadStatusUseCase =
            scope.getInstance(PutReadStatusUseCase::class.java)
    // This is the use case that showMoreModal zips with the document to read the offline ability.
    target.getProfileOfferUseCase = scope.getInstance(GetProfileOfferUseCase::class.java)
    target.putFavoriteStatusUseCase = scope.getInstance(PutFavoriteStatusUseCase::class.java)
    target.putFolderFavoriteStatusUseCase = scope.getInstance(PutFolderFavoriteStatusUseCase::class.java)
    target.putDocumentOfflineStatusUseCase = scope.getInstance(PutDocumentOfflineStatusUseCase::class.java)
    target.addDocumentToNatureUseCase = scope.getInstance(AddDocumentToNatureUseCase::class.java)
    target.deleteDocumentToNatureUseCase = scope.getInstance(DeleteDocumentToNatureUseCase::class.java)
    target.putFolderOfflineStatusUseCase = scope.getInstance(PutFolderOfflineStatusUseCase::class.java)
    target.getFolderUseCase = scope.getInstance(GetFolderUseCase::class.java)
    target.getAllChildrenDocumentFolderUseCase = scope.getInstance(GetAllChildrenDocumentFolderUseCase::class.java)
    // Last assignment. Any new @Inject field in the view model needs a matching line here, or it
    // stays uninitialized.
    target.hasParentOfflineFolderUseCase = scope.getInstance(HasParentOfflineFolderUseCase::class.java)
  }

}
