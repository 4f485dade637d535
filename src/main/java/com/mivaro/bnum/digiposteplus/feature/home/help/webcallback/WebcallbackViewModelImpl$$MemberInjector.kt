/*
 * Fills the lateinit use-case fields of WebcallbackViewModelImpl from a Toothpick scope. It runs
 * the BaseViewModel injector first so that inherited members are set too.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.webcallback.PostWebCallbackUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `WebcallbackViewModelImpl$$MemberInjector` : MemberInjector<WebcallbackViewModelImpl> {

    private var superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(webcallbackViewModelImpl: WebcallbackViewModelImpl, scope: Scope) {
        // Superclass fields are set before this class's fields. Reading either use case before
        // inject returns throws, because both are lateinit.
        superMemberInjector.inject(webcallbackViewModelImpl, scope)
        webcallbackViewModelImpl.getProfileUseCase = scope.getInstance(GetProfileUseCase::class.java)
        webcallbackViewModelImpl.postWebCallbackUseCase = scope.getInstance(PostWebCallbackUseCase::class.java)
    }
}
