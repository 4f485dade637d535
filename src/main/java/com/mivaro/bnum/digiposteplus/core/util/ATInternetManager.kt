/*
 * Sends analytics hits for screens, clicks and promoted-content publishers through one tracker
 * built from a fixed configuration. The companion holds the process-wide instance, which
 * initialize must create before getInstance is called. It also has builders that fill
 * AtInternetMapCustomVars under numeric keys. Every screen view goes through sendScreenView, which
 * sanitizes the caller's variables, then adds a light or dark theme variable and, when a stored
 * offer exists, an offer variable before sending. setUser stores the user id and identifies the
 * visitor with a category taken from the profile, and clearUser drops both.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.content.Context
import android.content.res.Configuration
import com.atinternet.tracker.CustomVar
import com.atinternet.tracker.Screen
import com.atinternet.tracker.Tracker
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AtInternetMapCustomVars
import com.mivaro.bnum.digiposteplus.core.extension.android.encodeForTracking
import com.mivaro.bnum.digiposteplus.core.extension.android.offerTypeLabel
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import java.text.Normalizer
import java.util.Locale

class ATInternetManager(private val context: Context) {

    /**
     * Property initializers and init blocks run in declaration order, so the tracker exists before
     * the init block configures crash detection.
     */
    private val tracker: Tracker = createTracker(context)

    /**
     * Set by setUser and cleared by clearUser; identifyVisitor reads it, so it must be assigned
     * before that call.
     */
    private var userId: String? = null

    companion object {

        /**
         * Volatile so a thread calling getInstance sees the instance written by initialize on
         * another thread.
         */
        @Volatile
        private var instance: ATInternetManager? = null

        /**
         * welcomeKey goes under key 7 only when non-null, while key 8 always holds "offline" or
         * "online".
         */
        fun createConnectivityVars(
            welcomeKey: Int?,
            isOffline: Boolean
        ): AtInternetMapCustomVars {
            return AtInternetMapCustomVars().apply {
                if (welcomeKey != null) put(7, welcomeKey)
                put(
                    8,
                    if (isOffline) "offline" else "online"
                )
            }
        }

        /**
         * Uses buildBaseVars without welcome key or profile type, so only keys 1 and 2 come from
         * there. Category and subCategory fill keys 3 and 4 when present, and key 8 always carries
         * the connectivity label.
         */
        fun createVarsWithConnectivity(
            universe: String?,
            role: String?,
            category: String?,
            subCategory: String?,
            isOffline: Boolean
        ): AtInternetMapCustomVars {
            return buildBaseVars(universe, role).apply {
                if (category != null) put(3, category)
                if (subCategory != null) put(4, subCategory)
                put(8, if (isOffline) "offline" else "online")
            }
        }

        /**
         * Each argument is stored only when non-null, so the result can be empty: universe under
         * 1, role under 2, welcomeKey under 11 and profileType under 10.
         */
        fun buildBaseVars(
            universe: String?,
            role: String?,
            welcomeKey: Int? = null,
            profileType: String? = null
        ): AtInternetMapCustomVars {
            return AtInternetMapCustomVars().apply {
                if (universe != null) put(1, universe)
                if (role != null) put(2, role)
                if (welcomeKey != null) put(11, welcomeKey)
                if (profileType != null) put(10, profileType)
            }
        }

        /**
         * Unlike buildBaseVars, the welcome key lands under key 6 here, and index takes key 7.
         */
        fun createCustomVars(
            universe: String?,
            role: String?,
            welcomeKey: Int?,
            index: Int?
        ): AtInternetMapCustomVars {
            return buildBaseVars(universe, role).apply {
                if (welcomeKey != null) put(6, welcomeKey)
                if (index != null) put(7, index)
            }
        }

        /**
         * Replaces any earlier instance, so later getInstance calls return the newest manager.
         */
        @Synchronized
        fun initialize(applicationContext: Context) {
            instance = ATInternetManager(applicationContext)
        }

        /**
         * Throws NullPointerException if initialize has not run yet.
         */
        fun getInstance(): ATInternetManager = instance!!

        /**
         * Spaces become underscores and only the listed accented vowels are mapped to plain
         * letters; other characters pass through unchanged. For example, "Crédit à payer" becomes
         * "Credit_a_payer".
         */
        fun replaceAccents(str: String): String {
            var text: String
            // Replace spaces with underscores
            text = str.replace(" ", "_")
            // minuscules
            text = text.replace("[èéêë]".toRegex(), "e")
            text = text.replace("[ûù]".toRegex(), "u")
            text = text.replace("[ïî]".toRegex(), "i")
            text = text.replace("[àâ]".toRegex(), "a")
            text = text.replace("ô".toRegex(), "o")
            // majuscules
            text = text.replace("[ÈÉÊË]".toRegex(), "E")
            text = text.replace("[ÈÉÊË]".toRegex(), "E")
            text = text.replace("[ÛÙ]".toRegex(), "U")
            text = text.replace("[ÏÎ]".toRegex(), "I")
            text = text.replace("[ÀÂ]".toRegex(), "A")
            return text.replace("Ô".toRegex(), "O")
        }
    }

    init {
        // Runs once per instance, after tracker has been assigned.
        configureCrashDetection(enabled = true)
    }

    private fun configureCrashDetection(enabled: Boolean) {
        // The callback only logs the outcome; it does not change the manager's state.
        tracker.setConfig("enableCrashDetection", enabled) {
            if (enabled) {
                logDebug("Crash detection is enabled now")
            } else {
                logDebug("Crash detection is disabled now")
            }
        }
    }

    /**
     * A fresh map is built for each tracker and handed to the Tracker constructor.
     */
    private fun createConfig() = HashMap<String, Any>().apply {
        this["log"] = "logc4"
        this["logSSL"] = "logs4"
        this["site"] = "AT_INTERNET_SITE_ID"
        this["secure"] = true
        this["storage"] = Tracker.OfflineMode.required.name
    }

    private fun createTracker(context: Context) = Tracker(context, createConfig())

    /**
     * Used on custom variable values. NFD splits accents off, and they are dropped with the other
     * non-ASCII characters. Each & becomes " and ", anything outside letters, digits, _, -, [ and
     * ] becomes _, and the result is lowercased. For example, "Café & Thé" gives "cafe__and__the".
     */
    private fun String.sanitizeValue(): String {
        val locale = Locale.ROOT
        val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
            .replace("&", " and ")
            .replace("[^\\p{ASCII}]".toRegex(), "")
            .replace("[^A-Za-z0-9_\\[\\]-]".toRegex(), "_")
        return normalized.lowercase(locale)
    }

    /**
     * Used on screen, click and advertiser names. It works like sanitizeValue, but there is no &
     * rewrite and square brackets also become _, so "Mes Docs [2]" gives "mes_docs__2_".
     */
    private fun String.sanitizeName(): String {
        val locale = Locale.ROOT
        val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
            .replace("[^\\p{ASCII}]".toRegex(), "")
            .replace("[^A-Za-z0-9_-]".toRegex(), "_")
        return normalized.lowercase(locale)
    }

    /**
     * The Int level1 goes to setLevel2 and the string level2 becomes the first chapter, which is
     * where trackScreen's l2 and l3 end up. Only the name is sanitized; chapters are passed as
     * given.
     */
    private fun createScreen(
        screenName: String,
        level1: Int,
        level2: String
    ): Screen = tracker.Screens()
        .add(screenName.sanitizeName(), level2)
        .setLevel2(level1)

    /**
     * Same mapping as createScreen, with level3 as a second chapter.
     */
    private fun createScreenWithL4(
        screenName: String,
        level1: Int,
        level2: String,
        level3: String
    ): Screen = tracker.Screens()
        .add(screenName.sanitizeName(), level2, level3)
        .setLevel2(level1)

    /**
     * Same mapping as createScreen, with level3 and level4 as second and third chapters.
     */
    private fun createScreenWithL5(
        screenName: String,
        level1: Int,
        level2: String,
        level3: String,
        level4: String
    ): Screen = tracker.Screens()
        .add(screenName.sanitizeName(), level2, level3, level4)
        .setLevel2(level1)

    /**
     * salaried true gives category 1 and false gives 2.
     */
    private fun getVisitorCategory(profile: Profile): Int {
        return when (profile.salaried) {
            true -> 1
            false -> 2
        }
    }

    /**
     * Does nothing while userId is null or empty, so this call then sends no identification.
     */
    private fun identifyVisitor(profile: Profile) {
        userId?.takeIf { it.isNotEmpty() }?.let {
            val visitorCategory = getVisitorCategory(profile)
            tracker.IdentifiedVisitor().set(it, getVisitorCategory(profile))
            logDebug("User id : $it")
            logDebug("Visitor category : $visitorCategory")
        }
    }

    /**
     * Caller variables are attached first, then the theme variable (key 5) and the offer variable
     * (key 9); sendView comes last so all of them are on the screen when it is sent.
     */
    private fun sendScreenView(
        screen: Screen,
        customVars: AtInternetMapCustomVars? = null
    ) {
        logDebug("Send view for screen: ${screen.name}")
        logDebug("Level2  : ${screen.level2}")
        logDebug("Chapter1: ${screen.chapter1}")
        logDebug("Chapter2: ${screen.chapter2}")
        logDebug("Chapter3: ${screen.chapter3}")
        customVars?.let {
            // Walks the map by position, and every value goes through sanitizeValue before it is
            // attached as an App variable.
            for (i in 0 until it.size()) {
                val key: Int = it.keyAt(i)
                val value = it.valueAt(i).sanitizeValue()
                screen.CustomVars().add(key, value, CustomVar.CustomVarType.App)
                logDebug("CustomVarType.App : Key : $key Value : $value")
            }
        }

        // Night mode of the current activity decides the theme label
        val uiMode = DigipostePlusApplication.currentActivity
            ?.resources
            ?.configuration
            ?.uiMode
            ?.and(Configuration.UI_MODE_NIGHT_MASK)
        // With no current activity, uiMode is null and the label falls back to "light".
        val themeLabel = if (uiMode == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
        screen.CustomVars().add(
            5,
            themeLabel.encodeForTracking(),
            CustomVar.CustomVarType.App
        )

        // A new DAO is made for each view; when it returns no offer, key 9 is left out.
        val profilePreferences = ProfileDAO().getProfileOffer()
        if (profilePreferences != null) {
            screen.CustomVars().add(
                9,
                profilePreferences.offerType.offerTypeLabel().encodeForTracking(),
                CustomVar.CustomVarType.App
            )
        }
        screen.sendView()
    }

    /**
     * l2 is the numeric level and l3 the first chapter, as mapped by createScreen.
     */
    fun trackScreen(
        page: String,
        l2: Int,
        l3: String,
        customVars: AtInternetMapCustomVars? = null
    ) = sendScreenView(
        createScreen(page, l2, l3),
        customVars
    )

    /**
     * Same as trackScreen, with l4 as a second chapter.
     */
    fun trackScreenWithL4(
        page: String,
        l2: Int,
        l3: String,
        l4: String,
        customVars: AtInternetMapCustomVars? = null
    ) = sendScreenView(
        createScreenWithL4(page, l2, l3, l4),
        customVars
    )

    /**
     * Same as trackScreen, with l4 and l5 as second and third chapters.
     */
    fun trackScreenWithL5(
        page: String,
        l2: Int,
        l3: String,
        l4: String,
        l5: String,
        customVars: AtInternetMapCustomVars? = null
    ) = sendScreenView(
        createScreenWithL5(page, l2, l3, l4, l5),
        customVars
    )

    /**
     * Picks the gesture overload from which of level2 and level3 are null. Both null passes
     * chapter1 only, level2 alone adds a second chapter, and any other case passes both. For
     * example, level2 "scanner" with level3 null uses the three-argument add. level4 is set
     * through setLevel2 before sendTouch.
     */
    fun trackClick(
        clickName: String,
        chapter1: String,
        level2: String?,
        level3: String?,
        level4: Int
    ) {
        val name = clickName.sanitizeName()
        val gestures = tracker.Gestures()
        val click = when {
            level2 == null && level3 == null ->
                gestures.add(name, chapter1)

            level2 != null && level3 == null ->
                gestures.add(name, chapter1, level2)

            else ->
                gestures.add(name, chapter1, level2, level3)
        }
        click.setLevel2(level4)
        click.sendTouch()

        logDebug("Click = $name  >  $chapter1  >  $level2  >  $level3   >  $level4")
    }

    fun trackPublisherImpression(
        variant: String? = null,
        format: String? = null,
        generalPlacement: String,
        detailedPlacement: String,
        advertiserId: String,
        creation: String = "carrousel"
    ) {
        // Only the advertiser id is sanitized; variant, format and the placements are sent as
        // given, and a null variant or format is simply not set.
        val advertiserIdValue = advertiserId.sanitizeName()
        val publisherLabel = tracker.Publishers()
            .add("mise_en_avant")
            .apply {
                setCreation(creation)
                if (variant != null) setVariant(variant)
                if (format != null) setFormat(format)
                setGeneralPlacement(generalPlacement)
                setDetailedPlacement(detailedPlacement)
                setAdvertiserId(advertiserIdValue)
            }

        publisherLabel.sendImpression()

        // Log message
        logDebug(
            "Impression Publisher = ${"mise_en_avant".encodeForTracking()}  >  ${"carrousel".encodeForTracking()} " +
                    "${variant?.encodeForTracking()} ${advertiserIdValue.encodeForTracking()} " +
                    "${format?.encodeForTracking()} ${advertiserIdValue.encodeForTracking()} " +
                    "${generalPlacement.encodeForTracking()} ${advertiserIdValue.encodeForTracking()} " +
                    "${detailedPlacement.encodeForTracking()} ${advertiserIdValue.encodeForTracking()} " +
                    "${advertiserId.encodeForTracking()} ${advertiserIdValue.encodeForTracking()}"
        )
    }

    fun trackPublisherTouch(
        variant: String? = null,
        format: String? = null,
        generalPlacement: String,
        detailedPlacement: String,
        advertiserId: String,
        creation: String = "carrousel"
    ) {
        // Builds the same label as trackPublisherImpression but sends a touch instead of an
        // impression.
        val advertiserIdValue = advertiserId.sanitizeName()
        val publisherLabel = tracker.Publishers()
            .add("mise_en_avant")
            .apply {
                setCreation(creation)
                if (variant != null) setVariant(variant)
                if (format != null) setFormat(format)
                setGeneralPlacement(generalPlacement)
                setDetailedPlacement(detailedPlacement)
                setAdvertiserId(advertiserIdValue)
            }

        publisherLabel.sendTouch()

        // Log message
        logDebug(
            "Touch Publisher = ${"mise_en_avant".encodeForTracking()}  >  ${"carrousel".encodeForTracking()} " +
                    "${variant?.encodeForTracking()} ${advertiserIdValue.encodeForTracking()} " +
                    "${format?.encodeForTracking()} ${advertiserIdValue.encodeForTracking()} " +
                    "${generalPlacement.encodeForTracking()} ${advertiserIdValue.encodeForTracking()} " +
                    "${detailedPlacement.encodeForTracking()} ${advertiserIdValue.encodeForTracking()} " +
                    "${advertiserId.encodeForTracking()} ${advertiserIdValue.encodeForTracking()}"
        )
    }

    /**
     * The screen has no level or chapters, but sendScreenView still adds the theme variable and,
     * when present, the offer variable.
     */
    fun trackDismissNotification() {
        val screen = tracker.Screens().add("DismissNotification")
        sendScreenView(screen)
    }

    /**
     * userId must be assigned before identifyVisitor, which reads it; an empty id in lpcProfile
     * means no identification is sent.
     */
    fun setUser(lpcProfile: LpcProfile, dgpProfile: Profile) {
        userId = lpcProfile.userId
        identifyVisitor(dgpProfile)
    }

    /**
     * Clears both the field and the tracker's identified visitor, so identifyVisitor does nothing
     * until setUser runs again.
     */
    fun clearUser() {
        userId = null
        tracker.IdentifiedVisitor().unset()
    }

    /**
     * Uses fixed chapters coffre, scanner and retouches with level 2, so trackClick takes its last
     * branch.
     */
    fun trackTagClick(
        tag: String
    ) {
        trackClick(
            clickName = tag,
            chapter1 = "coffre",
            level2 = "scanner",
            level3 = "retouches",
            level4 = 2
        )
    }
}
