/*
 * Lets Toothpick build a ReferenceAssetViewModelImpl: createInstance takes the Application from
 * the given scope for the constructor, then fills the field dependencies through the member
 * injector. Neither scope flag is set, so the passed scope is used unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.reference

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ReferenceAssetViewModelImpl$$Factory` : Factory<ReferenceAssetViewModelImpl> {
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope

    private val memberInjector: MemberInjector<ReferenceAssetViewModelImpl> =
        `ReferenceAssetViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): ReferenceAssetViewModelImpl {
        val targetScope = getTargetScope(scope)
        return ReferenceAssetViewModelImpl(
            application = targetScope.getInstance(Application::class.java)
        ).also { memberInjector.inject(it, targetScope) }
    }
}
