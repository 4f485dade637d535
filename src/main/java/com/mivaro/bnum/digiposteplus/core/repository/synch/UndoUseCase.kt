/*
 * Keeps at most one pending undo token. setToken stores a token and raises a flag that callers
 * read once through consumeHasToken. undo sends the stored token to the Digiposte client, waits
 * one second, then clears the token if it has not changed meanwhile.
 */
package com.mivaro.bnum.digiposteplus.core.repository.synch

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.logError

import io.reactivex.Completable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UndoUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    private var token: String? = null

    private var hasToken: Boolean = false

    /**
     * Clears the flag but leaves the token stored.
     */
    fun takeToken(): String? {
        hasToken = false
        return this.token
    }

    /**
     * Read-and-reset: a second call returns false until setToken raises the flag again.
     */
    fun consumeHasToken(): Boolean {
        val hasToken = this.hasToken
        this.hasToken = false
        return hasToken
    }

    @Synchronized
    fun setToken(token: String?) {
        this.token = token
        // takeToken resets the flag first. The flag is then true only for a non-empty token, so
        // setToken("") or setToken(null) leaves it false.
        hasToken = !takeToken().isNullOrEmpty()
    }

    fun undo(): Completable {
        val fileCode = takeToken()
        // The token is cleared on completion only if it still equals fileCode, so a newer token
        // set while the request runs is kept.
        return if (fileCode != null) {
            digiposteRestClient.undo(fileCode)
                    .delay(1, TimeUnit.SECONDS)
                    .doOnError(Consumer { logError(this, it) })
                    .doOnComplete { synchronized(this) { if (token == fileCode) setToken(null) } }
        } else {
            // With no token stored, undo completes at once and sends no request.
            Completable.complete()
        }
    }
}
