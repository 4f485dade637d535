/*
 * Fills every @Inject field of VaultViewModelImpl from a Toothpick scope. inject first runs the
 * BaseViewModel injector for the inherited fields, then assigns each use case field from
 * scope.getInstance by class, in the order the fields are declared. The factory calls it right
 * after construction, so the view model's methods can rely on these fields only once it has
 * returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipByFolderIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.GetRootContentOfflineUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultAndTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.GetAssetDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.UpdateAssetDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.DeleteUploadDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetCertifiedDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetFavoriteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetHealthDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetMostRecentDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetUnreadDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateCertifiedDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateFavoriteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateHealthDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateMostRecentDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateUnreadDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFolderContentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFolderOfflineContentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.UpdateFolderContentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.GetSharedDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.UpdateSharedDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.DeleteTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.RestoreFileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.GetTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.UpdateTrashUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `VaultViewModelImpl$$MemberInjector`: MemberInjector<VaultViewModelImpl> {
  /**
   * Created together with this injector and reused for every inject call.
   */
  private var superMemberInjector = `BaseViewModel$$MemberInjector`()

  override fun inject(target: VaultViewModelImpl, scope: Scope) {
    // Base class fields are set first, before any field of the subclass.
    superMemberInjector.inject(target, scope)
    // Source of the debounced folder stream in loadVaultContent.
    target.getFolderContentUseCase = scope.getInstance(GetFolderContentUseCase::class.java)
    // Drives updateFolderContent, whose outcome sets refreshedOnce.
    target.updateFolderContentUseCase = scope.getInstance(UpdateFolderContentUseCase::class.java)
    // Called by undoDelete once the undo has completed.
    target.updateVaultUseCase = scope.getInstance(UpdateVaultUseCase::class.java)
    // Serves both loadTrash and observeTrashCount.
    target.getTrashUseCase = scope.getInstance(GetTrashUseCase::class.java)
    target.updateTrashUseCase = scope.getInstance(UpdateTrashUseCase::class.java)
    target.deleteTrashUseCase = scope.getInstance(DeleteTrashUseCase::class.java)
    target.restoreFileUseCase = scope.getInstance(RestoreFileUseCase::class.java)
    // Backs fetchDocument, which selectFolder also uses.
    target.getDocumentUseCase = scope.getInstance(GetDocumentUseCase::class.java)
    target.getFavoriteUseCase = scope.getInstance(GetFavoriteUseCase::class.java)
    target.updateFavoriteUseCase = scope.getInstance(UpdateFavoriteUseCase::class.java)
    target.getSharedDocumentsUseCase = scope.getInstance(GetSharedDocumentsUseCase::class.java)
    target.updateSharedDocumentsUseCase = scope.getInstance(UpdateSharedDocumentsUseCase::class.java)
    target.getCertifiedDocumentsUseCase = scope.getInstance(GetCertifiedDocumentsUseCase::class.java)
    target.updateCertifiedDocumentsUseCase = scope.getInstance(UpdateCertifiedDocumentsUseCase::class.java)
    target.getHealthDocumentsUseCase = scope.getInstance(GetHealthDocumentsUseCase::class.java)
    target.updateHealthDocumentsUseCase = scope.getInstance(UpdateHealthDocumentsUseCase::class.java)
    target.getUnreadDocumentsUseCase = scope.getInstance(GetUnreadDocumentsUseCase::class.java)
    target.updateUnreadDocumentsUseCase = scope.getInstance(UpdateUnreadDocumentsUseCase::class.java)
    target.getMostRecentDocumentsUseCase = scope.getInstance(GetMostRecentDocumentsUseCase::class.java)
    // Used by loadFolderMemberships and by onDocumentLoaded.
    target.getMembershipByFolderIdUseCase = scope.getInstance(GetMembershipByFolderIdUseCase::class.java)
    // Used by undoDelete and by the consumeHasPending check in showDeleteSnackbar.
    target.undoUseCase = scope.getInstance(UndoUseCase::class.java)
    target.getFolderUseCase = scope.getInstance(GetFolderUseCase::class.java)
    // Refresh side of fetchAssetDocuments; getAssetDocumentUseCase on the next line is its
    // observing side.
    target.updateAssetDocumentUseCase = scope.getInstance(UpdateAssetDocumentUseCase::class.java)
    target.getAssetDocumentUseCase = scope.getInstance(GetAssetDocumentUseCase::class.java)
    target.deleteUploadDocumentUseCase = scope.getInstance(DeleteUploadDocumentUseCase::class.java)
    // Root branch of loadOfflineContent.
    target.getRootContentOfflineUseCase = scope.getInstance(GetRootContentOfflineUseCase::class.java)
    target.updateMostRecentDocumentsUseCase = scope.getInstance(UpdateMostRecentDocumentsUseCase::class.java)
    // Root branch of syncVault, which updates vault and trash together.
    target.updateVaultAndTrashUseCase = scope.getInstance(UpdateVaultAndTrashUseCase::class.java)
    // Folder branch of loadOfflineContent, and the last of the 29 fields, matching the class's
    // declaration order.
    target.getFolderOfflineContentUseCase = scope.getInstance(GetFolderOfflineContentUseCase::class.java)
  }
}
