/*
 * Sets the DAO and REST client of DeleteTagUseCase from a Toothpick scope; removeTag uses both,
 * saving the document locally once the chosen API call completes.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.tag

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteTagUseCase$$MemberInjector` : MemberInjector<DeleteTagUseCase> {

    override fun inject(dtuc: DeleteTagUseCase, scope: Scope?) {
        // A null scope throws NullPointerException here.
        dtuc.fileDAO = scope!!.getInstance(FileDAO::class.java)
        dtuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
