/*
 * Fills the injected addDeviceUseCase field of an AppFirebaseInstanceIdService with whatever the
 * given Toothpick scope resolves for AddDeviceUseCase.
 */
package com.mivaro.bnum.digiposteplus.fcm

import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.AddDeviceUseCase
import toothpick.MemberInjector
import toothpick.Scope

// Generated code from Toothpick
class `AppFirebaseInstanceIdService$$MemberInjector` : MemberInjector<com.mivaro.bnum.digiposteplus.fcm.AppFirebaseInstanceIdService> {

    override fun inject(target: com.mivaro.bnum.digiposteplus.fcm.AppFirebaseInstanceIdService, scope: Scope) {
        target.addDeviceUseCase = scope.getInstance(AddDeviceUseCase::class.java)
    }
}
