/*
 * Sets StubUseCase's res to the Resources instance the given scope resolves; StubUseCase$$Factory
 * calls it right after construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository

import android.content.res.Resources
import toothpick.MemberInjector
import toothpick.Scope

class `StubUseCase$$MemberInjector` : MemberInjector<StubUseCase> {
    override fun inject(target: StubUseCase, scope: Scope) {
        target.res = scope.getInstance(Resources::class.java)
    }
}
