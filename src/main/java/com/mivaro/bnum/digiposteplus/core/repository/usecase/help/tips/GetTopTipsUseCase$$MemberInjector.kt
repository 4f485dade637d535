/*
 * Sets a GetTopTipsUseCase's helpDAO from the given scope; the !! turns a null scope into an
 * immediate exception.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetTopTipsUseCase$$MemberInjector` : MemberInjector<GetTopTipsUseCase> {

    override fun inject(gttuc: GetTopTipsUseCase, scope: Scope?) {
        gttuc.helpDAO = scope!!.getInstance(HelpDAO::class.java)
    }
}
