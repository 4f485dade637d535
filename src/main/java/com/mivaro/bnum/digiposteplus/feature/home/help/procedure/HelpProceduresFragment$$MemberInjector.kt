/*
 * Fills the injected fields of a HelpProceduresFragment from a Toothpick scope. The BaseFragment
 * member injector runs first, so inherited fields are set before this class's own fields. Then the
 * profile, help and procedure view models and the SharedPreferences are each looked up by type.
 * This has to happen before the fragment reads those lateinit fields.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import android.content.SharedPreferences

import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.IProcedureViewModel

import toothpick.MemberInjector
import toothpick.Scope

class `HelpProceduresFragment$$MemberInjector` : MemberInjector<HelpProceduresFragment> {
    private val superMemberInjector =
        `BaseFragment$$MemberInjector`();

    override fun inject(target: HelpProceduresFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
        target.helpViewModel = scope.getInstance(IHelpViewModel::class.java)
        target.procedureViewModel = scope.getInstance(IProcedureViewModel::class.java)
        target.prefs = scope.getInstance(SharedPreferences::class.java)
    }
}
