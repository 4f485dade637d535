/*
 * Reads a packaged asset into a UTF-8 string emitted by a Single. Opening runs inside
 * fromCallable, so a missing asset becomes an error signal. flatMap then reads the opened stream.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase

import android.content.res.Resources

import io.reactivex.Single

import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

open class ReadAssetUseCase @Inject constructor() {

    /**
     * Set by field injection after construction; calling readAsset before that makes the lateinit
     * access throw.
     */
    @Inject lateinit var res: Resources

    fun readAsset(path: String): Single<String> =
            Single.fromCallable { openAsset(path) }
                    .flatMap { readAssetText(it) }


    private fun openAsset(path: String): InputStream = res.assets.open(path)

    private fun readAssetText(stream: InputStream): Single<String> {
        val text: String = try {
            val buffer = ByteArray(stream.available())
            stream.read(buffer)
            stream.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            return Single.error(ex)
        }
        return Single.just(text)
    }
}
