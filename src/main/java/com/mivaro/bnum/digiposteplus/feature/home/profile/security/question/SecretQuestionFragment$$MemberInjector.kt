/*
 * Fills SecretQuestionFragment's injected fields. The BaseFragment injector runs first for the
 * inherited members, then the view model is taken from the scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `SecretQuestionFragment$$MemberInjector` : MemberInjector<SecretQuestionFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment>

    init {
        this.superMemberInjector = `BaseFragment$$MemberInjector`()
    }

    override fun inject(fragment: SecretQuestionFragment, scope: Scope) {
        superMemberInjector.inject(fragment, scope)

        // The scope must contain a SecretQuestionViewModel binding, which SecretQuestionModule
        // provides.
        fragment.secretQuestionViewModel = scope.getInstance(SecretQuestionViewModel::class.java)
    }
}
