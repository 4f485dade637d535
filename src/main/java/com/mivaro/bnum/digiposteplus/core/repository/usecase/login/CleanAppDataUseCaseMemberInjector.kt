/*
 * Fills the lateinit fields of CleanAppDataUseCase by resolving FileDAO and UnlockHelper from the
 * given scope. Until this runs, reading either field throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper
import toothpick.MemberInjector
import toothpick.Scope

class `CleanAppDataUseCase$$MemberInjector` : MemberInjector<CleanAppDataUseCase> {

    override fun inject(target: CleanAppDataUseCase, scope: Scope) {
        target.fileDAO = scope.getInstance(FileDAO::class.java)
        target.unlockHelper = scope.getInstance(UnlockHelper::class.java)
    }
}
