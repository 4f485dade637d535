/*
 * Sets both lateinit fields of a GetRootContentOfflineUseCase, its FileDAO and the Android
 * Resources, from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

import android.content.res.Resources

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetRootContentOfflineUseCase$$MemberInjector` : MemberInjector<GetRootContentOfflineUseCase> {

    override fun inject(useCase: GetRootContentOfflineUseCase, scope: Scope) {
        useCase.fileDAO = scope.getInstance(FileDAO::class.java)
        useCase.resources = scope.getInstance(Resources::class.java)
    }
}
