/*
 * Fills the resources property of FileDAO with the Resources instance Toothpick resolves from the
 * given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import android.content.res.Resources
import toothpick.MemberInjector
import toothpick.Scope

class `FileDAO$$MemberInjector` : MemberInjector<FileDAO>{

    override fun inject(fileDAO: FileDAO, scope: Scope) {
        fileDAO.resources = scope.getInstance(Resources::class.java)
    }
}
