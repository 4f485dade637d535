/*
 * Toothpick factory for ArchiveAllTimelineUseCase. Each createInstance call constructs the object
 * directly and injects it in the caller's scope, because getTargetScope returns that scope
 * unchanged. Both annotation checks return false, so the scope does not cache the instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("unused")
class `ArchiveAllTimelineUseCase$$Factory` : Factory<ArchiveAllTimelineUseCase> {

    override fun createInstance(scope: Scope): ArchiveAllTimelineUseCase {
        val scope: Scope = getTargetScope(scope)
        var aatuc: ArchiveAllTimelineUseCase = ArchiveAllTimelineUseCase()
        memberInjector.inject(aatuc, scope)
        return aatuc
    }


    private val memberInjector: MemberInjector<ArchiveAllTimelineUseCase> = `ArchiveAllTimelineUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
