/*
 * Thin wrappers around the A4S SDK that report screen views, the push token and a device client
 * id, and log each call through logMessage. Every method fetches the SDK instance from the given
 * context on each call, so the wrappers keep no state of their own.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.content.Context
import android.os.Bundle
import com.ad4screen.sdk.A4S

class A4SUtils {
    companion object {
        fun updatePushToken(context: Context, pushToken: String) {
            A4S.get(context).sendPushToken(pushToken)
            logMessage("A4S Update Push Token")
        }

        fun trackAssistanceView(context: Context) {
            // Each track method sends a fixed view name to setView, and changing a string changes
            // the view name that gets recorded.
            A4S.get(context).setView("mon_assistant")
            logMessage("A4S Track Assistance View")
        }

        fun trackMembershipsView(context: Context) {
            A4S.get(context).setView("mes_demarches")
            logMessage("A4S Track Memberships View")
        }

        fun trackProfileView(context: Context) {
            A4S.get(context).setView("mon_profile")
            logMessage("A4S Track Profile View")
        }

        fun trackNewsView(context: Context) {
            A4S.get(context).setView("mon_actu")
            logMessage("A4S Track News View")
        }

        fun trackDocumentsView(context: Context) {
            A4S.get(context).setView("mes_documents")
            logMessage("A4S Track Documents View")
        }

        fun updateDeviceClientId(context: Context, userId: String) {
            val deviceInfos = Bundle()
            // The device info carries HashUtils.hash(userId) under client_id, not the raw user id.
            deviceInfos.putString("client_id", HashUtils.hash(userId))
            A4S.get(context).updateDeviceInfo(deviceInfos)
            // The log message includes the Bundle's contents, which means the hashed id.
            logMessage("A4S Update Device Client Id :$deviceInfos")
        }
    }
}
