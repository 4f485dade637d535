/*
 * Sends a signature key delete to the server and clears the locally stored signature key once that
 * request succeeds.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Deletes the profile picture on the server, then resets the stored signature key.
 */
class DeleteProfilePictureUseCase @Inject constructor() {
    @Inject lateinit var digiposteRestClient: DigiposteRestClient

    fun deleteProfilePicture(): Completable {
        return digiposteRestClient
                .deleteSignatureKey()
                .doOnComplete{
                    PrefHelper.resetSignatureKey()
                }
    }
}
