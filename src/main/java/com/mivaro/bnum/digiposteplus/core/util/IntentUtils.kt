/*
 * Builds the Android intents the app uses to move between its own screens and to hand work to
 * other apps. Internal navigation intents all start from HomeActivity.createIntent, sometimes with
 * a HomeMenu ordinal, and add a key set to true that names the target. resolveRedirection maps a
 * redirect URL's host onto those builders or onto the membership and profile activities. External
 * intents cover dialing, mail, SMS, URLs, the Play Store, maps, pickers and the camera, and most
 * are launched through helpers that catch ActivityNotFoundException. File opening and sharing wrap
 * local paths in FileProvider content URIs and go through startChooserWithFallback, which looks
 * for other apps first and shows a snackbar when none can take the intent.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.substringAfterLast
import com.mivaro.bnum.digiposteplus.core.extension.android.isNumeric
import com.mivaro.bnum.digiposteplus.core.files.FileManager
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import com.mivaro.bnum.digiposteplus.core.services.model.DownloadDocumentItem
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.CollectedMembershipFormActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.routed.RoutedMembershipFormActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import com.mivaro.bnum.digiposteplus.feature.home.profile.navigation.ProfileMenuActivity
import java.io.File
import java.util.Locale

/**
 * Holds no state; every member lives in the companion object, so callers use calls such as
 * IntentUtils.getFaqIntent(context) without an instance.
 */
class IntentUtils {

