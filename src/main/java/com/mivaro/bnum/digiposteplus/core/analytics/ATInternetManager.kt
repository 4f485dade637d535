package com.mivaro.bnum.digiposteplus.core.analytics

import android.content.Context
import android.content.res.Configuration
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.CustomVar
import com.atinternet.tracker.Event
import com.atinternet.tracker.Gesture
import com.atinternet.tracker.Privacy
import com.atinternet.tracker.Screen
import com.atinternet.tracker.Tracker
import com.mivaro.bnum.digiposteplus.BuildConfig
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AtInternetMapCustomVars
import com.mivaro.bnum.digiposteplus.core.extension.android.toLocaleLower
import com.mivaro.bnum.digiposteplus.core.extension.android.wrapInBrackets
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import java.text.Normalizer
import java.util.Locale

/**
 * Façade AT Internet pour :
 * - l'identification du visiteur ;
 * - l'envoi des pages, clics, événements et custom vars ;
 * - la mise en avant des publications (vues et clics).
 */
class ATInternetManager(private val context: Context) {

    companion object {
        private const val CRASH_DETECTION_ENABLED = true
        private const val STAGING_LOG_DOMAIN = "logc4"
        private const val STAGING_LOG_SSL_DOMAIN = "logs4"
        private const val STAGING_SITE = "<ATI_STAGING_SITE_ID>"

        private const val PRODUCTION_LOG_DOMAIN = "logc4"
        private const val PRODUCTION_LOG_SSL_DOMAIN = "logs4"
        private const val PRODUCTION_SITE = "<ATI_PRODUCTION_SITE_ID>"

        private const val KEY_LOG = "log"
        private const val KEY_LOG_SSL = "logSSL"
        private const val KEY_SITE = "site"
        private const val KEY_SECURE = "secure"
        private const val KEY_STORAGE = "storage"

        /**
         * Initialisation globale du singleton.
         */
        @Synchronized
        fun init(applicationContext: Context) {
            // Each call replaces the previous instance and builds a new tracker. The context is
            // kept for the singleton's lifetime, so pass the application context.
            instance = ATInternetManager(applicationContext)
        }

        /**
         * Retourne l'instance ; échoue si l'initialisation n'a pas eu lieu.
         */
        fun getInstance(): ATInternetManager = requireInstance()

        /**
         * Custom vars 1 and 2 (universe, role), 11 (welcome key) and 10 (profile type), each set
         * only when given.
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

        fun requireInstance(): ATInternetManager {
            // Throws NullPointerException if init has not run yet.
            return instance!!
        }

        /**
         * Remplace les espaces par des "_", supprime les accents puis met le texte en minuscule.
         *
         * @param url url à sanitiser
         * @return url format AT Internet ou null si url d'origine est nulle
         */
        private fun removeAccents(url: String?): String? {
            // A null input yields null, which sanitizedName also passes through.
            url ?: return null
            var newUrl = url
            // For example, "Mes Données" becomes "mes_donnees".
            newUrl = newUrl.replace(" ", "_")
            newUrl = newUrl.replace("[èéêë]".toRegex(), "e")
            newUrl = newUrl.replace("[ûù]".toRegex(), "u")
            newUrl = newUrl.replace("[ïî]".toRegex(), "i")
            newUrl = newUrl.replace("[àâ]".toRegex(), "a")
            newUrl = newUrl.replace("Ô".toRegex(), "o")
            newUrl = newUrl.replace("[ÈÉÊË]".toRegex(), "E")
            newUrl = newUrl.replace("[ÈÉÊË]".toRegex(), "E")
            newUrl = newUrl.replace("[ÛÙ]".toRegex(), "U")
            newUrl = newUrl.replace("[ÏÎ]".toRegex(), "I")
            newUrl = newUrl.replace("[ÀÂ]".toRegex(), "A")
            newUrl = newUrl.replace("Ô".toRegex(), "O")
            // Locale.ROOT keeps lowercasing independent of the device language.
            return newUrl.lowercase(Locale.ROOT)
        }

        /**
         * Construit une [AtInternetMapCustomVars] pour un suivi d'erreur (custom var 12).
         *
         * @param error Cause de l'erreur.
         */
        fun buildErrorVars(
            error: String
        ): AtInternetMapCustomVars {
            val vars = AtInternetMapCustomVars()
            // Key 12 is also what errorNotification sets in buildUserVars.
            vars.put(12, error)
            return vars
        }

        /**
         * Construit une [AtInternetMapCustomVars] à partir de [buildUserVars],
         * complétée des custom vars 6, 7, 15 et 16.
         */
        fun buildDetailedVars(
            libelleAlerte: String?,
            notifications: String?,
            nombrePrise: Int?,
            nombrePriseTotal: Int?,
            email: Boolean?,
            identifiant: String?,
            status: Boolean?
        ): AtInternetMapCustomVars {
            // Only the label, notifications and email are forwarded. Email maps to custom var 13
            // as "Pro" or "Standard".
            val vars = buildUserVars(libelleAlerte, notifications, email = email)
            if (nombrePrise != null) vars.put(6, nombrePrise)
            if (nombrePriseTotal != null) vars.put(7, nombrePriseTotal)
            // Here custom var 15 carries an identifier, while buildStatusVars puts "terminee" or
            // "en_cours" in the same key.
            if (identifiant != null) vars.put(15, identifiant)
            if (status != null) vars.put(16, if (status) "personnelle" else "predefinie")

            return vars
        }

        /**
         * Construit une [AtInternetMapCustomVars] avec un statut (custom var 15) et une catégorie (custom var 13).
         */
        fun buildStatusVars(
            categorieAlerte: Boolean?,
            status: Boolean?
        ): AtInternetMapCustomVars {
            val vars = AtInternetMapCustomVars()
            if (status != null) vars.put(15, if (status) "terminee" else "en_cours")
            if (categorieAlerte != null) vars.put(13, if (categorieAlerte) "Pro" else "Standard")
            return vars
        }

        /**
         * Construit une [AtInternetMapCustomVars] standard (custom vars 1, 2, 11, 10, 13, 8 et 12).
         */
        fun buildUserVars(
            libelleAlerte: String?,
            notifications: String?,
            nombrePrise: Int? = null,
            identifiant: String? = null,
            email: Boolean? = null,
            offre: Boolean? = null,
            errorNotification: String? = null
        ): AtInternetMapCustomVars {
            val vars = AtInternetMapCustomVars()
            if (libelleAlerte != null) vars.put(1, libelleAlerte)
            if (notifications != null) vars.put(2, notifications)
            if (nombrePrise != null) vars.put(11, nombrePrise)
            if (identifiant != null) vars.put(10, identifiant)
            // true gives "Pro", false gives "Standard", and null leaves 13 unset.
            if (email != null) vars.put(13, if (email) "Pro" else "Standard")
            // offre true maps to "offline", false to "online".
            if (offre != null) vars.put(8, if (offre) "offline" else "online")
            if (errorNotification != null) vars.put(12, errorNotification)

            return vars
        }

        /**
         * Construit une [AtInternetMapCustomVars] à partir de [buildUserVars],
         * complétée des custom vars 3, 4, 8 et 13.
         */
        fun buildEventVars(
            libelleAlerte: String?,
            notifications: String?,
            identifiant: String?,
            codeErreur: String?,
            offre: Boolean,
            categorieAlerte: Boolean? = null,
        ): AtInternetMapCustomVars {
            val vars = buildUserVars(libelleAlerte, notifications)
            if (identifiant != null) vars.put(3, identifiant)
            if (codeErreur != null) vars.put(4, codeErreur)
            // Custom var 8 is always set here because offre is non-null.
            vars.put(8, if (offre) "offline" else "online")
            if (categorieAlerte != null) vars.put(13, if (categorieAlerte) "Pro" else "Standard")
            return vars
        }

        /** Document and folder counts as one chapter, e.g. "3_documents_2_dossiers". */
        fun formatDocumentCounts(docCount: Int, folCount: Int): String = "${docCount}_documents_${folCount}_dossiers"

        /**
         * Construit une [AtInternetMapCustomVars] pour un suivi du mode de consultation (custom vars 7 et 8).
         */
        fun buildOfflineVars(
            doctelNumber: Int?,
            offre: Boolean
        ): AtInternetMapCustomVars {
            val vars = AtInternetMapCustomVars()
            if (doctelNumber != null) vars.put(7, doctelNumber)
            vars.put(8, if (offre) "offline" else "online")
            return vars
        }

        /**
         * Construit une [AtInternetMapCustomVars] avec la liste des catégories jointes par "," (custom var 14).
         *
         * @param categories liste des categories
         */
        fun buildCategoryVars(
            categories: List<String>,
        ): AtInternetMapCustomVars {
            val vars = AtInternetMapCustomVars()
            // An empty list still sends custom var 14 with an empty string. For example, ["a",
            // "b"] gives "a,b", and the comma survives sanitizedCustomVarValue.
            vars.put(14, categories.joinToString(","))
            return vars
        }

        /**
         * Construit une [AtInternetMapCustomVars] avec les custom vars 17 et 18.
         */
        fun buildRankVars(
            promoCard: Int? = null,
            recoOuTrouveCard: Int? = null,
        ): AtInternetMapCustomVars {
            val vars = AtInternetMapCustomVars()
            if (promoCard != null) vars.put(17, promoCard)
            if (recoOuTrouveCard != null) vars.put(18, recoOuTrouveCard)
            return vars
        }

        /**
         * Construit une [AtInternetMapCustomVars] avec des labels (custom vars 1 et 19).
         */
        fun buildLabelVars(
            LibelleAlerte: String?,
            LibellePromo: String?
        ): AtInternetMapCustomVars {
            val vars = AtInternetMapCustomVars()
            if (LibelleAlerte != null) vars.put(1, LibelleAlerte)
            if (LibellePromo != null) vars.put(19, LibellePromo)
            return vars
        }

        @Volatile
        private var instance: ATInternetManager? = null
    }

