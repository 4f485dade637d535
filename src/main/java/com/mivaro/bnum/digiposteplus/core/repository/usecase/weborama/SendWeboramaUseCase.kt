/*
 * Sends an in-app stream hit for the signed-in account to the Weborama client. send reads the main
 * account id from PrefHelper, looks up the device advertising id and builds a JSON payload. It
 * then issues one request tagged with SITE_ID and a random request id. If either id is missing,
 * send returns an already completed Completable, so callers can subscribe to the result every
 * time.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.weborama

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.weborama.WeboramaRestClient
import com.mivaro.bnum.digiposteplus.core.util.HashUtils
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import io.reactivex.Completable
import java.io.IOException
import java.util.Random
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SendWeboramaUseCase @Inject constructor() {

    companion object {
        private const val SITE_ID = 1362
    }

    @Inject lateinit var weboramaRestClient: WeboramaRestClient

    /**
     * Returns null when Play Services throws one of the three caught exceptions or gives no id;
     * otherwise hyphens are stripped, so a-b-c becomes abc.
     */
    private fun getAdvertisingId(context: Context): String? {
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: IOException) {
            logThrowable(e)
        } catch (e: GooglePlayServicesRepairableException) {
            logThrowable(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            logThrowable(e)
        }
        return adInfo?.id?.replace("-", "")
    }

    /**
     * Gives a value from 0 to 999998, from a new Random on each call.
     */
    private fun generateRequestId(): Int = Random().nextInt(999999)

    private fun buildPayload(userId: String): String? {
        val jObject = JSONObject()
        try {
            jObject.put("d", "app.digiposteplus")
            // The account id goes into the payload only as the value HashUtils.hash returns.
            jObject.put("userid", HashUtils.hash(userId))
            val array = JSONArray()
            array.put("home")
            array.put("rub1")
            jObject.put("rub", array)
        } catch (e: JSONException) {
            logThrowable(e, "JSON Error")
        }
        return jObject.toString()
    }

    fun send(context: Context): Completable {
        // The id lookups and the payload build run when send is called, not when the returned
        // Completable is subscribed.
        PrefHelper.mainAccountId?.let { userId ->
            val advertisingId = getAdvertisingId(context)
            val payload = buildPayload(userId)
            advertisingId?.let { adId ->
                val completable = payload?.let {
                    weboramaRestClient.sendInAppStream(SITE_ID, adId, it, generateRequestId())
                }
                return completable ?: Completable.complete()
            }
            return Completable.complete()
        }
        return Completable.complete()
    }
}
