/*
 * Fills a GetAdvicesUseCase's helpDao with the HelpDAO the scope provides; a null scope throws
 * before the field is touched.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetAdvicesUseCase$$MemberInjector` : MemberInjector<GetAdvicesUseCase> {

    override fun inject(gauc: GetAdvicesUseCase, scope: Scope?) {
        gauc.helpDao = scope!!.getInstance(HelpDAO::class.java)
    }
}
