/*
 * Injects a SignatureWebviewFragment's signature view model after the BaseFragment properties are
 * set. The view model is requested through the ISignatureViewModel interface, so the scope needs a
 * binding for that interface.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.signature

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `SignatureWebviewFragment$$MemberInjector` : MemberInjector<SignatureWebviewFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: SignatureWebviewFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.signatureViewModelmpl = scope.getInstance(ISignatureViewModel::class.java)
    }
}
