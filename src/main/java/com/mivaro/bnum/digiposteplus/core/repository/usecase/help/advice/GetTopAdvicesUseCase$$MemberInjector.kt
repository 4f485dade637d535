/*
 * Sets the helpDao of a GetTopAdvicesUseCase from the given scope, which must not be null because
 * of the !! below.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetTopAdvicesUseCase$$MemberInjector` : MemberInjector<GetTopAdvicesUseCase> {

    override fun inject(gtauc: GetTopAdvicesUseCase, scope: Scope?) {
        gtauc.helpDao = scope!!.getInstance(HelpDAO::class.java)
    }
}
