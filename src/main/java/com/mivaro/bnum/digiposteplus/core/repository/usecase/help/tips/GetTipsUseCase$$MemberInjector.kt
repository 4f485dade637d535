/*
 * Assigns the scope's HelpDAO to a GetTipsUseCase's helpDAO field, failing with an exception when
 * the scope is null.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetTipsUseCase$$MemberInjector` : MemberInjector<GetTipsUseCase> {

    override fun inject(gtuc: GetTipsUseCase, scope: Scope?) {
        gtuc.helpDAO = scope!!.getInstance(HelpDAO::class.java)
    }
}