    companion object {

        /**
         * Uses the createIntent overload without a HomeMenu argument; only the added boolean key
         * tells the screen what to open.
         */
        fun getChangeOfferIntent(context: Context) =
            HomeActivity.createIntent(context)
                .putExtra("GO_TO_CHANGE_OFFER_KEY", true)

        /**
         * HomeMenu.ORGANIZATION.ordinal is passed, so reordering that enum's entries changes the
         * value this intent carries. isEmployer picks which of two keys is set to true; exactly
         * one is set, never both.
         */
        fun getAddSenderOrEmployerIntent(context: Context, isEmployer: Boolean = false) =
            HomeActivity.createIntent(context, HomeMenu.ORGANIZATION.ordinal)
                .let {
                    if (isEmployer)
                        it.putExtra("GO_TO_ADD_EMPLOYER_KEY", true)
                    else
                        it.putExtra("GO_TO_ADD_SENDER_KEY", true)
                }

        /**
         * Sets the add-membership key together with the sender pid on the same organization
         * intent; the pid string is passed as given, with no check for empty.
         */
        fun getAddMembershipIntent(context: Context, senderPid: String) =
            HomeActivity.createIntent(context, HomeMenu.ORGANIZATION.ordinal).apply {
                putExtra("GO_TO_ADD_MEMBERSHIP_KEY", true)
                putExtra("SENDER_PID_KEY", senderPid)
            }


        fun getFaqIntent(context: Context) = HomeActivity
            .createIntent(context, HomeMenu.HELP.ordinal)
            .putExtra("GO_TO_FAQ_KEY", true)

        fun getFaqCategoryIntent(context: Context, categoryId: Int) = HomeActivity
            .createIntent(context, HomeMenu.HELP.ordinal)
            .putExtra("GO_TO_FAQ_KEY", true)
            .putExtra("FAQ_CATEGORY_ID_KEY", categoryId)

        fun getTipsIntent(context: Context) = HomeActivity
            .createIntent(context, HomeMenu.HELP.ordinal)
            .putExtra("GO_TO_TIPS_KEY", true)

        fun getHelpProceduresIntent(context: Context) = HomeActivity
            .createIntent(context, HomeMenu.HELP.ordinal)
            .putExtra("GO_TO_HELP_PROCEDURES_KEY", true)

        /**
         * This builder and the account-level builders after it call createIntent without a
         * HomeMenu ordinal and differ only in the key they set to true.
         */
        fun getMailToDigiposteIntent(context: Context) = HomeActivity
            .createIntent(context)
            .putExtra("GO_TO_EMAIL_TO_DIGIPOSTE_KEY", true)

        fun get2faIntent(context: Context) = HomeActivity.createIntent(context)
            .putExtra("GO_TO_2FA_APP_KEY", true)

        fun getSecurityIntent(context: Context) = HomeActivity.createIntent(context)
            .putExtra("GO_TO_SECURITY_KEY", true)

        fun getMonCompteIntent(context: Context) = HomeActivity
            .createIntent(context)
            .putExtra("GO_TO_MON_COMPTE_KEY", true)

        fun getSettingsIntent(context: Context) = HomeActivity.createIntent(context)
            .putExtra("GO_TO_SETTINGS_KEY", true)

        /**
         * The vault builders from here on all pass HomeMenu.VAULT.ordinal and add one key for the
         * section, except getSafeIntent and getVaultIntent, which add none.
         */
        fun getScannerIntent(context: Context) =
            HomeActivity.createIntent(context, HomeMenu.VAULT.ordinal)
                .putExtra("GO_TO_SCANNER_KEY", true)

        /**
         * getSafeIntent and the private getVaultIntent build the same intent; resolveRedirection
         * uses the private one for the safe host.
         */
        fun getSafeIntent(context: Context) =
            HomeActivity.createIntent(context, HomeMenu.VAULT.ordinal)

        private fun getVaultIntent(context: Context) =
            HomeActivity.createIntent(context, HomeMenu.VAULT.ordinal)

        fun getSafeSearchIntent(context: Context) =
            HomeActivity.createIntent(context, HomeMenu.VAULT.ordinal)
                .putExtra("GO_TO_SAFE_SEARCH_KEY", true)

        fun getSafeReferencesIntent(context: Context) =
            HomeActivity.createIntent(context, HomeMenu.VAULT.ordinal)
                .putExtra("GO_TO_SAFE_REFERENCES_KEY", true)

        fun getSafeFavoritesIntent(context: Context) =
            HomeActivity.createIntent(context, HomeMenu.VAULT.ordinal)
                .putExtra("GO_TO_SAFE_FAVORITES_KEY", true)

        fun getSafeRecentsIntent(context: Context) =
            HomeActivity.createIntent(context, HomeMenu.VAULT.ordinal)
                .putExtra("GO_TO_SAFE_RECENTS_KEY", true)

        /**
         * callPhone, composeEmail and openUrl go through startActivitySafely, so a device with no
         * app for the action only logs the ActivityNotFoundException and nothing opens.
         * ACTION_DIAL fills in the dialer without placing the call.
         */
        fun callPhone(context: Context, phoneNumber: String) =
            startActivitySafely(context, getDialIntent(phoneNumber))

        fun composeEmail(context: Context, email: String) =
            startActivitySafely(context, createMailIntent(arrayOf(email), null, null))

        fun openUrl(context: Context, url: String) =
            startActivitySafely(context, createUrlIntent(url))

        /**
         * A screen no longer attached (null context) opens nothing.
         */
        fun openLink(context: Context?, url: String) {
            context?.let { openUrl(it, url) }
        }

        /**
         * The address goes into a geo:0,0?q= query, which asks a map app to search for it rather
         * than show fixed coordinates.
         */
        fun openMap(context: Context, address: String) =
            startActivitySafely(context, Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("geo:0,0?q=$address") })

