/*
 * Wraps the LaPoste Connect API for the rest of the app, using one Retrofit instance per client.
 * Profile reads and the user update go through SessionHelper's reauth wrappers, while sign-out and
 * password change call the API directly.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc

import android.content.Context

import com.google.gson.JsonObject
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPassword
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LaPosteConnectRestClient @Inject constructor(private val context: Context) {

    /**
     * Created once, when the client is constructed. Every call below reuses it.
     */
    private var api: ILaPosteConnectApi = ApiFactory.createApi(context)

    fun getProfile(): Single<LpcProfile> = SessionHelper.reauthSingle(api
            .getUserProfile())

    fun getUserJson(): Single<JsonObject> = SessionHelper.reauthSingle(api
            .getUserJson())

    fun signOut() = api.signOut()

    fun updatePassword(login: String, password: WSPassword) = api
            .updatePassword(login, password)

    fun updateUser(userId: String?, body: JsonObject) = SessionHelper.reauthCompletable(api
            .updateUser(userId, body))
}
