/*
 * Builds DeleteUniverseItemPictureUseCase for Toothpick by constructing it and passing it to the
 * member injector with the same scope it received. No scope or singleton annotation is reported,
 * so every request yields a separate instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteUniverseItemPictureUseCase$$Factory` : Factory<DeleteUniverseItemPictureUseCase> {

    private val memberInjector : MemberInjector<DeleteUniverseItemPictureUseCase> = `DeleteUniverseItemPictureUseCase$$MemberInjector`()


    override fun createInstance(scope: Scope): DeleteUniverseItemPictureUseCase {
        val targetScope = getTargetScope(scope)
        val duipuc = DeleteUniverseItemPictureUseCase()

        // The lateinit fields stay unset until this line runs.
        memberInjector.inject(duipuc, targetScope)

        return duipuc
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
