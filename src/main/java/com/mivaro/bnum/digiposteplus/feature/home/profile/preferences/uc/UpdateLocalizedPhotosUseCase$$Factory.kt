/*
 * Builds UpdateLocalizedPhotosUseCase instances for a Toothpick scope; nothing is injected, so
 * createInstance only calls the constructor and the scope is unused.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import toothpick.Factory
import toothpick.Scope

class `UpdateLocalizedPhotosUseCase$$Factory` : Factory<UpdateLocalizedPhotosUseCase> {
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun createInstance(scope: Scope) =
        UpdateLocalizedPhotosUseCase()

    override fun getTargetScope(scope: Scope) = scope
}
