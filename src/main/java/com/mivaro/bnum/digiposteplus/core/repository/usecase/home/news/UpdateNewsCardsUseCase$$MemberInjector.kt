/*
 * Gives an UpdateNewsCardsUseCase its ProfileDAO, NewsDAO and DigiposteRestClient, each looked up
 * by class in the same scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.news

import com.mivaro.bnum.digiposteplus.core.repository.locale.NewsDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateNewsCardsUseCase$$MemberInjector` : MemberInjector<UpdateNewsCardsUseCase> {

    override fun inject(uncuc: UpdateNewsCardsUseCase, scope: Scope?) {
        uncuc.profileDAO = scope!!.getInstance(ProfileDAO::class.java)
        // Scope is non-null from here on thanks to the !! above; fields are set in order, so a
        // failing lookup leaves the earlier ones set and the later ones untouched.
        uncuc.newsDao = scope.getInstance(NewsDAO::class.java)
        uncuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
