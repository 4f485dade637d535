/*
 * Sets a ReminderDAO's resources field to the Resources instance looked up in the given Toothpick
 * scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import android.content.res.Resources
import toothpick.MemberInjector
import toothpick.Scope

class `ReminderDAO$$MemberInjector` : MemberInjector<ReminderDAO> {
    override fun inject(target: ReminderDAO, scope: Scope) {
        target.resources = scope.getInstance(Resources::class.java)
    }
}
