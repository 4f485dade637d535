/*
 * Assigns a NewsCardViewModelImpl its GetNewsCardsUseCase and UpdateNewsCardsUseCase after the
 * base injector has set the BaseViewModel properties. Both come from the scope passed to inject,
 * which, when the class is created through its factory, is the scope the instance was requested
 * from.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.news.GetNewsCardsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.news.UpdateNewsCardsUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `NewsCardViewModelImpl$$MemberInjector` : MemberInjector<NewsCardViewModelImpl> {
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: NewsCardViewModelImpl, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.getNewsCardsUseCase = scope.getInstance(GetNewsCardsUseCase::class.java)
        target.updateNewsCardsUseCase = scope.getInstance(UpdateNewsCardsUseCase::class.java)
    }
}
