/*
 * Toothpick member injector that sets a BaseViewModel's uiHelper from the given scope. It must run
 * before uiHelper is read, or the lateinit property throws.
 */
package com.mivaro.bnum.digiposteplus.core.di

import com.mivaro.bnum.digiposteplus.core.ui.UIHelper
import toothpick.MemberInjector
import toothpick.Scope

class `BaseViewModel$$MemberInjector` : MemberInjector<BaseViewModel> {
    override fun inject(target: BaseViewModel, scope: Scope) {
        target.uiHelper = scope.getInstance(UIHelper::class.java)
    }
}
