package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import android.content.Context
import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent

interface IUnlockModeViewModel {
    val unlockStatus: LiveData<Any?>
    val unlockResult: LiveData<Any?>
    val errorEvent: LiveEvent<Throwable>

    /**
     * pinCode defaults to null, so callers without a PIN code can leave it out.
     */
    fun updateUnlockMode(context: Context, unlockHelper: UnlockHelper, unlockMode: UnlockMode, pinCode: String? = null)
}
