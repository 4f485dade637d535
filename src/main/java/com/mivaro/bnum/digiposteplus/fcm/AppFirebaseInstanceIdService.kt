/*
 * Reacts to a new messaging token in three steps: it passes the token to the Airship helper,
 * stores it through AppFirebaseMessagingService.saveToken, and registers the device through
 * AddDeviceUseCase. onCreate must run before onNewToken, because it injects addDeviceUseCase and
 * creates the CompositeDisposable that holds the registration subscription. Success does nothing;
 * an error is logged.
 */
package com.mivaro.bnum.digiposteplus.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.AddDeviceUseCase
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.log
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import toothpick.Toothpick

class AppFirebaseInstanceIdService
@Inject constructor() : FirebaseMessagingService() {

    @Inject
    lateinit var addDeviceUseCase: AddDeviceUseCase

    // Stays null until onCreate, and a subscription added before then is not kept.
    private var disposables: CompositeDisposable? = null

    private fun registerDevice() {
        val disposable = addDeviceUseCase
                .registerDevice()
                .doOnError { logRegistrationError(it) }
                .applyIoMainCompletable()
                .subscribe(
                        {
                            onSubscribeComplete()
                        },
                        {
                            logSubscriptionError(it)
                        })
        addDisposable(disposable)
    }


    private fun logSubscriptionError(throwable: Throwable) {
        log(throwable)
    }

    private fun logRegistrationError(throwable: Throwable) {
        log(throwable)
    }

    private fun onSubscribeComplete() {
        // Nothing to do once the device is registered
    }

    private fun addDisposable(disposable: Disposable?) {
        disposable?.let { disposables?.add(it) }
    }

    override fun onCreate() {
        super.onCreate()
        // Opens the application-to-service scope chain, so bindings from the application scope
        // reach this service's injected fields.
        Toothpick.inject(this, Toothpick.openScopes(application, this))
        disposables = CompositeDisposable()
    }

    override fun onDestroy() {
        Toothpick.closeScope(this)
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AirshipUtils.processNewToken(applicationContext, token)
        AppFirebaseMessagingService.saveToken(token)
        registerDevice()
    }

}
