/*
 * Fills the injectable fields of DisconnectedViewModelImpl from a toothpick scope. The fields
 * inherited from BaseViewModel are set first, through its own injector, and then the eleven use
 * cases and the SharedPreferences are set. Every getInstance call must find a binding or a factory
 * in the scope chain, or injection fails partway through. In that case the fields already assigned
 * keep their values and the rest stay unset. DisconnectedViewModelImpl$$Factory calls inject right
 * after construction.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected

import android.content.SharedPreferences
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.ConnectRefreshTokenUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.DeleteDeviceUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.PasswordCheckUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.PostLoginUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.RetrieveTokenUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.AcceptProfileLastToSUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.CheckCguVersionUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfilePostLoginUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultAndTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.HasDocumentOrFolderOfflineUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [DisconnectedViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `DisconnectedViewModelImpl$$MemberInjector` : MemberInjector<DisconnectedViewModelImpl> {
  /**
   * Delegating to the base class injector means fields declared in BaseViewModel do not need to be
   * repeated here.
   */
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
  override fun inject(target: DisconnectedViewModelImpl, scope: Scope) {
    // The base class fields are injected first, so they are already set when the subclass fields
    // below are assigned.
    superMemberInjector.inject(target, scope)
    // Each line resolves one dependency through the scope; the order of these assignments has no
    // effect on the result.
    target.retrieveTokenUseCase = scope.getInstance(RetrieveTokenUseCase::class.java)
    target.connectRefreshTokenUseCase = scope.getInstance(ConnectRefreshTokenUseCase::class.java)
    target.checkCguVersionUseCase = scope.getInstance(CheckCguVersionUseCase::class.java)
    target.updateProfilePostLoginUseCase = scope.getInstance(UpdateProfilePostLoginUseCase::class.java)
    target.postLoginUseCase = scope.getInstance(PostLoginUseCase::class.java)
    target.deleteDeviceUseCase = scope.getInstance(DeleteDeviceUseCase::class.java)
    target.acceptProfileLastToS = scope.getInstance(AcceptProfileLastToSUseCase::class.java)
    target.passwordCheckUseCase = scope.getInstance(PasswordCheckUseCase::class.java)
    target.getProfileOfferUseCase = scope.getInstance(GetProfileOfferUseCase::class.java)
    target.hasDocumentOrFolderOfflineUseCase = scope.getInstance(HasDocumentOrFolderOfflineUseCase::class.java)
    target.updateVaultAndTrashUseCase = scope.getInstance(UpdateVaultAndTrashUseCase::class.java)
    // SharedPreferences is a platform type, so the scope or one of its parents must provide an
    // explicit binding for it.
    target.prefs = scope.getInstance(SharedPreferences::class.java)
  }
}
