/*
 * Fills the injected fields of a HomeViewModelImpl from a Toothpick scope. inject first runs the
 * BaseViewModel injector so that the fields of the parent class are set. It then assigns each of
 * the six use cases from the same scope. A field missing here stays uninitialised, and reading it
 * later throws.
 */
package com.mivaro.bnum.digiposteplus.feature.home.menu

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.AddDeviceUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSenderAsSingleUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSenderForIdUseCase
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNUSED_VARIABLE", "unused")
class `HomeViewModelImpl$$MemberInjector` : MemberInjector<HomeViewModelImpl> {
    override fun inject(target: HomeViewModelImpl, scope: Scope) {
        // The parent runs first, so base fields are ready before the subclass fields are set.
        superMemberInjector.inject(target, scope)
        target.getProfileUseCase = scope.getInstance(GetProfileUseCase::class.java)
        target.updateProfileUseCase = scope.getInstance(UpdateProfileUseCase::class.java)
        target.addDeviceUseCase = scope.getInstance(AddDeviceUseCase::class.java)
        target.getSenderUseCase = scope.getInstance(GetSenderAsSingleUseCase::class.java)
        target.updateSenderForIdUseCase =
            scope.getInstance(UpdateSenderForIdUseCase::class.java)
        target.getProfileOfferUseCase = scope.getInstance(GetProfileOfferUseCase::class.java)
    }

    private val superMemberInjector = `BaseViewModel$$MemberInjector`()
}
