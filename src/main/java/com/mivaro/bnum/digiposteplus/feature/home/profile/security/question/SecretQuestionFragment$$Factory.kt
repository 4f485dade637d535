/*
 * Builds SecretQuestionFragment instances for Toothpick. createInstance calls the no-argument
 * constructor, then passes the fragment to the member injector so its injected fields are filled.
 * The given scope is used as is, because the fragment has no scope annotation.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SecretQuestionFragment$$Factory` : Factory<SecretQuestionFragment> {
    private val memberInjector: MemberInjector<SecretQuestionFragment>

    init {
        this.memberInjector = `SecretQuestionFragment$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): SecretQuestionFragment {
        val targetScope = getTargetScope(scope)
        val fragment = SecretQuestionFragment()
        // Injection has to happen before the fragment is returned, because its lateinit view model
        // is not set until then.
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
