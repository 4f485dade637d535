/*
 * Injects an AccountViewModelImpl: the BaseViewModel injector fills the inherited fields, then
 * twenty-one use cases are fetched from the scope and assigned, one per field. They cover the
 * profile and its picture, phones, housings, email, password, connection history, universe items,
 * the offer and closing the account. The Lpc profile has its own get, fetch and update use cases.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.account.DeleteProfilePictureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.security.history.UpdateConnectionHistoryUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.settings.CloseAccountUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.UpdateUniverseItemsUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.CreateHousingUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.CreatePhoneUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.DeleteHousingUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.DeletePhoneUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.FetchLpcProfileUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.FetchPhonesUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.GetHousingsUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.GetLpcProfileUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.GetPhonesUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.UpdateEmailUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.UpdateHousingUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.UpdateLpcProfileUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.UpdatePasswordUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.UpdatePhoneUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [AccountViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `AccountViewModelImpl$$MemberInjector` : MemberInjector<AccountViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
  override fun inject(target: AccountViewModelImpl, scope: Scope) {
    // Runs before any use-case lookup, so inherited fields are set even if a later lookup fails.
    superMemberInjector.inject(target, scope)
    // The lookups are independent, so their order carries no meaning; a lookup that throws leaves
    // the fields after it unset.
    target.deleteProfilePictureUseCase = scope.getInstance(DeleteProfilePictureUseCase::class.java)
    target.getLpcProfileUseCase = scope.getInstance(GetLpcProfileUseCase::class.java)
    target.getPhonesUseCase = scope.getInstance(GetPhonesUseCase::class.java)
    target.getHousingsUseCase = scope.getInstance(GetHousingsUseCase::class.java)
    target.updateUniverseItemsUseCase = scope.getInstance(UpdateUniverseItemsUseCase::class.java)
    target.updateConnectionHistoryUseCase = scope.getInstance(UpdateConnectionHistoryUseCase::class.java)
    // Phones and the Lpc profile each have a separate get and fetch use case, each with its own
    // class and field.
    target.fetchLpcProfileUseCase = scope.getInstance(FetchLpcProfileUseCase::class.java)
    target.fetchPhonesUseCase = scope.getInstance(FetchPhonesUseCase::class.java)
    // Phones and housings each get update, delete and create use cases, six fields across the two
    // groups.
    target.updatePhoneUseCase = scope.getInstance(UpdatePhoneUseCase::class.java)
    target.deletePhoneUseCase = scope.getInstance(DeletePhoneUseCase::class.java)
    target.createPhoneUseCase = scope.getInstance(CreatePhoneUseCase::class.java)
    target.updateHousingUseCase = scope.getInstance(UpdateHousingUseCase::class.java)
    target.deleteHousingUseCase = scope.getInstance(DeleteHousingUseCase::class.java)
    target.createHousingUseCase = scope.getInstance(CreateHousingUseCase::class.java)
    // UpdateLpcProfileUseCase is built by its factory with a no-argument constructor, then gets
    // its rest client field from this same scope.
    target.updateLpcProfileUseCase = scope.getInstance(UpdateLpcProfileUseCase::class.java)
    // The offer and profile use cases come from the shared core profile package, unlike the
    // account uc package used above.
    target.getProfileOfferUseCase = scope.getInstance(GetProfileOfferUseCase::class.java)
    target.updateProfileUseCase = scope.getInstance(UpdateProfileUseCase::class.java)
    target.updateEmailUseCase = scope.getInstance(UpdateEmailUseCase::class.java)
    // UpdatePasswordUseCase is built the same way and also receives the rest client.
    target.updatePasswordUseCase = scope.getInstance(UpdatePasswordUseCase::class.java)
    target.getProfileUseCase = scope.getInstance(GetProfileUseCase::class.java)
    // Last lookup; once it returns, every field this injector sets on the view model is assigned.
    target.closeAccountUseCase = scope.getInstance(CloseAccountUseCase::class.java)
  }
}
