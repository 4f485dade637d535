/*
 * Gives a SignatureViewModelmpl its RetrieveSignatureUrlUseCase and SendSignatureActionUseCase
 * once the BaseViewModel properties are set. Both are resolved by concrete class from the scope
 * passed in.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.signature

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature.RetrieveSignatureUrlUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature.SendSignatureActionUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `SignatureViewModelmpl$$MemberInjector` : MemberInjector<SignatureViewModelmpl> {
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: SignatureViewModelmpl, scope: Scope) {
        superMemberInjector.inject(target, scope)
        // These are assigned only after the factory's constructor call, so the view model's
        // constructor cannot reach them.
        target.retrieveSignatureUrlUseCase = scope.getInstance(RetrieveSignatureUrlUseCase::class.java)
        target.sendSignatureActionUseCase = scope.getInstance(SendSignatureActionUseCase::class.java)
    }
}