    /**
     * The tracker is built here, before the init block runs, because Kotlin runs property
     * initializers and init blocks in declaration order. configureCrashDetection in init needs the
     * tracker already set.
     */
    private val tracker: Tracker = createTracker(context)

    /**
     * The page name is sanitized here; the chapters are sanitized later in buildScreen.
     */
    private fun createScreen(
        pagePath: String, level2: Int, chapitre1: String
    ): Screen = tracker.Screens().add(sanitizedName(removeAccents(pagePath)), chapitre1).setLevel2(level2)

    private fun createScreenWithChapter2(
        pagePath: String, level2: Int, chapitre1: String, chapitre2: String
    ): Screen = tracker.Screens().add(sanitizedName(removeAccents(pagePath)), chapitre1, chapitre2).setLevel2(level2)

    private fun createScreenWithChapter3(
        pagePath: String, level2: Int, chapitre1: String, chapitre2: String, chapitre3: String
    ): Screen = tracker.Screens().add(sanitizedName(removeAccents(pagePath)), chapitre1, chapitre2, chapitre3).setLevel2(level2)

    init {
        // Configuration requise
        configureCrashDetection(CRASH_DETECTION_ENABLED)
        // Set globally on ATInternet, not on this tracker.
        ATInternet.setEncryptionMode(ATInternet.EncryptionMode.ifCompatible)

        // Initialisation
        Privacy.setVisitorMode(Privacy.VisitorMode.NoConsent)
    }

