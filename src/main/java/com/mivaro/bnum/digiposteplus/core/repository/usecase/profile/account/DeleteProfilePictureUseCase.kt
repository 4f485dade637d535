package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.account

import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Toothpick creates this with the no-arg constructor and then sets digiposteRestClient; calling
 * deleteProfilePicture before that throws UninitializedPropertyAccessException.
 */
class DeleteProfilePictureUseCase @Inject internal constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun deleteProfilePicture(): Completable {
        // The local nature key is cleared through the lambda given to doOnComplete, not when this method is
        // called.
        return digiposteRestClient.deleteAvatar().doOnComplete { clearNatureKey() }
    }

    /**
     * Wraps the static PrefHelper call so it can be handed to doOnComplete as a lambda.
     */
    private fun clearNatureKey() {
        PrefHelper.updateProfilePictureSignature()
    }
}
