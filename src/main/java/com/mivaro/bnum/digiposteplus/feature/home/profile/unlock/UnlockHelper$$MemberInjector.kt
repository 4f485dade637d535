/*
 * Fills UnlockHelper's lateinit uiHelper field with the UIHelper resolved from the given Toothpick
 * scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import com.mivaro.bnum.digiposteplus.core.ui.UIHelper
import toothpick.MemberInjector
import toothpick.Scope

class `UnlockHelper$$MemberInjector` : MemberInjector<UnlockHelper> {

    override fun inject(target: UnlockHelper, scope: Scope) {
        target.uiHelper = scope.getInstance(UIHelper::class.java)
    }
}