    /**
     * Construit le geste en n'utilisant que les chapitres renseignés.
     *
     * @param clickName Url du geste.
     * @param chapter1, chapter2, chapter3 Chapitres du geste.
     * @param level2 Identifiant atinternet du site.
     */
    private fun createGesture(
        clickName: String,
        chapter1: String?,
        chapter2: String?,
        chapter3: String?,
        level2: Int
    ): Gesture {
        // Every name goes through removeAccents, then sanitizedName. Null chapters stay null so
        // the when below can count them.
        val sanitizedClick = sanitizedName(removeAccents(clickName))
        val sanitizedChapter1 = sanitizedName(removeAccents(chapter1))
        val sanitizedChapter2 = sanitizedName(removeAccents(chapter2))
        val sanitizedChapter3 = sanitizedName(removeAccents(chapter3))
        logInfo(this, "Click = " + sanitizedClick + "  >  " + chapter1 + "  >  " + chapter2 + "  >  " + chapter3 + "   >  " + level2)

        val gestures = tracker.Gestures()
        val gesture = when {
            // The add overload is picked from how many leading chapters are non-null. Any other
            // mix, such as a null chapter1 with a non-null chapter2, reaches the last branch with
            // all three values as they are.
            sanitizedChapter1 == null && sanitizedChapter2 == null && sanitizedChapter3 == null ->
                gestures.add(sanitizedClick)

            sanitizedChapter1 != null && sanitizedChapter2 == null && sanitizedChapter3 == null ->
                gestures.add(sanitizedClick, sanitizedChapter1)

            sanitizedChapter1 != null && sanitizedChapter2 != null && sanitizedChapter3 == null ->
                gestures.add(sanitizedClick, sanitizedChapter1, sanitizedChapter2)

            else -> gestures.add(sanitizedClick, sanitizedChapter1, sanitizedChapter2, sanitizedChapter3)
        }
        gesture.setLevel2(level2)
        return gesture
    }

