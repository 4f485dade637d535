/*
 * Keeps app settings and session state in one private SharedPreferences file, plus a
 * membership-to-transaction map that is stored as an object through Prefser. Both handles are
 * companion fields set only by init. Until init runs, reads return their defaults and writes do
 * nothing, because all access goes through safe calls. Typed properties read with a fixed key and
 * default and write through the put*Pref helpers, and setting a nullable string to null removes
 * its key. clearPreferences and migrateKeys wipe the file, but first read and afterwards write
 * back the values each one keeps.
 */
package com.mivaro.bnum.digiposteplus.core.helper

import android.content.Context
import android.content.SharedPreferences
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.PrefMapMembershipTransactionId
import com.mivaro.bnum.digiposteplus.core.ui.data.DarkModeEnum
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import java.util.Date

@Suppress("unused")
class PrefHelper {
    companion object {
        /**
         * Used only for the membership transaction map; stays null until init.
         */
        private var prefser: Prefser? = null
        private var sharedPreferences: SharedPreferences? = null

        /**
         * Init SharedPreferences and Prefser
         *
         * @param context calling context
         */
        @Synchronized
        fun init(context: Context) {
            // Calling init again replaces both handles, and @Synchronized makes concurrent init
            // calls run one after another.
            prefser = Prefser(context)
            // This is the file that clearPreferences wipes; MODE_PRIVATE limits it to this app.
            sharedPreferences = context.getSharedPreferences("KEY_DIGIPOSTE_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        }

        /**
         * Clears all preferences, keeping import file paths, dark mode, update flag and consent.
         */
        fun clearPreferences() {
            // The kept values must be read before clear(), because apply() updates the in-memory
            // copy at once and later reads would return defaults. Each value is then written back
            // explicitly, even when it was only the default.
            val path = importFilePaths
            val darkMode = darkMode
            val is3110 = is3110Updated
            val consent = isDisplayConsent
            // clear() acts only on the file opened in init; the map written through prefser is not
            // touched by this editor.
            sharedPreferences?.edit()?.clear()?.apply()
            importFilePaths = path
            // this. is needed because the local val shadows the property.
            this.darkMode = darkMode
            is3110Updated = is3110
            isDisplayConsent = consent
        }

        /**
         * Clears preferences while keeping the account identity and user settings.
         */
        fun migrateKeys() {
            // These are captured before clearPreferences, which keeps only its own four values.
            // Restoring a null login, display name or DGPP login goes through their setters, so it
            // also records a missing-value event.
            val id = mainAccountId
            val login = login
            val dgppLogin = mainAccountDgppLogin
            val displayName = displayName
            val asked = isUserAskedGeolocatedPhoto
            val geoloc = isGeolocatedPhotos
            val warning = isTimelineClearAllWarningEnabled
            clearPreferences()
            isGeolocatedPhotos = geoloc
            isUserAskedGeolocatedPhoto = asked
            this.login = login
            mainAccountDgppLogin = dgppLogin
            this.displayName = displayName
            mainAccountId = id
            // The warning flag reads true when unset, so an account that never changed it gets
            // true written back explicitly.
            setTimelineClearAllWarningEnabled(warning)
        }

        /**
         * Each put*Pref helper skips the write before init. apply() updates memory immediately and
         * writes to disk in the background.
         */
        private fun putIntPref(key: String, value: Int) {
            sharedPreferences?.let {
                with(it.edit()) {
                    putInt(key, value)
                    apply()
                }
            }
        }

        private fun putLongPref(key: String, value: Long) {
            sharedPreferences?.let {
                with(it.edit()) {
                    putLong(key, value)
                    apply()
                }
            }
        }

        private fun putBooleanPref(key: String, value: Boolean) {
            sharedPreferences?.let {
                with(it.edit()) {
                    putBoolean(key, value)
                    apply()
                }
            }
        }

        private fun putStringPref(key: String, value: String) {
            sharedPreferences?.let {
                with(it.edit()) {
                    putString(key, value)
                    apply()
                }
            }
        }


        /*
        GETTERS AND SETTERS
         */

        var isGeolocatedPhotos: Boolean
            get() = sharedPreferences?.getBoolean("geolocated_photos", false)
                    ?: false
            set(geolocatedPhotos) = putBooleanPref("geolocated_photos", geolocatedPhotos)

        var isUserAskedGeolocatedPhoto: Boolean
            get() = sharedPreferences?.getBoolean("KEY_USER_HAS_BEEN_ASKED_TO_GEOLOCALIZED_PHOTO", false)
                    ?: false
            set(userAsked) = putBooleanPref("KEY_USER_HAS_BEEN_ASKED_TO_GEOLOCALIZED_PHOTO", userAsked)

        /**
         * Stored as a JSON array string under one key.
         */
        var importFilePaths: ArrayList<String>?
            get() {
                sharedPreferences?.let { prefs ->
                    val filePath = prefs.getString("KEY_IMPORT_FILE_PATH", null)
                    filePath?.let {
                        // An empty stored string falls through to null without removing the key.
                        if (it.isNotEmpty()) {
                            try {
                                // For example, a stored ["a","b"] decodes to a two-element list.
                                // The TypeToken names List<String>, and Gson builds an ArrayList
                                // for it.
                                return Gson().fromJson<ArrayList<String>>(it,
                                        object : TypeToken<List<String>>() {
                                        }.type)
                            } catch (e: Exception) {
                                // Unparseable content is removed, so the next read returns null
                                // instead of failing again.
                                prefs.edit().remove("KEY_IMPORT_FILE_PATH").apply()
                            }
                        }
                    }
                }
                return null
            }
            set(importFilePaths) {
                // A null list removes the key. An empty list is stored as [] and reads back as an
                // empty list, not null.
                importFilePaths?.let {
                    putStringPref("KEY_IMPORT_FILE_PATH", Gson().toJson(importFilePaths))
                } ?: run {
                    sharedPreferences?.edit()?.remove("KEY_IMPORT_FILE_PATH")?.apply()
                }
            }

        var is3110Updated: Boolean
            get() = sharedPreferences?.getBoolean("KEY_3_11_0_UPDATED", false)
                    ?: false
            set(updated) = putBooleanPref("KEY_3_11_0_UPDATED", updated)

        var isDisplayCrouton: Boolean
            get() = sharedPreferences?.getBoolean("KEY_DISPLAY_CROUTON", false)
                    ?: false
            set(displayCrouton) = putBooleanPref("KEY_DISPLAY_CROUTON", displayCrouton)


        var isDisplayConsent: Boolean
            get() = sharedPreferences?.getBoolean("KEY_DISPLAY_CONSENT", false)
                    ?: false
            set(displayConsent) = putBooleanPref("KEY_DISPLAY_CONSENT", displayConsent)

        var displayName: String?
            get() = sharedPreferences?.getString("KEY_DISPLAY_NAME", null)
            set(displayName) {
                // A null name is logged as missing before the key is removed, whereas
                // mainAccountId below removes its key without logging.
                displayName?.let {
                    putStringPref("KEY_DISPLAY_NAME", displayName)
                } ?: run {
                    NewRelicHelper.recordEvent("Profile", "UserInfo", "Missing display name")
                    sharedPreferences?.edit()?.remove("KEY_DISPLAY_NAME")?.apply()
                }
            }

        var mainAccountId: String?
            get() = sharedPreferences?.getString("KEY_MAIN_ACCOUNT_ID", null)
            set(mainAccountId) {
                mainAccountId?.let {
                    putStringPref("KEY_MAIN_ACCOUNT_ID", mainAccountId)
                } ?: run {
                    sharedPreferences?.edit()?.remove("KEY_MAIN_ACCOUNT_ID")?.apply()
                }
            }

        var login: String?
            get() = sharedPreferences?.getString("KEY_LOGIN", null)
            set(login) {
                login?.let {
                    putStringPref("KEY_LOGIN", login)
                } ?: run {
                    NewRelicHelper.recordEvent("Profile", "UserInfo", "Missing primary email")
                    sharedPreferences?.edit()?.remove("KEY_LOGIN")?.apply()
                }
            }

        var mainAccountDgppLogin: String?
            get() = sharedPreferences?.getString("KEY_MAIN_ACCOUNT_DGPP_LOGIN", null)
            set(mainAccountDgppLogin) {
                mainAccountDgppLogin?.let {
                    putStringPref("KEY_MAIN_ACCOUNT_DGPP_LOGIN", mainAccountDgppLogin)
                } ?: run {
                    NewRelicHelper.recordEvent("Profile", "UserInfo", "Missing login digiposte")
                    sharedPreferences?.edit()?.remove("KEY_MAIN_ACCOUNT_DGPP_LOGIN")?.apply()
                }
            }

        /**
         * Only markFingerprintDialogViewed writes this key, and it only ever writes true, so the
         * flag stays true until the file is cleared.
         */
        val isFingerprintDialogViewed: Boolean
            get() = sharedPreferences?.getBoolean("KEY_USER_HAS_VIEWED_FINGERPRINT_DIALOG", false)
                    ?: false

        fun markFingerprintDialogViewed() {
            putBooleanPref("KEY_USER_HAS_VIEWED_FINGERPRINT_DIALOG", true)
        }

        var isConnected: Boolean
            get() = sharedPreferences?.getBoolean("KEY_CONNECTED", false)
                    ?: false
            set(connected) = putBooleanPref("KEY_CONNECTED", connected)

        /**
         * Read as the stored int code, defaulting to DARK_MODE_AUTO's code; before init, fromCode
         * receives null.
         */
        var darkMode: DarkModeEnum
            get() = DarkModeEnum.fromCode(sharedPreferences?.getInt("KEY_DARK_MODE", DarkModeEnum.DARK_MODE_AUTO.code))
            set(mode) = putIntPref("KEY_DARK_MODE", mode.code)

        fun isSessionExpired(): Boolean {
            // Expired when disconnected or when the time since the last session mark exceeds the
            // timeout. For example, connected with a 300000 ms timeout and a mark set 200000 ms
            // ago: 200000 > 300000 is false, so the session is not expired. With no mark saved,
            // the elapsed time is the full epoch time.
            return !isConnected || System.currentTimeMillis() - lastSessionTime > SessionHelper.getSessionTimeout()
        }

        /**
         * Reads 0 when no mark was saved or before init.
         */
        private val lastSessionTime: Long
            get() = sharedPreferences?.getLong("LAST_SESSION_TIME", 0) ?: 0

        fun setLastSessionTime(time: Long) = putLongPref("LAST_SESSION_TIME", time)

        fun clearLandingPage() {
            // After removal, landingPage reads null until saveLandingPage writes again.
            sharedPreferences?.let {
                with(it.edit()) {
                    remove("KEY_LANDING_PAGE")
                    apply()
                }
            }
        }

        val landingPage: String?
            get() = sharedPreferences?.getString("KEY_LANDING_PAGE", null)

        fun saveLandingPage(url: String) = putStringPref("KEY_LANDING_PAGE", url)

        val pinCodeAttempts: Int
            get() = sharedPreferences?.getInt("KEY_MAIN_ACCOUNT_PIN_CODE_ATTEMPTS", 0) ?: 0

        fun resetPinCodeAttempts() {
            putIntPref("KEY_MAIN_ACCOUNT_PIN_CODE_ATTEMPTS", 0)
        }

        fun incrementPinCodeAttempts() {
            // The new value is the current count plus one, e.g. 2 becomes 3, and an unset count
            // starts from 0.
            putIntPref("KEY_MAIN_ACCOUNT_PIN_CODE_ATTEMPTS", pinCodeAttempts + 1)
        }

        /**
         * Unlike the other flags, this one defaults to true.
         */
        val isTimelineClearAllWarningEnabled: Boolean
            get() = sharedPreferences?.getBoolean("KEY_TIMELINE_CLEAR_ALL_WARNING_ENABLED", true)
                    ?: true

        /**
         * The parameter defaults to false, so a call with no argument turns the warning off.
         */
        fun setTimelineClearAllWarningEnabled(enabled: Boolean = false) =
                putBooleanPref("KEY_TIMELINE_CLEAR_ALL_WARNING_ENABLED", enabled)

        fun addMembershipTransactionId(membershipId: String, transactionId: String) {
            val membershipTransactionMap = membershipTransactionIds
            // With no saved map, a new HashMap is started, and an existing entry for the same
            // membershipId is overwritten.
            val map = membershipTransactionMap?.mapMembershipTransactionIds ?: HashMap()
            map[membershipId] = transactionId
            // The whole map is written back under one key on every change.
            saveMembershipTransactionMap(PrefMapMembershipTransactionId(map))
        }

        fun removeMembershipTransactionId(membershipId: String) {
            val membershipTransactionMap = membershipTransactionIds
            // Nothing is written when no map exists or the id is absent.
            membershipTransactionMap?.mapMembershipTransactionIds?.let { idMap ->
                if (idMap.containsKey(membershipId)) {
                    idMap.remove(membershipId)
                    saveMembershipTransactionMap(PrefMapMembershipTransactionId(idMap))
                }
            }
        }

        fun savePendingMembership(membershipId: String) {
            // Holds one id only; each call overwrites the previous one.
            putStringPref("KEY_PENDING_MEMBERSHIP", membershipId)
        }

        private fun saveMembershipTransactionMap(membershipTransactionMap: PrefMapMembershipTransactionId) {
            // Written through Prefser, which serializes the object, rather than through the
            // put*Pref helpers.
            prefser?.put("KEY_MEMBERSHIP_MAP_DOUBLE_AUTHENTICATION", membershipTransactionMap)
        }

        val membershipTransactionIds: PrefMapMembershipTransactionId?
            get() = prefser?.get("KEY_MEMBERSHIP_MAP_DOUBLE_AUTHENTICATION", PrefMapMembershipTransactionId::class.java, null)

        fun updateProfilePictureSignature() {
            // The current epoch milliseconds as text give a new signature on each call;
            // profilePictureSignature returns "no_key" until the first call.
            putStringPref("PROFILE_PICTURE_SIGNATURE_KEY", Date().time.toString())
        }

        val profilePictureSignature: String
            get() = sharedPreferences?.getString("PROFILE_PICTURE_SIGNATURE_KEY", "no_key") ?: "no_key"

        /**
         * -1 means no version code has been stored.
         */
        var updatePopupProposedVersionCode: Int
            get() = sharedPreferences?.getInt("KEY_UPDATE_POPUP_PROPOSED_VERSION_CODE", -1) ?: -1
            set(version) {
                sharedPreferences?.let {
                    with(it.edit()) {
                        putInt("KEY_UPDATE_POPUP_PROPOSED_VERSION_CODE", version)
                        apply()
                    }
                }
            }

        /**
         * Update type saved while an in-app update is under way; 0 when none is.
         */
        var savedUpdateVersion: Int
            get() = sharedPreferences?.getInt("KEY_SAVED_UPDATE_VERSION", 0) ?: 0
            set(updateType) = putIntPref("KEY_SAVED_UPDATE_VERSION", updateType)

        val isLastClearedOverADayAgo: Boolean
            get() {
                val lastClearedTimestamp = sharedPreferences?.getLong("KEY_LAST_CLEARED_TIMESTAMP", 0) ?: 0
                // 86400000 ms is 24 hours. With no stored timestamp, the default 0 makes the
                // difference the whole epoch time, so the result is true.
                return System.currentTimeMillis() - lastClearedTimestamp > 86400000L
            }

        fun updateLastClearedTimestamp() {
            putLongPref("KEY_LAST_CLEARED_TIMESTAMP", System.currentTimeMillis())
        }

        /*
        The call forms other screens use for the values above. Each has its own JVM name so that it
        stands beside the property accessor of the same Kotlin name.
         */
        @JvmName("putLogin")
        fun setLogin(login: String?) { this.login = login }

        @JvmName("putDisplayName")
        fun setDisplayName(displayName: String?) { this.displayName = displayName }

        @JvmName("putConnected")
        fun setConnected(connected: Boolean) { isConnected = connected }

        /**
         * Has the same effect as setConnected; both only set isConnected.
         */
        fun setLoggedIn(loggedIn: Boolean) { isConnected = loggedIn }

        @JvmName("readDarkMode")
        fun getDarkMode(): DarkModeEnum = darkMode

        @JvmName("readPinCodeAttempts")
        fun getPinCodeAttempts(): Int = pinCodeAttempts

        fun getGeolocatedPhoto(): Boolean = isGeolocatedPhotos

        fun setGeolocatedPhoto(geolocatedPhotos: Boolean) { isGeolocatedPhotos = geolocatedPhotos }

        /**
         * The signed-in user is the main account.
         */
        fun getUserId(): String? = mainAccountId

        /**
         * Milliseconds to add to the device clock to get the server's; 0 while none is saved.
         */
        fun getServerTimeOffset(): Int = sharedPreferences?.getInt("KEY_SERVER_TIME_OFFSET", 0) ?: 0

        fun saveTransactionId(membershipId: String, transactionId: String) =
                addMembershipTransactionId(membershipId, transactionId)

        /**
         * Stores the constant's name, so an enum of any type can be passed.
         */
        fun setPairingState(pairingState: Enum<*>) = putStringPref("KEY_PAIRING_STATE", pairingState.name)

        /** Marks whether the paperless offer is to be proposed again (false after the invalid-email logout). */
        fun putPaperlessOfferDate(proposed: Boolean) = putBooleanPref("KEY_PAPERLESS_OFFER_DATE", proposed)

        /**
         * Whether the password was given again for this session; nothing marks it, so the
         * password-protected profile entries always ask for it.
         */
        fun isUnlocked(): Boolean = false

        /**
         * Signature of a universe item's picture for image caches: renewed by setLastItemKey when
         * a new picture is sent, "no_key" until then and after removeUniverseItemPicture.
         */
        fun getPictureSignature(itemKey: String?): String =
                sharedPreferences?.getString("KEY_PICTURE_SIGNATURE_$itemKey", "no_key") ?: "no_key"

        /**
         * The key embeds itemKey through a string template, so a null itemKey gives
         * KEY_PICTURE_SIGNATURE_null, which every null caller shares.
         */
        fun setLastItemKey(itemKey: String?) = putStringPref("KEY_PICTURE_SIGNATURE_$itemKey", Date().time.toString())

        fun removeUniverseItemPicture(itemKey: String?) {
            // Removing the key makes getPictureSignature fall back to "no_key" for this item.
            sharedPreferences?.edit()?.remove("KEY_PICTURE_SIGNATURE_$itemKey")?.apply()
        }
    }
}
