/*
 * Adds a routed membership and an optional alias through use cases, and publishes the result to
 * LiveData that the settings fragment observes. submitMembership chains the add call into
 * createAliasCompletable, which either adds the alias or passes the membership through unchanged.
 * Errors from the chain go to the error event. navigateToStatus separately loads a sender
 * convention string into statusMessage.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipAliasUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddRoutedMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSenderConventionUseCase
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import javax.inject.Inject

class RoutedMembershipViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IRoutedMembershipViewModel {
  @Inject lateinit var addMembershipAliasUseCase: AddMembershipAliasUseCase
  @Inject lateinit var addRootedMembershipUseCase: AddRoutedMembershipUseCase
  @Inject lateinit var getSenderConventionUseCase: GetSenderConventionUseCase

  override val error = LiveEvent<Throwable>()
  override val membershipResult = MutableLiveData<Membership>()
  /**
   * Typed as MutableLiveData but backed by a LiveEvent, as error is.
   */
  override val statusMessage: MutableLiveData<String> = LiveEvent<String>()


  ///
  /// SUBMIT MEMBERSHIP
  ///

  override fun submitMembership(senderPid: String,
                                login: String?,
                                pass: String?,
                                alias: String,
                                vaultFolderId: String?) {
    // The membership from the add call is handed to createAliasCompletable. membershipResult is
    // posted only in that later step, so a failure in either step posts nothing to it.
    val completable = addRootedMembershipUseCase.addRoutedMembership(
        senderPid, login, pass, vaultFolderId).flatMapCompletable { membership ->
      createAliasCompletable(alias, membership)
    }
    subscribeCompletableWithErrors(completable, error, this)
  }

  private fun createAliasCompletable(alias: String, membership: Membership): CompletableSource {
    // Example: identifier "m1" with alias "Home" adds the alias and posts the updated membership.
    // A null or empty identifier, or an alias of "", skips the alias call and posts the membership
    // unchanged.
    return if(!membership.identifier.isNullOrEmpty() && alias.isNotEmpty()) {
      addMembershipAliasUseCase.addMembershipAlias(membership.identifier!!, alias)
          .flatMapCompletable { saveMembershipAlias(it) }
    } else {
      // postValue lets the value be set from the Rx thread, and observers receive it on the main
      // thread.
      this.membershipResult.postValue(membership)
      Completable.complete()
    }
  }

  private fun saveMembershipAlias(updatedMembership: Membership): CompletableSource {
    this.membershipResult.postValue(updatedMembership)
    return Completable.complete()
  }


  ///
  /// NAVIGATE TO STATUS
  ///

  override fun navigateToStatus(context: Context, senderPid: String) {
    val single: Single<String> = getSenderConventionUseCase.getSenderConvention(context, senderPid)
        .doOnSuccess { onConventionLoaded(it) }
    subscribeSingleWithErrors(single, error, this)
  }

  private fun onConventionLoaded(result: String) {
    statusMessage.postValue(result)
  }

}
