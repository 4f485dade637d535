package com.mivaro.bnum.digiposteplus.core.util

import android.content.Context

import com.mivaro.bnum.digiposteplus.feature.home.vault.ScanFileFormat
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

object AirshipUtils {
    // Passing true disables tracking, false enables it
    fun setTrackingEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            UAirship.shared().A().c(255)
            logInfo("Airship disable tracking")
        } else {
            UAirship.shared().A().d(255)
            logInfo("Airship enable tracking")
        }
    }

    fun updateRegistration() {
        UAirship.shared().p().a0()
    }

    /**
     * Removes every tag of this device's channel.
     */
    fun clearTags() {
        UAirship.shared().p().editTags().clear().apply()
    }

    fun setChannelTagRegistrationEnabled(enabled: Boolean) {
        UAirship.shared().p().setChannelTagRegistrationEnabled(enabled)
    }

    fun processNewToken(context: Context, pushToken: String) {
        AirshipFirebaseIntegration.processNewToken(context, pushToken)

        logInfo("Airship processNewToken :" + pushToken)
    }

    fun trackEvent(eventName: String) {
        CustomEvent.newBuilder(eventName).build().q()
    }

    /**
     * The event name is fixed, so features are told apart only by the "feature" property.
     */
    fun trackFeatureAccess(feature: String) {
        CustomEvent.newBuilder("acces_decouvrir_nos_offres")
            .j("feature", feature)
            .build()
            .q()
    }

    fun trackNewsCardClick(title: String) {
        CustomEvent.newBuilder("clic_carte_actualites")
            .j("titre", title)
            .build()
            .q()
    }

    fun trackDocumentScan(
        pageCount: Int,
        hasSelectedFolder: Boolean,
        format: ScanFileFormat
    ) {
        // "type_document" is sent as the enum constant's name, so renaming a ScanFileFormat
        // constant changes the reported value.
        CustomEvent.newBuilder("scan_document")
            .addProperty("nb_page", pageCount)
            .addProperty("clic_selection_dossier", hasSelectedFolder)
            .j("type_document", format.name)
            .build()
            .q()
    }

    fun trackScreen(screenName: String) {
        UAirship.shared().g().K(screenName)
    }

    fun trackOfferSubscription(oldOffer: String, newOffer: String) {
        CustomEvent.newBuilder("souscription_offre")
            .j("ancienne_offre", oldOffer)
            .j("nouvelle_offre", newOffer)
            .build()
            .q()
    }

    fun updateClientId(userId: String) {
        // Airship only receives the hashed user id
        val hash = HashUtils.hash(userId)
        UAirship.shared().p().N(hash)
        val attributes = UAirship.shared().p().C()
        attributes.i("client_id", hash).a()

        logInfo("Airship Update Device Client Id :" + userId + " with hash : " + hash)
    }
}
