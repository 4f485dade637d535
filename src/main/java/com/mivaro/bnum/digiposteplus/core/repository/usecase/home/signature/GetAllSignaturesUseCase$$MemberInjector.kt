/*
 * Gives a GetAllSignaturesUseCase its signatureDAO, looked up by class in the scope; a null scope
 * makes the !! throw before assignment.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import com.mivaro.bnum.digiposteplus.core.repository.locale.SignatureDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetAllSignaturesUseCase$$MemberInjector` : MemberInjector<GetAllSignaturesUseCase> {

    override fun inject(gasuc: GetAllSignaturesUseCase, scope: Scope?) {
        gasuc.signatureDAO = scope!!.getInstance(SignatureDAO::class.java)
    }
}
