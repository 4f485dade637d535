package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import android.annotation.SuppressLint
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import io.reactivex.Completable
import javax.inject.Inject

class CleanAppDataUseCase {

    @Inject
    lateinit var fileDAO: FileDAO

    @SuppressLint("CheckResult")
    fun clearAppData(): Completable {
        // Nothing runs until subscription. If one step throws, the later steps are skipped and the
        // error goes to onError.
        return Completable.fromAction {
            PrefHelper.clearPreferences()
            SessionHelper.clearSession()
            fileDAO.clearFilesData()
        }
    }
}