    /**
     * Formate les champs de description envoyes a AT Internet.
     */
    private fun sanitizedName(nom: String?): String? {
        if(nom == null)
            return null

        // NFD splits an accented letter into its base letter plus a combining mark, and the
        // non-ASCII pass drops the mark: "é" becomes "e". A character with no ASCII base is
        // removed entirely.
        var chaine = Normalizer.normalize(nom, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "")
        // Anything left outside letters, digits, "_" and "-" becomes "_", for example "a/b c"
        // becomes "a_b_c".
        chaine = chaine.replace("[^A-Za-z0-9_-]".toRegex(), "_").lowercase(Locale.ROOT)
        return chaine
    }

    /**
     * Formate les valeurs des custom vars envoyees a AT Internet.
     */
    private fun sanitizedCustomVarValue(nom: String): String {
        // "&" becomes " and " before the symbol pass, whose spaces then turn into "_": "A&B"
        // becomes "a_and_b". Commas and square brackets are kept, so joined lists and bracketed
        // values pass through: "[x,y]" stays "[x,y]".
        var chaine = Normalizer.normalize(nom, Normalizer.Form.NFD)
            .replace("&", " and ")
            .replace("[^\\p{ASCII}]".toRegex(), "")
            .replace("[^A-Za-z0-9_,\\[\\]-]".toRegex(), "_")
            .lowercase(Locale.ROOT)
        return chaine
    }

    /**
     * Recupere la categorie technique du visiteur : 1 si salarié, 2 sinon.
     */
    private fun getVisitorCategory(profile: Profile): Int =
        when (profile.salaried) {
            // The when has no else branch, so salaried must be a non-null Boolean. Salaried
            // profiles are category 1 and all others are category 2.
            true -> 1
            false -> 2
        }

    /**
     * Identifie le visiteur a partir du profile applicatif.
     */
    private fun identifyVisitor(profile: Profile) {
        // With no user id nothing is sent and the tracker is left as it was.
        if (userId.isNullOrEmpty()) {
            return
        }

        val visitorCategory = getVisitorCategory(profile)
        tracker.IdentifiedVisitor().set(
            userId,
            getVisitorCategory(profile)
        )

        logInfo(this, "User id : $userId")
        logInfo(this, "Visitor category : $visitorCategory")
    }

    /**
     * Set by identify and cleared by clearIdentity.
     */
    private var userId: String? = null

    private fun createTracker(context: Context): Tracker {
        // Any ENV other than "prod" uses the staging site.
        val configuration = if (BuildConfig.ENV == "prod") buildProductionConfig() else buildStagingConfig()
        return Tracker(context, configuration)
    }

