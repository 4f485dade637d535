package com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface IDigiposteMediaApi {
    /**
     * All paths here start with "/", so they resolve from the host root whatever path the base URL
     * has.
     */
    @POST("/api/v3/document")
    fun uploadDocument(@Body file: RequestBody): Single<Document>

    /**
     * The caller supplies the part, with the whole Content-Disposition header value for the part
     * named "avatar".
     */
    @Multipart
    @POST("/api/v3/profile/avatar")
    fun uploadAvatar(@Part file: MultipartBody.Part): Completable

    /**
     * The universe item's picture; the caller supplies the part, with the whole Content-Disposition
     * header value for the part named "picture".
     */
    @Multipart
    @POST("/api/v3/{type}/{id}/picture")
    fun uploadUniversePicture(@Path("type") type: String, @Path("id") id: String,
                              @Part file: MultipartBody.Part): Completable

    /**
     * The caller builds the merge body, and the response is the resulting Document.
     */
    @POST("/api/v3/document/merge")
    fun mergeDocuments(@Body mergeData: RequestBody): Single<Document>

    @POST("/api/v3/document/merge/geo")
    fun mergeDocumentsGeo(@Body mergeData: RequestBody): Single<Document>

    @POST("/api/v3/document/geo")
    fun createGeoDocument(@Body description: RequestBody): Single<Document>
}
