/*
 * Runs the work that follows a login. It subscribes at once to a fetch of the onboarding id list
 * and to the vault and trash update. Only after both complete does it clear the file caches and
 * send the Weborama call. The onboarding step stores one boolean per key in SharedPreferences. All
 * four dependencies are lateinit fields set by injection, so they must be injected before
 * postLogin is used.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import android.content.Context
import android.content.SharedPreferences
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.files.FileManager
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultAndTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.weborama.SendWeboramaUseCase
import io.reactivex.Completable
import onboarding.OnBoardingScreen
import javax.inject.Inject

class PostLoginUseCase @Inject constructor() {
    @Inject
    lateinit var updateVaultAndTrashUseCase: UpdateVaultAndTrashUseCase

    @Inject
    lateinit var sendWeboramaUseCase: SendWeboramaUseCase

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private fun onSyncSuccess() {}

    private fun onSyncError(throwable: Throwable) {}

    private fun runPostLoginTasks(context: Context) {
        PrefHelper.updateProfilePictureSignature()

        // Runs once per install state: after the full clear the flag is set, so later logins skip
        // this branch.
        if (!PrefHelper.is3110Updated) {
            FileManager.getInstance().clearAll()
            PrefHelper.is3110Updated = true
        }

        // The cache clear is gated by PrefHelper's timestamp check. Refreshing the timestamp right
        // after clearing keeps the next login from clearing again until that check passes.
        if (PrefHelper.isLastClearedOverADayAgo) {
            FileManager.getInstance().clearCache()
            PrefHelper.updateLastClearedTimestamp()
        }

        // This call is not part of the Completable returned by postLogin, so its failure cannot
        // fail the login flow.
        sendWeboramaUseCase.send(context)
            .applyIoMainCompletable()
            .subscribe({
                onSyncSuccess()
            }, {
                onSyncError(it)
            })
    }

    private fun tSaveOnboardingKeys(array: List<String>) {
        // Synch screens are marked true first, and then each server id is written false. A key
        // present in both ends up false, for example ONBOARDING_KEY_X set true and then false.
        val arrayOfTSynch = OnBoardingScreen.values().filter { it.synch }

        arrayOfTSynch.forEach {
            // commit() writes synchronously, once per key, on whatever thread delivers the
            // getIdList result.
            sharedPreferences.edit().putBoolean(String.format("ONBOARDING_KEY_%s", it.key), true).commit()
        }

        array.forEach {
            sharedPreferences.edit().putBoolean(String.format("ONBOARDING_KEY_%s", it), false).commit()
        }
    }

    /**
     * ignoreElement drops the list once it is saved. An error from getIdList becomes this
     * Completable's error.
     */
    private fun fetchOnboardingKeys(): Completable {
        return digiposteRestClient.getIdList()
            .doOnSuccess { list ->
                tSaveOnboardingKeys(list)
            }
            .ignoreElement()
    }

    fun postLogin(context: Context): Completable {
        // merge completes only when both sources complete. If either fails, the merged Completable
        // errors, and runPostLoginTasks does not run.
        return Completable.merge(listOf(fetchOnboardingKeys(), updateVaultAndTrashUseCase.execute()))
            .doOnComplete {
                runPostLoginTasks(context)
            }
    }
}
