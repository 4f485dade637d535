/*
 * Toothpick factory that creates SendWeboramaEventUseCase by plain construction, with no member
 * injection because the class has no fields. It declares no scope annotation or singleton binding,
 * and it keeps the scope it is given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.synch

import toothpick.Factory
import toothpick.Scope

class `SendWeboramaEventUseCase$$Factory` : Factory<SendWeboramaEventUseCase> {

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): SendWeboramaEventUseCase {
        return SendWeboramaEventUseCase()
    }
}
