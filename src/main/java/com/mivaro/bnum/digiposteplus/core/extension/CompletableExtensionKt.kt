/*
 * Turns Retrofit responses into Rx results. Non-2xx codes become an HttpException error, and the
 * undo-action id header is read only from successful responses.
 */
package com.mivaro.bnum.digiposteplus.core.extension

import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

fun Response<*>.getUndoActionId(): String? {
    return if (isSuccessful) headers().get("X-DGP-Undo-Action-Id") else null
}

/**
 * Downstream subscribers receive only 2xx responses; every other code reaches onError instead.
 */
fun <T> Single<Response<T>>.checkSuccessful(): Single<Response<T>> {
    return flatMap { successOrError(it) }
}

private fun <T> successOrError(response: Response<T>): Single<Response<T>> {
    return if (response.code() in 200..299) {
        Single.just(response)
    }
    else {
        Single.error(HttpException(response))
    }
}
