package com.mivaro.bnum.digiposteplus.feature.home.profile.vm

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Toothpick factory that creates PurchasesRestorationViewModelImpl. It first builds the instance
 * with the Application taken from the given scope. It then hands the instance to the member
 * injector, which fills the injected use-case fields.
 */
class `PurchasesRestorationViewModelImpl$$Factory` : Factory<PurchasesRestorationViewModelImpl> {

    private val memberInjector: MemberInjector<PurchasesRestorationViewModelImpl> = `PurchasesRestorationViewModelImpl$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        // Resolves dependencies from the caller's scope unchanged.
        return scope
    }

    override fun createInstance(scope: Scope): PurchasesRestorationViewModelImpl {
        val targetScope = this.getTargetScope(scope)
        val parentImpl = PurchasesRestorationViewModelImpl(
            application = targetScope.getInstance(Application::class.java)
        )
        // Runs after the constructor because the use-case fields are lateinit and stay unset until
        // this call.
        memberInjector.inject(parentImpl, targetScope)
        return parentImpl
    }

    /**
     * Reports that no scope annotation or singleton binding applies to this class.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
