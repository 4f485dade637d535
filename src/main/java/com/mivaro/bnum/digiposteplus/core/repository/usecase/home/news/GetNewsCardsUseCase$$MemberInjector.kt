/*
 * Fills a GetNewsCardsUseCase's newsDao with the scope's NewsDAO; a null scope throws before the
 * field is set.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.news

import com.mivaro.bnum.digiposteplus.core.repository.locale.NewsDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetNewsCardsUseCase$$MemberInjector` : MemberInjector<GetNewsCardsUseCase> {

    override fun inject(gncuc: GetNewsCardsUseCase, scope: Scope?) {
        gncuc.newsDao = scope!!.getInstance(NewsDAO::class.java)
    }
}