    private fun buildProductionConfig(): HashMap<String, Any> {
        val config = hashMapOf<String, Any>()
        config[KEY_LOG] = PRODUCTION_LOG_DOMAIN
        config[KEY_LOG_SSL] = PRODUCTION_LOG_SSL_DOMAIN
        config[KEY_SITE] = PRODUCTION_SITE
        config[KEY_SECURE] = true
        // The storage mode is passed as the enum's name string.
        config[KEY_STORAGE] = Tracker.OfflineMode.required.name
        return config
    }

    private fun buildStagingConfig(): HashMap<String, Any> {
        val config = hashMapOf<String, Any>()
        config[KEY_LOG] = STAGING_LOG_DOMAIN
        config[KEY_LOG_SSL] = STAGING_LOG_SSL_DOMAIN
        config[KEY_SITE] = STAGING_SITE
        config[KEY_SECURE] = true
        config[KEY_STORAGE] = Tracker.OfflineMode.required.name
        return config
    }

    /**
     * Indique si l'on active ou désactive la détection des crash.
     */
    private fun configureCrashDetection(enabled: Boolean) {
        // The callback only logs the flag it was given.
        tracker.setConfig("enableCrashDetection", enabled, {
            if (enabled) {
                logInfo(this, "Crash detection is enabled now")
            } else {
                logInfo(this, "Crash detection is disabled now")
            }
        })
    }

