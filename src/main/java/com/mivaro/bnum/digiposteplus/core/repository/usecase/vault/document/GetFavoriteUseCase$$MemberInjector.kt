/*
 * Fills GetFavoriteUseCase's two dependencies from the Toothpick scope: FileDAO supplies the
 * favorite folders and documents, and Android Resources supplies the localized heading string.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.content.res.Resources

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetFavoriteUseCase$$MemberInjector` : MemberInjector<GetFavoriteUseCase> {

    override fun inject(target: GetFavoriteUseCase, scope: Scope) {

        target.fileDAO = scope.getInstance(FileDAO::class.java)
        target.resources = scope.getInstance(Resources::class.java)

    }

}
