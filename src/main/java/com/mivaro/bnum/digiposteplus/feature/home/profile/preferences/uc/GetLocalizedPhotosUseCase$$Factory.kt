/*
 * Builds GetLocalizedPhotosUseCase instances for a Toothpick scope; the use case has no injected
 * members, so createInstance only calls its constructor and never reads the scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import toothpick.Factory
import toothpick.Scope

class `GetLocalizedPhotosUseCase$$Factory` : Factory<GetLocalizedPhotosUseCase> {
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun createInstance(scope: Scope) =
        GetLocalizedPhotosUseCase()

    override fun getTargetScope(scope: Scope) = scope
}
