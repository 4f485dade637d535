/*
 * Fills ProfileViewModelImpl's @Inject fields from a Toothpick scope once the factory has built
 * the instance with its Application. inject first hands the object to BaseViewModel's injector so
 * inherited members are set. It then resolves each use case with scope.getInstance by class and
 * assigns it to the matching lateinit property. Until this runs, any method of the view model that
 * touches those properties would fail.
 */
package com.mivaro.bnum.digiposteplus.feature.home

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.LogoutDgpUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.FetchProfileAndSafeSizeUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.FetchProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.account.DeleteProfilePictureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.offer.GetAvailableProductsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.offer.GetSubscriptionsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.security.history.UpdateConnectionHistoryUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [ProfileViewModelImpl].
 */
 class `ProfileViewModelImpl$$MemberInjector` : MemberInjector<ProfileViewModelImpl> {

/**
 * Created once per injector instance and reused by every inject call.
 */
private var superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

override
     fun inject(impl: ProfileViewModelImpl, scope: Scope) {
        // Runs before the subclass assignments so superclass members are in place first.
        superMemberInjector.inject(impl, scope)
        impl.logoutDgpUseCase = (scope.getInstance<LogoutDgpUseCase>(LogoutDgpUseCase::class.java))
      impl.fetchProfileOfferUseCase = (scope.getInstance<FetchProfileOfferUseCase>(FetchProfileOfferUseCase::class.java))
      impl.fetchProfileAndSafeSizeUseCase = (scope.getInstance<FetchProfileAndSafeSizeUseCase>(FetchProfileAndSafeSizeUseCase::class.java))
      impl.getProfileOfferUseCase = (scope.getInstance<GetProfileOfferUseCase>(GetProfileOfferUseCase::class.java))
      impl.getAvailableProductsUseCase = (scope.getInstance<GetAvailableProductsUseCase>(GetAvailableProductsUseCase::class.java))
      impl.deleteProfilePictureUseCase = (scope.getInstance<DeleteProfilePictureUseCase>(DeleteProfilePictureUseCase::class.java))
      impl.updateProfileUseCase = (scope.getInstance<UpdateProfileUseCase>(UpdateProfileUseCase::class.java))
      impl.getProfileUseCase = (scope.getInstance<GetProfileUseCase>(GetProfileUseCase::class.java))
      impl.updateConnectionHistoryUseCase = (scope.getInstance<UpdateConnectionHistoryUseCase>(UpdateConnectionHistoryUseCase::class.java))
      // A second lookup of FetchProfileAndSafeSizeUseCase; whether it returns the same object as
      // the earlier lookup depends on how the scope binds that type.
      impl.fetchProfileOfferSafeSizeUseCase = (scope.getInstance<FetchProfileAndSafeSizeUseCase>(FetchProfileAndSafeSizeUseCase::class.java))
      impl.getSubscriptionsUseCase = (scope.getInstance<GetSubscriptionsUseCase>(GetSubscriptionsUseCase::class.java))
  }
}
