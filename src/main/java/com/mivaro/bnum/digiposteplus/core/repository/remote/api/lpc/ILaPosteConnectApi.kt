/*
 * Declares the Retrofit endpoints of the LaPoste Connect user API: two reads of the same
 * current-user resource, sign-out, password change and user update. Each call returns an RxJava
 * Single or Completable, so no request is sent until it is subscribed.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc

import com.google.gson.JsonObject
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSPassword

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ILaPosteConnectApi {
    @GET("/api/v2/users/me")
    fun getUserProfile(): Single<LpcProfile>

    /**
     * Same path as getUserProfile, but keeps the response as raw JSON, so fields that LpcProfile
     * does not map stay readable.
     */
    @GET("/api/v2/users/me")
    fun getUserJson(): Single<JsonObject>

    @POST("/v2/signout")
    fun signOut(): Completable

    @PUT("/api/v2/accounts/{login}/passwords")
    fun updatePassword(@Path("login") login: String, @Body password: WSPassword): Completable

    @PUT("/api/v2/users/{userId}")
    fun updateUser(@Path("userId") userId: String?, @Body body: JsonObject): Completable

}
