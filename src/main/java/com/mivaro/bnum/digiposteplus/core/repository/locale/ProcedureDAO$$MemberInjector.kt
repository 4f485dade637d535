/*
 * Sets a ProcedureDAO's resources field to the Resources bound in the given scope; a null scope
 * throws before anything is set.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import android.content.res.Resources
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureDAO$$MemberInjector` : MemberInjector<ProcedureDAO> {

    override fun inject(pdao: ProcedureDAO, scope: Scope?) {
        pdao.resources = scope!!.getInstance(Resources::class.java)
    }
}
