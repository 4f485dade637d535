/*
 * Gives a GetTipsByIdUseCase its helpDAO, looked up by class in the scope; a null scope ends in an
 * exception from the !!.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetTipsByIdUseCase$$MemberInjector` : MemberInjector<GetTipsByIdUseCase> {

    override fun inject(gtbiuc: GetTipsByIdUseCase, scope: Scope?) {
        gtbiuc.helpDAO = scope!!.getInstance(HelpDAO::class.java)
    }
}
