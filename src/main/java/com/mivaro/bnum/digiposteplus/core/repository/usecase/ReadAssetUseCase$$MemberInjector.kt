/*
 * Sets a ReadAssetUseCase's res field to whichever Resources instance the given scope resolves.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase

import android.content.res.Resources
import toothpick.MemberInjector
import toothpick.Scope

class `ReadAssetUseCase$$MemberInjector` : MemberInjector<ReadAssetUseCase> {
    override fun inject(target: ReadAssetUseCase, scope: Scope) {
        target.res = scope.getInstance(Resources::class.java)
    }
}
