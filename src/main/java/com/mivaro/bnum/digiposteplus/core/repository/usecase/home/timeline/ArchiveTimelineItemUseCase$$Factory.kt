/*
 * Creates ArchiveTimelineItemUseCase objects for Toothpick. createInstance calls the constructor,
 * then runs the member injector with the unchanged caller scope to fill the lateinit fields.
 * Because neither scope nor singleton flag is set, each request builds and injects a fresh object.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("unused")
class `ArchiveTimelineItemUseCase$$Factory` : Factory<ArchiveTimelineItemUseCase> {

    override fun createInstance(scope: Scope): ArchiveTimelineItemUseCase {
        val scope: Scope = getTargetScope(scope)
        var atiuc: ArchiveTimelineItemUseCase = ArchiveTimelineItemUseCase()
        memberInjector.inject(atiuc, scope)
        return atiuc
    }


    private val memberInjector: MemberInjector<ArchiveTimelineItemUseCase> = `ArchiveTimelineItemUseCase$$MemberInjector`()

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
