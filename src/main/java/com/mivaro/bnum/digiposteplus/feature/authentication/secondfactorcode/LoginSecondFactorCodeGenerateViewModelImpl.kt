/*
 * Produces a live list of time-based codes, one per stored TOTP key. initFromProfile fetches the
 * keys off the main thread and can keep only the current user's keys. It then aligns a 0–29 second
 * counter to the server-corrected clock and starts a self-rescheduling tick on a Handler. Each
 * tick rebuilds generatedCodes with fresh codes and the seconds left, and the screen observes that
 * LiveData. refreshCodes removes the pending tick.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode

import android.app.Application
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.TotpData
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.GetTotpKeysUseCase
import com.mivaro.bnum.digiposteplus.core.util.TOTP
import org.joda.time.LocalDateTime
import javax.inject.Inject

class LoginSecondFactorCodeGenerateViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application),
    ILoginSecondFactorCodeGenerateViewModel {
    /**
     * A no-argument Handler uses the creating thread's Looper, so ticks run on the thread that
     * built this view model.
     */
    private val handler = Handler()
    private val generatedCodes = MutableLiveData<List<GenerateCodeVO>>()
    private var totpKeys: List<TotpData> = listOf()
    private val errorEvent = LiveEvent<Throwable>()
    @Inject
    lateinit var getTotpKeysUseCase: GetTotpKeysUseCase
    /**
     * Millisecond offset read once at construction and added to the local clock everywhere time is
     * used, including code generation.
     */
    private val serverTimeOffset = PrefHelper.getServerTimeOffset()

    // Ticks once per second on the corrected clock; waits an extra second when it fired before the second changed
    private val tickRunnable = object : Runnable {
        override fun run() {
            val timeCorrected = LocalDateTime().plusMillis(serverTimeOffset)
            // If the counter already equals the clock's second, the tick fired before the second
            // changed. Example: counter 12 at 12.950 gives 1050 ms; counter 12 at 13.010 gives 990
            // ms. Both land on 14.000.
            val second: Int = if (currentSecond == timeCorrected.secondOfMinute % 30) 2000 - timeCorrected.millisOfSecond else 1000 - timeCorrected.millisOfSecond
            currentSecond = (currentSecond + 1) % 30
            updateCodes()
            handler.postDelayed(this, second.toLong())
        }
    }

    /**
     * Position within the 30-second window, kept in step with the corrected clock's second modulo
     * 30.
     */
    private var currentSecond: Int = 0

    override fun getGeneratedCodes(): LiveData<List<GenerateCodeVO>> = generatedCodes

    override fun initFromProfile(fromProfile: Boolean) {
        getTotpKeysUseCase.fetchTotpKeys()
            .applyIoMainSingle()
            .doOnSuccess {
                totpKeys = it
                if(fromProfile) {
                    // Keeps only keys whose userId matches the stored user id; if none match, the
                    // list shown is empty.
                    totpKeys = totpKeys.filter { it.userId == PrefHelper.getUserId() }
                }
                val timeCorrected = LocalDateTime().plusMillis(serverTimeOffset)
                // Example: corrected time 10:15:47.300 gives counter 17, and the first tick is
                // delayed 700 ms to hit the next whole second.
                currentSecond = timeCorrected.secondOfMinute % 30
                updateCodes()
                handler.postDelayed(tickRunnable, (1000 - timeCorrected.millisOfSecond).toLong())
            }.subscribeWithErrors(errorEvent, this)
    }

    override fun getErrors(): LiveEvent<Throwable> = errorEvent

    // Codes are valid for a 30 second window
    private fun updateCodes() {
        // Example: counter 17 leaves 13 seconds; counter 0 leaves the full 30.
        val remainingTime = 30 - currentSecond
        generatedCodes.value = totpKeys.map {
            GenerateCodeVO(it.login, remainingTime, TOTP.generateTOTP(it.key, serverTimeOffset))
        }
    }

    override fun refreshCodes() {
        // This only stops ticking; generatedCodes keeps its last values.
        handler.removeCallbacks(tickRunnable)
    }
}
