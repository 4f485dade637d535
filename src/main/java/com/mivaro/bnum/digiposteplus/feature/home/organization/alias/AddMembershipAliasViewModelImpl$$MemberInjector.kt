/*
 * Fills the injected fields of an AddMembershipAliasViewModelImpl from a Toothpick scope. It first
 * runs the BaseViewModel injector on the same target and scope, then assigns the three membership
 * use cases, each looked up by class.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.alias

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipAliasUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipAliasViewModelImpl$$MemberInjector` :
    MemberInjector<AddMembershipAliasViewModelImpl> {
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: AddMembershipAliasViewModelImpl, scope: Scope) {
        // inject members of the super class
        superMemberInjector.inject(target, scope)

        // These assignments are what give the lateinit fields a value, so they have to run before
        // any public method of the view model is called.
        target.addMembershipAliasUseCase = scope.getInstance(
            AddMembershipAliasUseCase::class.java
        )

        target.getMembershipUseCase = scope.getInstance(
            GetMembershipUseCase::class.java
        )

        target.updateMembershipUseCase = scope.getInstance(
            UpdateMembershipUseCase::class.java
        )
    }
}
