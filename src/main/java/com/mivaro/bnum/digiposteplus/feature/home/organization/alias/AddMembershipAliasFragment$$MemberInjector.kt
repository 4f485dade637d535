package com.mivaro.bnum.digiposteplus.feature.home.organization.alias

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [AddMembershipAliasFragment], as toothpick's
 * annotation processor writes it.
 */
class `AddMembershipAliasFragment$$MemberInjector` : MemberInjector<AddMembershipAliasFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: AddMembershipAliasFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    target.addMembershipAliasViewModelImpl = scope.getInstance(AddMembershipAliasViewModelImpl::class.java)
  }
}
