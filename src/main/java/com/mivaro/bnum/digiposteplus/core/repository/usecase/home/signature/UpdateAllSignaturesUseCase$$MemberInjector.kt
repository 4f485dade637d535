/*
 * Fills both lateinit fields of UpdateAllSignaturesUseCase from the given Toothpick scope. The
 * factory runs this right after construction; updateSignatures would fail if it were called before
 * these fields were set.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import com.mivaro.bnum.digiposteplus.core.repository.locale.SignatureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateAllSignaturesUseCase$$MemberInjector` : MemberInjector<UpdateAllSignaturesUseCase> {
    override fun inject(uasuc: UpdateAllSignaturesUseCase, scope: Scope) {
        uasuc.signatureDAO = scope.getInstance(SignatureDAO::class.java)
        uasuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }

}
