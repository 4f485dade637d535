/*
 * Completes construction of the view model by setting its lateinit use-case fields from the scope.
 * Reading any of them before inject runs would throw an UninitializedPropertyAccessException.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipAliasUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddRoutedMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSenderConventionUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `RoutedMembershipViewModelImpl$$MemberInjector` : MemberInjector<RoutedMembershipViewModelImpl> {

    private val superMemberInjector = `BaseViewModel$$MemberInjector`()

    override fun inject(impl: RoutedMembershipViewModelImpl, scope: Scope) {
        // Base view model fields are set first, then the three use cases, each looked up by its
        // class in the same scope.
        superMemberInjector.inject(impl, scope)

        impl.addRootedMembershipUseCase = scope.getInstance(AddRoutedMembershipUseCase::class.java)
        impl.addMembershipAliasUseCase = scope.getInstance(AddMembershipAliasUseCase::class.java)
        impl.getSenderConventionUseCase = scope.getInstance(GetSenderConventionUseCase::class.java)
    }
}
