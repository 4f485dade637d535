/*
 * Injects a ContactMembershipFragment in two steps: the BaseFragment injector fills the inherited
 * fields, then the contact membership view model and the configuration file helper are each looked
 * up in the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [ContactMembershipFragment], as toothpick's
 * annotation processor writes it.
 */
class `ContactMembershipFragment$$MemberInjector` : MemberInjector<ContactMembershipFragment> {
  private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()
  override fun inject(target: ContactMembershipFragment, scope: Scope) {
    superMemberInjector.inject(target, scope)
    // Requested by interface, so the fragment gets whatever implementation the scope binds.
    target.contactMembershipViewModel = scope.getInstance(IContactMembershipViewModel::class.java)
    target.configurationFileHelper = scope.getInstance(ConfigurationFileHelper::class.java)
  }
}