        private fun getDialIntent(phoneNumber: String) =
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))

        private fun ensureHttpScheme(url: String): String {
            return when {
                url.startsWith("https://") -> url
                url.startsWith("http://") -> url
                else -> "http://$url"
            }
        }

        /**
         * Used by openUrl; because of ensureHttpScheme a bare host such as "example.com" still
         * becomes a web URL a browser can match.
         */
        fun createUrlIntent(url: String) = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(ensureHttpScheme(url))
        }

        /**
         * Typed as application/pdf so only viewers that declare PDF support match the intent.
         */
        fun createPdfIntent(uri: Uri) =
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")

        /**
         * ACTION_SENDTO with a bare mailto: URI limits matches to mail apps; recipients, subject
         * and text travel as extras, and a null subject or text is put as a null extra.
         * FLAG_ACTIVITY_NO_HISTORY keeps the composer out of the back stack once the user leaves
         * it.
         */
        fun createMailIntent(
            recipients: Array<String>,
            subject: String?,
            text: String?
        ) = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_EMAIL, recipients)
            putExtra(Intent.EXTRA_TEXT, text)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }

        fun createMarketIntent(applicationId: String) =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$applicationId")
            )

        /**
         * The message comes from a string resource with the link inserted as its format argument
         * and is carried in the sms_body extra, while the sms: data URI selects messaging apps.
         */
        fun getShareBySmsIntent(context: Context, link: String) =
            Intent(Intent.ACTION_VIEW).apply {
                putExtra("sms_body", context.getString(R.string.share_by_sms_message_android, link))
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                data = Uri.parse("sms:")
            }

        /**
         * Reuses createMailIntent, so the same mail-only matching and no-history flag apply; the
         * message embeds the link through a format string.
         */
        fun getShareByMailIntent(context: Context, link: String, subject: String): Intent {
            val message = context.getString(R.string.share_by_mail_message_android, link)
            return createMailIntent(arrayOf(""), subject, message)
        }

        /**
         * When the store intent fails, the web store page is loaded into the given WebView instead
         * of starting a browser, unlike openAppInStore.
         */
        fun openAppStoreInWebView(context: Context, applicationId: String, webView: WebView) {
            // Try to start app through intent.
            if (!tryStartActivity(context, createMarketIntent(applicationId))) {
                // Store intent was not handled, load application link.
                webView.loadUrl("https://play.google.com/store/apps/details?id=$applicationId")
            }
        }

        /**
         * The app's start screen, as the launcher opens it.
         */
        fun startIntent(context: Context): Intent? =
            context.packageManager.getLaunchIntentForPackage(context.packageName)

        /**
         * Returns true once startActivity returns without throwing and false only for
         * ActivityNotFoundException, which is logged; any other exception from startActivity
         * reaches the caller.
         */
        fun tryStartActivity(context: Context, intent: Intent): Boolean {
            return try {
                context.startActivity(intent)
                true
            } catch (ex: ActivityNotFoundException) {
                logThrowable(ex)
                false
            }
        }

        /**
         * Tries the market intent first, then an ACTION_VIEW on the web store URL; if that also
         * fails, the second result is ignored and nothing opens.
         */
        fun openAppInStore(context: Context, applicationId: String) {
            if (!tryStartActivity(context, createMarketIntent(applicationId))) {
                val url = "https://play.google.com/store/apps/details?id=$applicationId"
                tryStartActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        /**
         * Turns a redirect URL into an intent for a screen of this app, chosen by the URL's host.
         * Intent.parseUri with URI_INTENT_SCHEME throws URISyntaxException on malformed input, and
         * that is not caught here, so it reaches the caller.
         */
        fun resolveRedirection(context: Context, urlRedirection: String?): Intent? {
            var redirectIntent: Intent? = null
            if (urlRedirection != null) {
                val parsedIntent = Intent.parseUri(urlRedirection, Intent.URI_INTENT_SCHEME)
                // only the action and the link are kept from the parsed url
                val redirectIntentFromUrl = Intent(parsedIntent.action, parsedIntent.data)
                // redirection to internal page
                when (redirectIntentFromUrl.data?.host) {
                    "faq" -> {
                        val params = redirectIntentFromUrl.data?.pathSegments
                        redirectIntent = params?.firstOrNull()?.let { id ->
                            if (id.isNumeric()) getFaqCategoryIntent(context, id.toInt())
                            else getFaqIntent(context)
                        } ?: getFaqIntent(context)
                    }
                    "sender" -> redirectIntent = resolveSenderLink(context, redirectIntentFromUrl)
                    "tips" -> redirectIntent = resolveTipsLink(redirectIntentFromUrl)
                    "procedure" -> redirectIntent = resolveProcedureLink(redirectIntentFromUrl)
                    "advice" -> redirectIntent = resolveAdviceLink(redirectIntentFromUrl)
                    "profile" -> redirectIntent = resolveProfileLink(context, redirectIntentFromUrl)
                    "scanner" -> redirectIntent = getScannerIntent(context)
                    "safe" -> redirectIntent = getVaultIntent(context)
                    "moncompte" -> redirectIntent = getMonCompteIntent(context)
                    "changeOffer" -> redirectIntent = getChangeOfferIntent(context)
                    "mailToDigiposte" -> redirectIntent = getMailToDigiposteIntent(context)
                }
            }
            // Null when no URL was given, when the host matches none of the known pages, or when a
            // tips, advice or sender link lacks the kind or id that its page needs.
            return redirectIntent
        }

        private fun resolveProfileLink(context: Context, uri: Intent) =
            when (uri.data?.path.substringAfterLast('/')) {
                "security" -> ProfileMenuActivity.createIntent(context, ProfileMenu.SECURITY)
                else -> HomeActivity.createIntent(context)
                    .putExtra("GO_TO_PROFILE_KEY", true)
            }

        private fun resolveAdviceLink(uri: Intent): Intent? {
            // A last segment that is not an integer gives null, so the link opens nothing. The
            // result is the same intent that came in, now carrying the id extra, so it keeps the
            // link's action and data.
            val adviceId = uri.data?.path.substringAfterLast('/')?.toIntOrNull()
            return adviceId?.run {
                uri.putExtra("ADVICE_ID_KEY", this)
            }
        }

        private fun resolveTipsLink(uri: Intent): Intent? {
            // Same rule as the advice link: the last path segment must parse as an Int, otherwise
            // the link opens nothing.
            val tipsId = uri.data?.path.substringAfterLast('/')?.toIntOrNull()
            return tipsId?.run {
                uri.putExtra("TIPS_ID_KEY", tipsId)
            }
        }

        /**
         * Unlike advice and tips, the id is kept as a String and not parsed, so a path such as
         * /p/abc passes "abc"; the incoming intent is returned with PROCEDURE_ID_KEY added.
         */
        private fun resolveProcedureLink(uri: Intent): Intent? {
            val procedureId = uri.data?.path.substringAfterLast('/')
            return procedureId?.run {
                uri.putExtra("PROCEDURE_ID_KEY", procedureId)
            }
        }

        /**
         * For the add kind the incoming intent itself is returned, holding only the action and
         * data taken from the URL; the collected and routed kinds build their form activities with
         * the id from index 2.
         */
        private fun resolveSenderLink(context: Context, uri: Intent): Intent? {
            return uri.data?.path?.split('/')?.run {
                // The path starts with '/', so split gives an empty first element:
                // "/collected/ABC" becomes ["", "collected", "ABC"]. Index 1 is the kind and index
                // 2 the id. A path without the kind, or without the id that its form needs, opens
                // nothing.
                when (getOrNull(1)) {
                    "collected" -> getOrNull(2)?.let { CollectedMembershipFormActivity.createIntent(context, it) }
                    "routed" -> getOrNull(2)?.let { RoutedMembershipFormActivity.createIntent(context, it) }
                    "add" -> uri
                    else -> null
                }
            }
        }

        fun getPickImageIntent(): Intent {
            return Intent().apply {
                type = "image/*"
                action = Intent.ACTION_GET_CONTENT
            }
        }

        /**
         * Allows several files of any type; CATEGORY_OPENABLE restricts results to URIs that can
         * be opened as streams.
         */
        fun getPickFilesIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        /**
         * Gathers one package-bound copy of each intent for every activity outside this app that
         * handles it. The first copy becomes the chooser's target and the rest go in
         * EXTRA_INITIAL_INTENTS; removing the first before the array is made keeps it from being
         * listed twice. With no match, or a fragment with no activity, only the snackbar is shown.
         */
        fun chooseMailOrSmsApp(fragment: BaseFragment, intentMail: Intent, intentSMS: Intent, noAppLabel: String) {
            val apps = getOtherAppIntents(fragment, intentMail)
            apps.addAll(getOtherAppIntents(fragment, intentSMS))
            if (apps.isNotEmpty()) {
                val chooser = Intent.createChooser(
                    apps.removeAt(0),
                    fragment.getString(R.string.document_open_with_label)
                )
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, apps.toTypedArray<Parcelable>())
                // The chooser's result returns to the fragment under request code 9999, the same
                // code startChooserWithFallback uses.
                fragment.startActivityForResult(chooser, 9999)
            } else {
                showSnackbar(fragment, noAppLabel)
            }
        }

        /**
         * Rewraps the path of fileUri as a content URI from this app's FileProvider; getUriForFile
         * throws IllegalArgumentException if the authority has no matching provider or the path
         * lies outside its configured roots. A fragment with no context does nothing.
         */
        @Suppress("deprecation")
        fun openFile(fragment: BaseFragment, fileUri: Uri, fileMime: String?) {
            fragment.context?.run {
                val uri = FileProvider.getUriForFile(
                    this,
                    "com.mivaro.bnum.digiposteplus.file_provider",
                    File(fileUri.path)
                )
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    setDataAndType(uri, fileMime)
                }
                startChooserWithFallback(
                    fragment,
                    intent,
                    fragment.getString(R.string.document_open_with),
                    fragment.getString(R.string.document_open_with_no_app)
                )
            }
        }

        /**
         * Builds the camera intent only when some activity resolves it; otherwise deliverIntent is
         * never called. The photo goes to a new temp file named from the current time in the app's
         * external pictures directory, and the camera writes it through the content URI in
         * EXTRA_OUTPUT. The callback gets both the intent and the file's absolute path, so the
         * caller can launch it and later read the file.
         */
        fun captureImage(context: Context, deliverIntent: (Intent, String) -> Unit) {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Con este metodo verifica si hay una aplicacion de camara instalada.
            takePictureIntent.resolveActivity(context.packageManager)?.also {
                val photoFile = File.createTempFile(
                    "JPEG_${System.currentTimeMillis()}_",
                    ".jpg",
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                )
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.mivaro.bnum.digiposteplus.file_provider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                deliverIntent(takePictureIntent, photoFile.absolutePath)
            }
        }

        @Suppress("deprecation")
        fun shareDocuments(
            fragment: BaseFragment,
            documentItems: List<DownloadDocumentItem>,
            type: String? = "*/*"
        ) {
            fragment.context?.run {
                val bundle = arrayListOf<Uri?>()
                documentItems.forEach {
                    bundle.add(
                        FileProvider.getUriForFile(
                            this,
                            "com.mivaro.bnum.digiposteplus.file_provider",
                            File(Uri.fromFile(FileManager.getInstance().getDocumentFile(it.document)).path)
                        )
                    )
                }
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                    putExtra(Intent.EXTRA_STREAM, bundle)
                    setType(type)
                }
                startChooserWithFallback(
                    fragment,
                    intent,
                    fragment.getString(R.string.common_send_to),
                    fragment.getString(R.string.document_open_with_no_app)
                )
            }
        }

        /**
         * Single-file form of shareDocuments: the content URI goes in EXTRA_STREAM of ACTION_SEND,
         * typed by fileMime, with the same chooser and no-app snackbar.
         */
        @Suppress("deprecation")
        fun shareFile(fragment: BaseFragment, fileUri: Uri, fileMime: String?) {
            fragment.context?.run {
                val uri = FileProvider.getUriForFile(
                    this,
                    "com.mivaro.bnum.digiposteplus.file_provider",
                    File(fileUri.path)
                )
                val intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, uri)
                    setType(fileMime)
                }
                startChooserWithFallback(
                    fragment,
                    intent,
                    fragment.getString(R.string.common_send_to),
                    fragment.getString(R.string.document_open_with_no_app)
                )
            }
        }

        /**
         * Returns an empty list when the fragment has no activity, which callers treat as no app
         * available. Each resolved activity outside this app yields a copy of baseIntent bound to
         * its package, so a package with two matching activities appears twice.
         */
        private fun getOtherAppIntents(fragment: BaseFragment, baseIntent: Intent): ArrayList<Intent> {
            val currentApp =
                fragment.activity ?: return arrayListOf()
            val activities = arrayListOf<Intent>()
            // Se filtran todas las APPS que pueden manejar este tipo de archivo
            val packageManager = currentApp.packageManager
            val list = packageManager.queryIntentActivities(baseIntent, 0)
            for (resInfo in list) {
                val packageName = resInfo.activityInfo.packageName
                // No se aceptan Intent de la misma app
                if (packageName != currentApp.packageName) {
                    activities.add(
                        Intent(baseIntent).apply {
                            // Seteamos el paquete seleccionado en lugar de todos los que están en el manifest
                            setPackage(packageName)
                        }
                    )
                }
            }
            return activities
        }

        /**
         * Opens the system details screen for the package through a URI of the form
         * package:<name>; unlike startActivitySafely, no exception is caught here.
         */
        fun openAppSettings(activity: BaseActivity, packageName: String) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }

        /**
         * Same as tryStartActivity but with no result; the exception's message is passed to the
         * logger along with the exception.
         */
        private fun startActivitySafely(context: Context, intent: Intent) {
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                logThrowable(ex, ex.message)
            }
        }

        /**
         * The snackbar is attached to the fragment's root view.
         */
        private fun showSnackbar(fragment: BaseFragment, message: String) {
            DigiposteSnackbar.show(fragment.view, message)
        }

        /**
         * Starts a chooser for baseIntent only when at least one other app handles it, otherwise
         * shows noApp in a snackbar. From API 24 on, this app's own matching components are passed
         * in EXTRA_EXCLUDE_COMPONENTS, an extra that exists from that level; below it no exclusion
         * is set.
         */
        private fun startChooserWithFallback(
            fragment: BaseFragment,
            baseIntent: Intent,
            openLabel: String,
            noApp: String
        ) {
            val otherAppIntents = getOtherAppIntents(fragment, baseIntent)
            if (otherAppIntents.isNotEmpty()) {
                val openerIntents = Intent.createChooser(baseIntent, openLabel)
                if (Build.VERSION.SDK_INT >= 24) {
                    // Cuando se abre en vista previa la app se cierra (PDF Teléfono),
                    // con este codigo se consigue eliminar el INTENT de vista previa para evitar el caso anterior.
                    val disabledIntents = arrayListOf<ComponentName>()
                    // Se filtran todas las APPS que pueden manejar este tipo de archivo
                    fragment.activity?.apply {
                        packageManager.queryIntentActivities(baseIntent, 0).forEach {
                            // Creamos un nuevo ComponentName con la información de la app actual
                            val componentName =
                                ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                            // Si la apk es mi propia app la agregamos al listado de disabled
                            if (it.activityInfo.packageName.lowercase(Locale.getDefault()) == packageName) {
                                disabledIntents.add(componentName)
                            }
                        }
                    }
                    // La extra EXTRA_EXCLUDE_COMPONENTS permite especificar cuales Component NO se van a mostrar
                    openerIntents.putExtra(
                        Intent.EXTRA_EXCLUDE_COMPONENTS,
                        disabledIntents.toTypedArray()
                    )
                }
                fragment.startActivityForResult(openerIntents, 9999)
            } else {
                showSnackbar(fragment, noApp)
            }
        }

        /**
         * moveTaskToBack(true) sends the whole task behind others and returns false when that is
         * not possible; only then is the launcher started with ACTION_MAIN and CATEGORY_HOME, and
         * any exception from that start is logged instead of thrown.
         */
        fun goToHomeScreen(activity: BaseActivity) {
            val backToHome = activity.moveTaskToBack(true)
            if (!backToHome) {
                val homeIntent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_HOME)
                }
                try {
                    activity.startActivity(homeIntent)
                } catch (ex: Exception) {
                    logThrowable(ex)
                }
            }
        }

    }
}
