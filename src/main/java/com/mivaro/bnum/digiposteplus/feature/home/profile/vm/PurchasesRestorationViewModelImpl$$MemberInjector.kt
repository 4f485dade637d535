package com.mivaro.bnum.digiposteplus.feature.home.profile.vm

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.FetchProfileDataUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.PostPurchaseDataUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Fills the injected fields of PurchasesRestorationViewModelImpl from a Toothpick scope. It first
 * delegates to the BaseViewModel injector, then resolves the two use cases this class declares.
 */
class `PurchasesRestorationViewModelImpl$$MemberInjector` : MemberInjector<PurchasesRestorationViewModelImpl> {

    private val superMemberInjector = `BaseViewModel$$MemberInjector`()

    override fun inject(impl: PurchasesRestorationViewModelImpl, scope: Scope) {
        // The base class members are injected before this class's own fields.
        superMemberInjector.inject(impl, scope)
        impl.postPurchaseDataUseCase = scope.getInstance(PostPurchaseDataUseCase::class.java)
        impl.fetchProfileDataUseCase = scope.getInstance(FetchProfileDataUseCase::class.java)
    }
}
