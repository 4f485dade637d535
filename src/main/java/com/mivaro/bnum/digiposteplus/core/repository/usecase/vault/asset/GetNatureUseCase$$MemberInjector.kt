/*
 * Sets GetNatureUseCase's lateinit fileDAO from the given scope; execute and getNatures read that
 * field, so this must run first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("RedundantVisibilityModifier")
public class `GetNatureUseCase$$MemberInjector` : MemberInjector<GetNatureUseCase> {
    override fun inject(target: GetNatureUseCase, scope: Scope) {
        target.fileDAO = scope.getInstance(FileDAO::class.java)
    }
}
