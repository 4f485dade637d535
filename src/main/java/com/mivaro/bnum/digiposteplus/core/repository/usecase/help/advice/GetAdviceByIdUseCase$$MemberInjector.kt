/*
 * Gives a GetAdviceByIdUseCase its helpDao from the scope; the !! makes a null scope fail with an
 * exception at once.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetAdviceByIdUseCase$$MemberInjector` : MemberInjector<GetAdviceByIdUseCase> {

    override fun inject(gabiuc: GetAdviceByIdUseCase, scope: Scope?) {
        gabiuc.helpDao = scope!!.getInstance(HelpDAO::class.java)
    }
}
