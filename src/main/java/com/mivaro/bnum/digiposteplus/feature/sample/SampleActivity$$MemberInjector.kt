/*
 * Fills SampleActivity's injected fields. The BaseActivity injector runs first for inherited
 * members, then sampleViewModel is taken from the scope's SampleViewModel binding.
 */
package com.mivaro.bnum.digiposteplus.feature.sample

import com.mivaro.bnum.digiposteplus.core.ui.`BaseActivity$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `SampleActivity$$MemberInjector` : MemberInjector<SampleActivity> {
    private val superMemberInjector = `BaseActivity$$MemberInjector`()
    override fun inject(target: SampleActivity, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.sampleViewModel = scope.getInstance(SampleViewModel::class.java)
    }
}
