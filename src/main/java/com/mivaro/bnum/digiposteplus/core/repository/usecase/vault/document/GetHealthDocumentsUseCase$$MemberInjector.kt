/*
 * Assigns GetHealthDocumentsUseCase's FileDAO and Android Resources from the Toothpick scope; both
 * must be present because getHealthDocuments queries the DAO and reads a string resource for the
 * title.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.content.res.Resources

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetHealthDocumentsUseCase$$MemberInjector` : MemberInjector<GetHealthDocumentsUseCase> {

    override fun inject(target: GetHealthDocumentsUseCase, scope: Scope) {

        target.fileDAO = scope.getInstance(FileDAO::class.java)
        target.resources = scope.getInstance(Resources::class.java)

    }

}