    /**
     * Contruction et envoi de la vue
     *
     * @param screen Page à identifier.
     * @param customVars Liste des custom vars.
     */
    private fun buildScreen(
        screen: Screen,
        customVars: AtInternetMapCustomVars?
    ) {
        logInfo(this, "Send view for screen: ${screen.name}")
        logInfo(this, "Level2  : ${screen.level2}")
        logInfo(this, "Chapter1: ${screen.chapter1}")
        logInfo(this, "Chapter2: ${screen.chapter2}")
        logInfo(this, "Chapter3: ${screen.chapter3}")

        // Chapters given when the screen was created are sanitized here. The page name was already
        // sanitized in createScreen. The log lines above print the chapters before sanitizing.
        screen.apply {
            setChapter1(sanitizedName(removeAccents(chapter1)))
            setChapter2(sanitizedName(removeAccents(chapter2)))
            setChapter3(sanitizedName(removeAccents(chapter3)))

            // Keys are sent as they are; only the values go through sanitizedCustomVarValue.
            customVars?.let { varsList ->
                for (i in 0 until varsList.size()) {
                    val key = varsList.keyAt(i)
                    val value = sanitizedCustomVarValue(varsList.valueAt(i))
                    CustomVars().add(key, value, CustomVar.CustomVarType.App)
                    logInfo(this@ATInternetManager, "CustomVarType.App : Key : $key Value : $value")
                }
            }
            
            // theme app : dark ou light ?
            val orientation = DigipostePlusApplication.appContext.resources
                ?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            val theme = if (orientation == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
            // Custom vars 5 and 9 are added to every view, in addition to the caller's vars.
            CustomVars().add(5, theme.wrapInBrackets(), CustomVar.CustomVarType.App)

            // offer code
            val offer: ProfileOffer? = ProfileDAO().getProfileOffer()
            offer?.let { CustomVars().add(9, it.offerType.toLocaleLower().wrapInBrackets(), CustomVar.CustomVarType.App)}

            // The view is sent last, so the chapters and all custom vars are on the screen when it
            // goes out.
            sendView()
        }
    }

    /**
     * Identifie le visiteur a partir de son profil.
     *
     * @param dgpProfile Profil de l'utilisateur.
     */
    fun identify(dgpProfile: Profile) {
        // userId must be set before identifyVisitor, which skips identification when it is null or
        // empty.
        userId = dgpProfile.ccuUserId
        identifyVisitor(dgpProfile)
    }

    /**
     * Supprime l'identification du visiteur.
     */
    fun clearIdentity()  {
        userId = null
        // Clears both the local id and the tracker's identified visitor.
        tracker.IdentifiedVisitor().unset()
    }

    /**
     * Envoi un geste de sortie Atinternet.
     *
     * @param clickName Url du geste.
     * @param chapter1, chapitre2, chapitre3 Chapitres du geste.
     * @param level2 Identifiant atinternet du site.
     */
    fun sendExit(clickName: String, chapter1: String, chapitre2: String?, chapitre3: String?, level2: Int) {
        // chapter1 is non-null here, so the gesture always has at least one chapter.
        createGesture(clickName, chapter1, chapitre2, chapitre3, level2).sendExit()
    }

    /**
     * A dismissed push notification: this screen name goes out as is, with no levels.
     */
    fun trackDismissNotification() {
        tracker.Screens().add("DismissNotification").sendView()
    }

    fun trackClick(clickName: String, chapter1: String, level2: String?, level3: String?, level4: Int) =
        sendClickTouch(clickName, chapter1, level2, level3, level4)

    fun sendClickExit(clickName: String, chapter1: String, chapitre2: String?, chapitre3: String?, level2: Int) =
        sendExit(clickName, chapter1, chapitre2, chapitre3, level2)

    /**
     * Envoi un geste de touch Atinternet.
     *
     * @param clickName Url du geste.
     * @param chapitre1, chapitre2, chapitre3 Chapitres du geste.
     * @param level2 Identifiant atinternet du site.
     */
    fun sendClickTouch(clickName: String, chapitre1: String?, chapitre2: String?, chapitre3: String? = null, level2: Int) {
        createGesture(clickName, chapitre1, chapitre2, chapitre3, level2).sendTouch()
    }

    /**
     * Envoi un evenement Atinternet.
     *
     * @param eventName Nom de l'event.
     * @param attributes Donnees de l'event.
     */
    fun sendEvent(eventName: String, attributes: Map<String, Any>) {
        val events = tracker.Events()
        val event = Event(eventName)
        // Attributes are sent as given, without sanitizing.
        event.setData(attributes)
        events.add(event)
        tracker.Events().send()
    }

    /**
     * Envoi une vue page atinternet.
     *
     * @param page chemin de la page à mesurer
     * @param level2 identifiant atinternet du site
     * @param l3 chapitre 1
     * @param listeCustomVars liste de customvars.
     */
    fun sendPageView(
        page: String,
        level2: Int,
        l3: String,
        listeCustomVars: AtInternetMapCustomVars? = null
    ) {
        val screen = createScreen(page, level2, l3)
        buildScreen(screen, listeCustomVars)
    }

    /**
     * Envoi une vue page atinternet.
     *
     * @param page chemin de la page à mesurer
     * @param level2 identifiant atinternet du site
     * @param l3 chapitre 1
     * @param l4 chapitre 2
     * @param listeCustomVars liste de customvars.
     */
    fun sendPageViewWithChapter2(
        page: String,
        level2: Int,
        l3: String,
        l4: String,
        listeCustomVars: AtInternetMapCustomVars? = null
    ) {
        val screen = createScreenWithChapter2(page, level2, l3,l4)
        buildScreen(screen, listeCustomVars)
    }

    /**
     * Envoi une vue page atinternet.
     *
     * @param page chemin de la page à mesurer
     * @param level2 identifiant atinternet du site
     * @param l3 chapitre 1
     * @param l4 chapitre 2
     * @param l5 chapitre 3
     * @param listeCustomVars liste de customvars.
     */
    fun sendPageViewWithChapter3(
        page: String,
        level2: Int,
        l3: String,
        l4: String,
        l5: String,
        listeCustomVars: AtInternetMapCustomVars? = null
    ) {
        val screen = createScreenWithChapter3(page, level2, l3, l4, l5)
        buildScreen(screen, listeCustomVars)
    }

    fun trackScreen(page: String, level2: Int, l3: String, listeCustomVars: AtInternetMapCustomVars? = null) =
        sendPageView(page, level2, l3, listeCustomVars)

    /**
     * With l5 the page view carries three chapters, otherwise two.
     */
    fun trackScreen(page: String, level2: Int, l3: String, l4: String, l5: String? = null) =
        if (l5 == null) sendPageViewWithChapter2(page, level2, l3, l4) else sendPageViewWithChapter3(page, level2, l3, l4, l5)

    /**
     * Envoi une impression de mise en avant.
     */
    fun publishImpression(
        variation: String? = null,
        creationFormat: String? = null,
        generalPlacement: String,
        detailedPlacement: String,
        advertiserId: String,
        creation: String = "carrousel"
    ) {
        // Only the advertiser id is sanitized. Placements, variant and format are sent as given,
        // and the advertiser id does not go through removeAccents.
        val validAdvertiser = sanitizedName(advertiserId)
        tracker.Publishers().add("mise_en_avant").apply {
            setCreation(creation)
            if (variation != null) setVariant(variation)
            if (creationFormat != null) setFormat(creationFormat)
            setGeneralPlacement(generalPlacement)
            setDetailedPlacement(detailedPlacement)
            setAdvertiserId(validAdvertiser)
            // All fields are set before sendImpression so the impression carries them.
            sendImpression()
        }

        logInfo(
            this,
            "Impression Publisher = ${"mise_en_avant".wrapInBrackets()}  >  ${"carrousel".wrapInBrackets()} ${variation?.wrapInBrackets()} ${validAdvertiser?.wrapInBrackets()} ${creationFormat?.wrapInBrackets()} ${validAdvertiser?.wrapInBrackets()} ${generalPlacement.wrapInBrackets()} ${validAdvertiser?.wrapInBrackets()} ${detailedPlacement.wrapInBrackets()} ${validAdvertiser?.wrapInBrackets()} ${advertiserId.wrapInBrackets()} ${validAdvertiser?.wrapInBrackets()}"
        )
    }

    /**
     * Envoi un geste de touch pour le scanner.
     *
     * @param tag Nom du geste.
     * @param chapter Chapitre 3 du geste.
     */
    fun sendScanTouch(tag: String, chapter: String) {
        // Scanner touches always use "coffre" > "scanner" > chapter with level2 2, the same level2
        // and first two chapters as sendScanScreenView.
        sendClickTouch(tag, "coffre", "scanner", chapter, 2)
    }

    /**
     * Envoi une vue page pour le scanner.
     *
     * @param screenName Nom de l'ecran.
     */
    fun sendScanScreenView(screenName: String) {
        sendPageViewWithChapter2(screenName, 2, "coffre", "scanner")
    }

    /**
     * Envoi un clic sur une mise en avant.
     */
    fun publishTouch(
        variation: String? = null,
        creationFormat: String? = null,
        generalPlacement: String,
        detailedPlacement: String,
        advertiserId: String,
        creation: String = "carrousel"
    ) {
        val validAdvertiser = sanitizedName(advertiserId)
        tracker.Publishers().add("mise_en_avant").apply {
            setCreation(creation)
            if (variation != null) setVariant(variation)
            if (creationFormat != null) setFormat(creationFormat)
            setGeneralPlacement(generalPlacement)
            setDetailedPlacement(detailedPlacement)
            setAdvertiserId(validAdvertiser)
            sendTouch()
        }

        logInfo(
            this,
            "Touch Publisher = ${"mise_en_avant".wrapInBrackets()}  >  ${"carrousel".wrapInBrackets()} ${variation?.wrapInBrackets()} ${validAdvertiser?.wrapInBrackets()} ${creationFormat?.wrapInBrackets()} ${validAdvertiser?.wrapInBrackets()} ${generalPlacement.wrapInBrackets()} ${validAdvertiser?.wrapInBrackets()} ${detailedPlacement.wrapInBrackets()} ${validAdvertiser?.wrapInBrackets()} ${advertiserId.wrapInBrackets()} ${validAdvertiser?.wrapInBrackets()}"
        )
    }


}
