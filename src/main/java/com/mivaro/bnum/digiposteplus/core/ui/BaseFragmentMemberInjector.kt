/*
 * Sets BaseFragment's uiHelper to the scope's UIHelper instance whenever Toothpick injects a
 * BaseFragment.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import toothpick.MemberInjector
import toothpick.Scope

class `BaseFragment$$MemberInjector`: MemberInjector<BaseFragment> {
    override fun inject(member: BaseFragment, scope: Scope) {
        member.uiHelper = scope.getInstance(UIHelper::class.java)
    }
}
