/*
 * Wraps the Airship SDK in stateless calls that toggle the privacy manager, edit the device
 * channel's tags and attributes, hand on new push tokens, and record screens and custom events
 * under fixed event names and property keys. Every method reads UAirship.shared() when it is
 * called, so Airship must be ready before any of them runs. Nothing is cached between calls.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.content.Context

import com.mivaro.bnum.digiposteplus.feature.home.vault.ScanFileFormat
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

object AirshipUtils {
    // Passing true disables tracking, false enables it
    fun setTrackingEnabled(isEnabled: Boolean) {
        // True passes the mask 255 to enable on the privacy manager, and false passes the same
        // mask to disable.
        if (isEnabled) {
            UAirship.shared().privacyManager.enable(255)
            logInfo("Airship disable tracking")
        } else {
            UAirship.shared().privacyManager.disable(255)
            logInfo("Airship enable tracking")
        }
    }

    fun updateRegistration() {
        UAirship.shared().channel.updateRegistration()
    }

    /**
     * Removes every tag of this device's channel.
     */
    fun clearTags() {
        UAirship.shared().channel.editTags().clear().apply()
    }

    fun setChannelTagRegistrationEnabled(enabled: Boolean) {
        UAirship.shared().channel.setChannelTagRegistrationEnabled(enabled)
    }

    /**
     * The token goes to Airship's Firebase integration first and is logged only after that call
     * returns.
     */
    fun processNewToken(context: Context, pushToken: String) {
        AirshipFirebaseIntegration.processNewToken(context, pushToken)

        logInfo("Airship processNewToken :" + pushToken)
    }

    fun trackEvent(eventName: String) {
        // Records an event under the given name with no properties attached.
        CustomEvent.newBuilder(eventName).build().track()
    }

    fun trackFeatureAccess(feature: String) {
        CustomEvent.newBuilder("acces_decouvrir_nos_offres")
            .addProperty("feature", feature)
            .build()
            .track()
    }

    fun trackNewsCardClick(title: String) {
        CustomEvent.newBuilder("clic_carte_actualites")
            .addProperty("titre", title)
            .build()
            .track()
    }

    fun trackDocumentScan(
        pageCount: Int,
        hasSelectedFolder: Boolean,
        format: ScanFileFormat
    ) {
        // The page count is sent as a number, the folder choice as a boolean and the format as its
        // enum constant name, so each property keeps its own type in the event.
        CustomEvent.newBuilder("scan_document")
            .addProperty("nb_page", pageCount)
            .addProperty("clic_selection_dossier", hasSelectedFolder)
            .addProperty("type_document", format.name)
            .build()
            .track()
    }

    fun trackScreen(screenName: String) {
        UAirship.shared().analytics.trackScreen(screenName)
    }

    fun trackOfferSubscription(oldOffer: String, newOffer: String) {
        CustomEvent.newBuilder("souscription_offre")
            .addProperty("ancienne_offre", oldOffer)
            .addProperty("nouvelle_offre", newOffer)
            .build()
            .track()
    }

    /**
     * The id is hashed once, and that same hash is passed to the channel's N call and stored as
     * the client_id attribute.
     */
    fun updateClientId(userId: String) {
        // Airship only receives the hashed user id
        val hash = HashUtils.hash(userId)
        UAirship.shared().channel.N(hash)
        val attributes = UAirship.shared().channel.editAttributes()
        // Attribute edits are batched by the editor and only take effect when apply is called.
        attributes.setAttribute("client_id", hash).apply()

        logInfo("Airship Update Device Client Id :" + userId + " with hash : " + hash)
    }
}
