package com.mivaro.bnum.digiposteplus.feature.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils

/**
 * Classe qui, à partir d'un intent qui correspond à un lien (URI), en déduit l'intention à émettre
 * pour que l'application ouvre la page désignée par le lien.
 */
class UriToIntentMapper(val context: Context) {

    companion object

    /**
     * Déduit l'intention à émettre à partir de l'URI portée par [intent] ("deep links"), ou null
     * si l'intent ne porte pas d'URI ou si le lien n'est pas traité.
     */
    fun map(intent: Intent): Intent? {
        // An intent with no data URI yields null.
        return intent.data?.let {
            resolveIntent(it)
        }
    }

    /**
     * Dérive l'intention d'ouverture nécessaire pour ouvrir l'URI [uri]. Retourne null si ce type
     * d'URI n'est pas traité par l'application.
     */
    private fun resolveIntent(uri: Uri): Intent? {
        // Only the path is matched, and the scheme, host and other query parameters are ignored.
        // Matching is exact and case-sensitive, so "/safe/" or "/Safe" falls through to null, and
        // so does a null path.
        return when (uri.path) {

            "/faq" -> IntentUtils.getFaqIntent(context)

            "/mailToDigiposte" -> IntentUtils.getMailToDigiposteIntent(context)

            "/changeOffer" -> IntentUtils.getChangeOfferIntent(context)

            "/secu" -> IntentUtils.getSecurityIntent(context)

            "/safe" -> IntentUtils.getSafeIntent(context)

            "/safe/recent" -> IntentUtils.getSafeRecentsIntent(context)

            "/safe/favorites" -> IntentUtils.getSafeFavoritesIntent(context)

            "/safe/search" -> IntentUtils.getSafeSearchIntent(context)

            "/safe/reference" -> IntentUtils.getSafeReferencesIntent(context)

            "/procedures" -> IntentUtils.getHelpProceduresIntent(context)

            "/tips" -> IntentUtils.getTipsIntent(context)

            "/2fa-app" -> IntentUtils.get2faIntent(context)

            "/changeProfile" -> IntentUtils.getMonCompteIntent(context)

            "/addOrg", "/orgCat" -> IntentUtils.getAddSenderOrEmployerIntent(context)

            // The provider id is passed in the "pid" query parameter
            "/orgSpe" -> {
                // Without pid the whole link resolves to null instead of opening the membership
                // screen with no provider. For example, "/orgSpe?pid=42" passes "42".
                uri.getQueryParameter("pid")?.let { providerId ->
                    IntentUtils.getAddMembershipIntent(context, providerId)
                }
            }

            "/profile/settings" -> IntentUtils.getSettingsIntent(context)

            "/scan" -> IntentUtils.getScannerIntent(context)

            else -> null
        }
    }

}
