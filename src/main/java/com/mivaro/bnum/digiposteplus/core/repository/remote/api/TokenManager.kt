/*
 * Keeps the app's session tokens, user id, push tokens, gateway states and TOTP keys, each in its
 * own SecureString entry named by a fixed key string. Each entry is built lazily on first use
 * behind a private property, so entries that are never touched are never created. The public read,
 * save, has and clear methods pass straight through to one entry. The AGW states and the TOTP key
 * list are turned to and from JSON with Gson and are saved and read with the flag true. clearAll
 * wipes the sign-in entries but leaves the AGW states, the TOTP keys and the server-known push
 * token in place.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AgwState
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.TotpData
import com.mivaro.bnum.digiposteplus.core.util.SecureString

object TokenManager {
    /**
     * Each lazy holds one SecureString for the life of the process, and the getters below only
     * unwrap it.
     */
    private val digiposteTokenLazy = lazy { SecureString("DIGIPOSTE_TOKEN") }
    private val digiposteRefreshTokenLazy = lazy { SecureString("DIGIPOSTE_REFRESH_TOKEN") }
    private val laPosteConnectTokenLazy = lazy { SecureString("LA_POSTE_CONNECT_TOKEN") }
    private val laPosteConnectRefreshTokenLazy =
        lazy { SecureString("LA_POSTE_CONNECT_REFRESH_TOKEN") }
    private val healthTokenLazy = lazy { SecureString("HEALTH_TOKEN") }
    private val budgetTokenLazy = lazy { SecureString("BUDGET_TOKEN") }
    private val dgpUserIdLazy = lazy { SecureString("DGP_USER_ID") }
    private val pushTokenLazy = lazy { SecureString("PUSH_TOKEN") }
    private val knownPushTokenByServerLazy = lazy { SecureString("KNOWN_PUSH_TOKEN_BY_SERVER") }
    private val agwStateLazy = lazy { SecureString("AGW_STATE") }
    private val agwConsentStateLazy = lazy { SecureString("AGW_CONSENT_STATE") }
    private val totpKeysLazy = lazy { SecureString("TOTP_KEYS") }

    private val digiposteToken: SecureString
        get() = digiposteTokenLazy.value

    private val digiposteRefreshToken: SecureString
        get() = digiposteRefreshTokenLazy.value

    private val laPosteConnectToken: SecureString
        get() = laPosteConnectTokenLazy.value

    private val laPosteConnectRefreshToken: SecureString
        get() = laPosteConnectRefreshTokenLazy.value

    private val healthToken: SecureString
        get() = healthTokenLazy.value

    private val budgetToken: SecureString
        get() = budgetTokenLazy.value

    private val dgpUserId: SecureString
        get() = dgpUserIdLazy.value

    private val pushToken: SecureString
        get() = pushTokenLazy.value

    private val knownPushTokenByServer: SecureString
        get() = knownPushTokenByServerLazy.value

    private val agwState: SecureString
        get() = agwStateLazy.value

    private val agwConsentState: SecureString
        get() = agwConsentStateLazy.value

    private val totpKeys: SecureString
        get() = totpKeysLazy.value

    fun hasDigiposteToken() = digiposteToken.exists()

    /** Health documents are shown only while a health token is stored. */
    fun isHealthAllowed() = healthToken.exists()

    fun getRefreshToken() = readLaPosteConnectRefreshToken()

    /** The TOTP keys paired on this device, one per user; empty when none is stored. */
    fun getTotpKeys(): List<TotpData> =
        if (totpKeys.exists() && totpKeys.read(true).isNullOrEmpty().not()) {
            Gson().fromJson(totpKeys.read(true), object : TypeToken<List<TotpData>>() {}.type)
        } else {
            emptyList()
        }

    /**
     * Recomputed from storage on every access, so each read parses the JSON again.
     */
    val totps: List<TotpData>
        get() = getTotpKeys()

    /** Stores the key, replacing the one stored for the same user. */
    fun saveTotpData(totp: TotpData) {
        // Filtering out the user's old key and then appending puts the new key at the end of the
        // list. With [A(u1), B(u2)] stored and a new C for u1, the result is [B, C].
        totpKeys.save(Gson().toJson(getTotpKeys().filter { it.userId != totp.userId } + totp), true)
    }

    /**
     * Does the same as saveTotpData under a second name.
     */
    fun saveTotp(totp: TotpData) = saveTotpData(totp)

    fun removeTotpKey(totp: TotpData) {
        // Drops every entry that equals totp by TotpData's equals. The replace-by-userId logic of
        // saveTotpData is not used here.
        totpKeys.save(Gson().toJson(getTotpKeys().filter { it != totp }), true)
    }

    /** Drops the La Poste Connect token of the sign-in in progress. */
    fun clearToken() {
        clearLaPosteConnectToken()
    }

    /**
     * Unlike hasDigiposteToken, an entry holding an empty string counts as absent, which keeps
     * loadAgwState from parsing empty text.
     */
    fun hasAgwState() =
        agwState.exists() && agwState.read(true).isNullOrEmpty().not()

    fun hasAgwConsentState() =
        agwConsentState.exists() && agwConsentState.read(true).isNullOrEmpty().not()

    fun hasLaPosteConnectToken() = laPosteConnectToken.exists()

    fun readDigiposteToken() = digiposteToken.read()

    fun readLaPosteConnectRefreshToken() = laPosteConnectRefreshToken.read()

    fun readDgpUserId() = dgpUserId.read()

    /**
     * Returns null when nothing is stored, whereas readDigiposteToken and the other readers call
     * read without checking.
     */
    fun readPushToken() = if (pushToken.exists()) pushToken.read() else null

    fun readKnownPushTokenByServer() =
        if (knownPushTokenByServer.exists()) knownPushTokenByServer.read() else null

    fun saveDigiposteToken(dgpToken: String) {
        digiposteToken.save(dgpToken)
    }

    fun saveLaPosteConnectRefreshToken(lpcRefreshToken: String) {
        laPosteConnectRefreshToken.save(lpcRefreshToken)
    }

    fun saveDgpUserId(id: String) {
        dgpUserId.save(id)
    }

    fun saveKnownPushTokenByServer(knownPushTokenByServer: String) {
        // The push-token entries are saved with the flag false, while the JSON entries pass true.
        this.knownPushTokenByServer.save(knownPushTokenByServer, false)
    }

    fun savePushToken(pushToken: String) {
        this.pushToken.save(pushToken, false)
    }

    fun saveAgwState(state: AgwState) {
        agwState.save(Gson().toJson(state), true)
    }

    fun saveAgwConsentState(state: AgwState) {
        agwConsentState.save(Gson().toJson(state), true)
    }

    private fun clearPushToken() {
        pushToken.delete()
    }

    fun clearKnownPushTokenByServer() {
        knownPushTokenByServer.delete()
    }

    fun clearDigiposteToken() {
        digiposteToken.delete()
    }

    fun clearAgwState() {
        agwState.delete()
    }

    fun clearAgwConsentState() {
        agwConsentState.delete()
    }

    fun clearHealthToken() {
        healthToken.delete()
    }

    private fun clearLaPosteConnectToken() {
        laPosteConnectToken.delete()
    }

    private fun clearBudgetToken() {
        budgetToken.delete()
    }

    private fun clearDgpUserId() {
        dgpUserId.delete()
    }

    fun clearDigiposteRefreshToken() {
        digiposteRefreshToken.delete()
    }

    private fun clearLaPosteConnectRefreshToken() {
        laPosteConnectRefreshToken.delete()
    }

    /**
     * Removes the token, refresh-token, budget, user-id, health and push entries. The AGW state,
     * consent state, TOTP keys and server-known push token all survive this call.
     */
    fun clearAll() {
        clearDigiposteRefreshToken()
        clearLaPosteConnectRefreshToken()
        clearBudgetToken()
        clearDgpUserId()
        clearDigiposteToken()
        clearLaPosteConnectToken()
        clearHealthToken()
        clearPushToken()
    }

    fun loadAgwState() =
        if (hasAgwState()) {
            // The cast gives the parsed result the type AgwState, and the null branch makes the
            // function return AgwState?.
            Gson().fromJson(agwState.read(true), object : TypeToken<AgwState>() {}.type) as AgwState
        } else {
            null
        }

    fun loadAgwConsentState() =
        if (hasAgwConsentState()) {
            Gson().fromJson(
                agwConsentState.read(true),
                object : TypeToken<AgwState>() {}.type
            ) as AgwState
        } else {
            null
        }
}
