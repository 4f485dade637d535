/*
 * Toothpick factory for EmailDigiposteFragment. It builds the fragment with its no-argument
 * constructor and then injects its fields in the scope it was given. Both annotation checks return
 * false, so each call produces a new fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `EmailDigiposteFragment$$Factory` : Factory<EmailDigiposteFragment> {

    private val memberInjector: MemberInjector<EmailDigiposteFragment> = `EmailDigiposteFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): EmailDigiposteFragment {
        val targetScope = getTargetScope(scope)
        return EmailDigiposteFragment().apply {
            this@`EmailDigiposteFragment$$Factory`.memberInjector.inject(this, targetScope)
        }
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
