/*
 * Creates ProcedureFilterViewModelImpl instances: the Application is taken from the scope and
 * passed to the constructor, then the member injector assigns the remaining property from that
 * same scope. getTargetScope returns its argument and both annotation checks are false, so no
 * scope is fixed for the instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureFilterViewModelImpl$$Factory` : Factory<ProcedureFilterViewModelImpl> {
    private val memberInjector: MemberInjector<ProcedureFilterViewModelImpl> = `ProcedureFilterViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): ProcedureFilterViewModelImpl {
        val target = getTargetScope(scope)
        val instance = ProcedureFilterViewModelImpl(target.getInstance(Application::class.java))
        memberInjector.inject(instance, target)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
