/*
 * Wipes local app data: the returned Completable clears preferences, then the session, then stored
 * file data. Both fields are set by the member injector and must be filled before the action runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import android.annotation.SuppressLint
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper
import io.reactivex.Completable
import javax.inject.Inject

class CleanAppDataUseCase {

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var unlockHelper: UnlockHelper

    @SuppressLint("CheckResult")
    fun clearAppData(): Completable {
        // Nothing runs until subscription, and a step that throws ends the action with onError.
        return Completable.fromAction {
            PrefHelper.clearPreferences()
            SessionHelper.clearSession(unlockHelper, false)
            fileDAO.clearFilesData()
        }
    }
}
