/*
 * Supplies an UpdateTipsUseCase with the HelpDAO and DigiposteRestClient bound in the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateTipsUseCase$$MemberInjector` : MemberInjector<UpdateTipsUseCase> {

    override fun inject(utuc: UpdateTipsUseCase, scope: Scope?) {
        utuc.helpDAO = scope!!.getInstance(HelpDAO::class.java)
        // The !! above already smart-casts scope to non-null; if this lookup throws, helpDAO has
        // been set but restClient has not.
        utuc.restClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
