/*
 * Sets the DAO and Android Resources of GetTrashUseCase from a Toothpick scope; the DAO feeds the
 * trash flowables and Resources supplies the trash label.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetTrashUseCase$$MemberInjector` : MemberInjector<GetTrashUseCase> {

    override fun inject(gtuc: GetTrashUseCase, scope: Scope?) {
        gtuc.fileDAO = scope!!.getInstance(FileDAO::class.java)
        gtuc.resources = scope.getInstance(Resources::class.java)
    }

}
