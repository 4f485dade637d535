/*
 * Changes the account password on the remote service and, once the server accepts it, keeps the
 * new value in a SecureString under a fixed key. The account identifier is read from the remote
 * profile on every call.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPassword
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient
import com.mivaro.bnum.digiposteplus.core.util.SecureString
import io.reactivex.Completable
import javax.inject.Inject

class UpdatePasswordUseCase @Inject constructor() {
    @Inject
    lateinit var lpcRestClient: LaPosteConnectRestClient
    private val currentPassword by lazy {
        SecureString("PASSWORD_SECURE_KEY")
    }

    fun changePassword(oldPassword: String, newPassword: String): Completable {
        return lpcRestClient.getProfile()
                .flatMapCompletable { profile -> lpcRestClient.updatePassword("${profile.primaryEmail}-${profile.kind}", WSPassword(oldPassword, newPassword)) }
                .doOnComplete { currentPassword.save(newPassword, true) }
    }
}
