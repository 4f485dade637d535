/*
 * Builds a ProcedureViewModelImpl for Toothpick: it takes the Application from the scope, calls
 * the constructor, then has the member injector fill the use case fields before returning the
 * instance.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureViewModelImpl$$Factory` : Factory<ProcedureViewModelImpl> {

    private var memberInjector: MemberInjector<ProcedureViewModelImpl> =
        `ProcedureViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): ProcedureViewModelImpl {
        val targetScope = getTargetScope(scope)
        val application = targetScope.getInstance(Application::class.java)

        val procedureViewModelImpl = ProcedureViewModelImpl(application)
        // Must run before returning, because every lateinit use case field is still unset after
        // the constructor.
        memberInjector.inject(procedureViewModelImpl, targetScope)
        return procedureViewModelImpl
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
