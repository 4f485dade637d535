/*
 * Creates SampleActivity instances for Toothpick. It calls the no-argument constructor, then runs
 * SampleActivity$$MemberInjector so the @Inject fields are filled from the scope.
 */
package com.mivaro.bnum.digiposteplus.feature.sample

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SampleActivity$$Factory` : Factory<SampleActivity> {
    private val memberInjector: MemberInjector<SampleActivity> = `SampleActivity$$MemberInjector`()
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * With no scope annotation, injection uses the given scope as is.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): SampleActivity {
        val targetScope = getTargetScope(scope)
        val activity = SampleActivity()
        memberInjector.inject(activity, targetScope)
        return activity
    }
}
