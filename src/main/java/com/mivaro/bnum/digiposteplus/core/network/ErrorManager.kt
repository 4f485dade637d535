package com.mivaro.bnum.digiposteplus.core.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WebserviceError
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WebserviceErrors
import com.mivaro.bnum.digiposteplus.core.network.exception.NoNetworkException
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

/**
 * [Singleton] Classe permettant de gérer les erreurs survenues lors des appels aux API.
 *
 * L'ensemble des appels d'API retourne, en cas d'erreur, un code et une description spécifiques à chaque erreur. La
 * classe permet d'obtenir l'erreur correspondante grâce à [HashMap][errorResourceMap].
 */
@Instrumented
class ErrorManager
/**
 * Constructeur.
 *
 * @param context Le context
 */
@Inject
constructor(private val context: Context) {
    /**
     * Map entre le `context` de l'erreur et l'identifiant de sa ressource.
     *
     * Chaque contexte correspondra à une erreur qui agira à différents niveaux (e.g. attachement, upload, connexion).
     */
    private val errorResourceMap = HashMap<String, Int>()

    // Mappings are loaded once at construction; later lookups never read the resources again.
    init {
        loadErrorMappings()
    }


    /**
     * Détermine si l'erreur en paramètre contient le code demandé.
     *
     * @param exception L'erreur à tester
     * @param code Le code testé
     * @return `true` Si l'erreur contient le code demandé, `false` sinon
     */
    private fun hasStatusCode(exception: Throwable?, code: Int): Boolean {
        return exception is HttpException && exception.code() == code
    }

    /**
     * Retourne le code associé à l'erreur. Une erreur peut contenir un code d'erreur spécifique
     * (e.g. bad_credentials).
     *
     * @param throwable L'erreur
     * @return Le code de l'erreur
     */
    private fun getErrorCode(throwable: Throwable): String {
        // Returns "" for non-HTTP errors, an absent or unparsable body, or a body without
        // applicationErrorCode; parse failures are logged, not thrown.
        if (throwable is HttpException) {
            val errorBody = throwable.response()?.errorBody()
            try {
                val webserviceError = parseWebserviceError(errorBody?.string())
                if (webserviceError != null) {
                    return webserviceError.applicationErrorCode ?: ""
                }
            } catch (e: Exception) {
                logThrowable(this, e)
            }

        }
        return ""
    }

    /**
     * Retourne un message d'erreur "de secours" selon le type de l'erreur (réseau, certificat, délai dépassé,
     * maintenance ou erreur HTTP).
     *
     * @param throwable L'erreur pour laquelle le message "de secours" est testé
     * @return Le message d'erreur "de secours", une chaîne vide si aucun ne correspond
     */
    private fun getFallbackErrorMessage(throwable: Throwable?): String? {
        // Starts as "" rather than null: with no HTTP body the null check below is skipped and ""
        // is returned, as it is when no type matches.
        var message: String? = ""
        when (throwable) {
            is UnknownHostException, is SocketException -> message = context.getString(networkErrorRes)
            is CertPathValidatorException,
            is SSLHandshakeException -> message = context.getString(certificateErrorRes)
            is SocketTimeoutException -> message = context.getString(timeoutErrorRes)
            is MalformedJsonException -> message = context.getString(maintenanceErrorRes)
            is HttpException -> {
                val body = throwable.response()?.errorBody()
                var webserviceError: WebserviceError? = null
                try {
                    if (body != null) {
                        webserviceError = parseWebserviceError(body.string())
                        // Only the too-many-login-attempts case gives a non-null value here;
                        // otherwise the generic HTTP message below is chosen.
                        message = getLoginFailureMessage(throwable, webserviceError)
                    }
                    if (message == null) {
                        message = getHttpErrorMessage(webserviceError, throwable)
                    }
                } catch (e: Exception) {
                    logThrowable(this, e)
                }
            }
        }
        return message
    }

    /**
     * Détermine le message d'erreur renvoyé par le WS lors de l'erreur.
     *
     * @param webserviceError L'erreur WS
     * @param exception L'erreur pour laquelle le message est testé
     * @return Le message associé à l'erreur ou le message par défaut si l'erreur n'est pas identifiée
     */
    private fun getHttpErrorMessage(webserviceError: WebserviceError?, exception: Throwable): String? {
        // The default message is kept when there is no parsed error or no applicationErrorCode.
        // The status table applies only when the key has no mapping, and other statuses keep the
        // default. Example: code "conflict" with description "x" looks up "conflict.x"; if absent
        // and the status is 409, error_409 is used.
        var errorResourceId: Int? = defaultErrorRes;
        if (webserviceError?.applicationErrorCode != null) {
            val errorKey = getErrorKey(webserviceError)
            if (errorResourceMap.containsKey(errorKey)) {
                errorResourceId = errorResourceMap[errorKey]
            } else {
                when (getHttpStatusCode(exception)) {
                    400 -> errorResourceId = R.string.error_400
                    401 -> errorResourceId = R.string.error_401
                    403 -> errorResourceId = R.string.error_403
                    404 -> errorResourceId = R.string.error_404
                    409 -> errorResourceId = R.string.error_409
                    417 -> errorResourceId = R.string.error_417
                    500 -> errorResourceId = R.string.error_500
                    503 -> errorResourceId = R.string.error_503
                }
            }
        }

        return errorResourceId?.let { context.getString(it) }
    }

    /**
     * Renvoi le code d'erreur HTTP d'une erreur de type [HttpException].
     *
     * @param throwable les erreur testée
     * @return Le code HTTP de l'erreur ou `-1` s'il ne s'agit pas d'une erreur de type
     * [HttpException]
     */
    private fun getHttpStatusCode(throwable: Throwable): Int {
        if (throwable is HttpException) {
            return throwable.code()
        }

        return -1
    }

    /**
     * Renvoi la key associée à une erreur. Par défaut il s'agit de la [webserviceError][ApplicationErrorCode]
     * de l'erreur. Cependant, si cette erreur appartient à la liste des [codesWithDescription][CODES_WITH_DESCRIPTION],
     * sa key deviendra `applicationErrorCode.errorDescription`.
     *
     * @param webserviceError L'erreur WS pour laquelle la key est testée
     * @return La key de l'erreur WS
     */
    private fun getErrorKey(webserviceError: WebserviceError): String? {
        // Listed codes get a composite key, e.g. "not_found" with description "document" becomes
        // "not_found.document". A null description is concatenated as the text "null".
        return if (codesWithDescription.contains(webserviceError.applicationErrorCode)) {
            webserviceError.applicationErrorCode + "." + webserviceError.errorDescription
        } else {
            webserviceError.applicationErrorCode
        }
    }

    /**
     * Teste si l'utilisateur en cours a déjà effectué trop d'échecs de connexions (code d'erreur 157 du WS, status 401
     * et message d'erreur "Trop de tentatives de connexion").
     *
     * @param exception L'erreur pour laquelle le message est testé
     * @param webserviceError L'erreur WS
     * @return Le message d'erreur lié si l'utilisateur a échoué trop de fois, `null` sinon
     */
    private fun getLoginFailureMessage(exception: HttpException, webserviceError: WebserviceError?): String? {
        if (webserviceError == null) {
            return null
        }

        val errorDescription = webserviceError.errorDescription
        // All four must hold: status 401, a code equal, ignoring case, to the string resource
        // error_key_157_context, a non-null description, and that description starting with
        // "Trop", which is case-sensitive.
        if (isUnauthorized(exception) && context.getString(R.string.error_key_157_context).equals(webserviceError.applicationErrorCode, ignoreCase = true) && errorDescription != null && errorDescription.startsWith("Trop")) {
            return context.getString(R.string.error_too_much_login_failures)
        }

        return null
    }

    /**
     * Charge les ressources dans la map des ressources d'erreurs.
     */
    private fun loadErrorMappings() {
        val resources = context.resources

        // The two arrays are read in parallel by index: key i maps to the resource at value i. The
        // size comes from the keys, so extra values are ignored, and a value that is not a
        // resource falls back to error_default.
        val errorKeys = resources.getStringArray(R.array.error_keys_array)
        val errorValues = resources.obtainTypedArray(R.array.error_values_array)

        val size = errorKeys.size

        for (i in 0 until size) {
            val errorKey = errorKeys[i]
            val errorResource = errorValues.getResourceId(i, R.string.error_default)

            errorResourceMap[errorKey] = errorResource
        }

        // A TypedArray must be recycled after use; the ids are already copied into the map as
        // ints.
        errorValues.recycle()
    }

    /**
     * Parse le body de l'erreur.
     *
     *
     * Il peut s'agir :
     *
     *  * du WebserviceError lui-même
     *  * d'une liste de [WebserviceError]
     *  * de rien : l'extraction de l'objet [WebserviceError] du message s'est mal passé ou le message n'est
     * pas extractible automatiquement
     *
     *
     * @param string Le string à extraire
     * @return Un [WebserviceError] si le `string` a pu être extrait ou `null` sinon
     */
    private fun parseWebserviceError(string: String?): WebserviceError? {
        var webserviceError: WebserviceError? = null
        // A null or empty body yields no error object.
        if (string == null || string.isEmpty()) {
            return null
        }

        val gson = Gson()
        // Only the first and last characters are checked, so surrounding whitespace matches
        // neither shape and gives null. From an array only the first element is kept, and an empty
        // array gives null. Gson parsing errors propagate to the caller, which logs them.
        if (string.startsWith("[") && string.endsWith("]")) {
            val webserviceErrors = GsonInstrumentation.fromJson(gson, string, WebserviceErrors::class.java)
            if (webserviceErrors != null && !webserviceErrors.isEmpty()) {
                webserviceError = webserviceErrors[0]
            }
        } else if (string.startsWith("{") && string.endsWith("}")) {
            webserviceError = GsonInstrumentation.fromJson(gson, string, WebserviceError::class.java)
        }

        return webserviceError
    }

    /**
     * Retourne le message d'erreur correspondant à l'erreur.
     *
     * @param throwable L'erreur pour laquelle le message d'erreur doit être retourné
     * @return Le message d'erreur correspondant à l'erreur si l'erreur existe, `null` sinon
     */
    fun getErrorMessage(throwable: Throwable): String? {
        // Starts from the default message; NoNetworkException, raised by
        // NetworkConnectionInterceptor, gets the network message instead. For HTTP errors the
        // login-failure message wins over the mapped one. The fallback is consulted only if the
        // chosen message ends up null or empty.
        var message: String? = context.getString(defaultErrorRes)
        if (throwable is NoNetworkException) {
            message = context.getString(R.string.error_network)
        }
        if (throwable is HttpException) {

            val errorBody = throwable.response()?.errorBody()

            try {
                // With no error body, null is parsed to null, so the login check returns null and
                // the default message is chosen.
                val webserviceError = parseWebserviceError(errorBody?.string())
                val loginFailureMessage = getLoginFailureMessage(throwable, webserviceError)
                message = loginFailureMessage ?: getHttpErrorMessage(webserviceError, throwable)
            } catch (e: Exception) {
                logThrowable(this, e)
            }

        }

        if (message != null && message.isNotEmpty()) {
            return message
        } else {
            return getFallbackErrorMessage(throwable)
        }
    }


    fun getWebserviceError(throwable: Throwable): WebserviceError? {
        if (throwable is HttpException) {

            val errorBody = throwable.response()?.errorBody()

            try {
                // Returns null for non-HTTP errors or an absent or unparsable body; parse
                // exceptions are logged.
                return parseWebserviceError(errorBody?.string())
            } catch (e: Exception) {
                logThrowable(this, e)
            }

        }

        return null;
    }

    /**
     * Détermine si l'exception est une erreur de requete de type `400 - Bad request`.
     *
     * @param exception L'exception à tester
     * @return `true` si l'erreur est de type `400 - Bad request`, `false` sinon
     */
    fun isBadRequest(exception: Throwable): Boolean {
        return hasStatusCode(exception, 400)
    }

    /**
     * Détermine si l'exception est une erreur de requête de type `401 - Unauthorized`.
     *
     * @param exception L'exception à tester
     * @return `true` si l'erreur est de type `401 - Unauthorized`, `false` sinon
     */
    fun isUnauthorized(exception: Throwable): Boolean {
        return hasStatusCode(exception, 401)
    }

    /**
     * Détermine si l'exception est une erreur de requête de type `404 - Not found`.
     *
     * @param exception L'exception à tester
     * @return `true` si l'erreur est de type `404 - Not found`, `false` sinon
     */
    fun isNotFound(exception: Throwable): Boolean {
        return hasStatusCode(exception, 404)
    }

    /**
     * Détermine si l'exception est une erreur de requête de type `409 - Conflict`.
     *
     * @param exception L'exception à tester
     * @return `true` si l'erreur est de type `409 - Conflict`, `false` sinon
     */
    fun isConflict(exception: Throwable): Boolean {
        return hasStatusCode(exception, 409)
    }

    /**
     * Détermine si l'exception est une erreur de requête de type `451 - Unavailable for legal reasons`.
     *
     * @param exception L'exception à tester
     * @return `true` si l'erreur est de type `451 - Unavailable for legal reasons`, `false` sinon
     */
    fun isUnavailableForLegalReasons(exception: Throwable): Boolean {
        return hasStatusCode(exception, 451)
    }

    /**
     * Détermine si l'exception est une erreur de reqête de type `401 - Unauthorized` et si son code d'erreur est
     * `bad_credentials`.
     *
     * @param exception L'exception à vérifier
     * @return `true` si l'erreur est de type `401 - Unauthorized` et de code `bad_credentials`,
     * `false` sinon
     */
    fun isBadCredentials(exception: Throwable): Boolean {
        // The body is read only for a 401; other statuses return false without touching it.
        return isUnauthorized(exception) && "bad_credentials".equals(getErrorCode(exception), ignoreCase = true)
    }

    /**
     * Détermine si l'exception est une erreur provenant d'une maintenance. Selon la configuration distante, la
     * maintenance est détectée par un code `502` ou `503`, ou par l'en-tête `Maintenance` de la réponse.
     *
     * @param exception L'exception à vérifier
     * @return `true` si la plateforme est indisponible car en maitenance, `false` sinon
     */
    fun isMaintenance(exception: Throwable): Boolean {
        if (exception is HttpException) {
            // Remote configuration decides the rule: with the health service, status 502 or 503;
            // otherwise the "Maintenance" header must equal "true" exactly, case included.
            return if (RemoteConfigClient.isHealthServiceAvailable()) {
                val statusCode = exception.code()
                statusCode == 502 || statusCode == 503
            } else {
                "true" == exception.response()?.headers()?.get("Maintenance")
            }
        }

        return false
    }

    /**
     * A `400 - Bad request` whose error code is `invalid_code`: the code the user typed is wrong.
     */
    fun isInvalidCodeError(exception: Throwable): Boolean {
        return isBadRequest(exception) && "invalid_code".equals(getErrorCode(exception), ignoreCase = true)
    }

    /**
     * A failure worth trying again as is: the server did not answer in time or the connection
     * dropped.
     */
    fun isRetryError(exception: Throwable): Boolean {
        return exception is SocketTimeoutException || exception is SocketException
    }

    /**
     * A `401 - Unauthorized` that asks for the SMS code of the second factor (a code has been sent).
     */
    fun isSecondFactorError(exception: Throwable): Boolean {
        return isUnauthorized(exception) && isSmsTokenNotProvided(getWebserviceError(exception))
    }

    fun isSmsTokenNotProvided(webserviceError: WebserviceError?): Boolean {
        // A null error or a null smsToken gives false.
        return webserviceError?.smsToken?.contains("not_provided") ?: false
    }

    companion object {

        private val defaultErrorRes = R.string.error_default
        private val networkErrorRes = R.string.error_network
        private val certificateErrorRes = R.string.error_certificate
        private val timeoutErrorRes = R.string.error_timeout
        private val maintenanceErrorRes = R.string.error_maintenance

        /**
         * Filled by init, not at class load; before init, getErrorKey never builds a composite
         * key.
         */
        private val codesWithDescription : HashSet<String> = HashSet()

        @Volatile
        private var instance: ErrorManager? = null

        /**
         * Met à jour l'[instance] du [ErrorManager].
         *
         * @param instance La nouvelle instance du [ErrorManager]
         */
        private fun setInstance(instance: ErrorManager) {
            this.instance = instance
        }

        /**
         * @return Le [ErrorManager]
         */
        fun getInstance(): ErrorManager {
            // Throws NullPointerException if init has not been called yet.
            val localInstance = instance;
            return localInstance!!
        }

        /**
         * Initialise le [ErrorManager].
         *
         * @param context Le [Context] associé
         */
        @Synchronized
        fun init(context: Context) {
            // Each call replaces the instance; the codes are a set, so repeated calls add no
            // duplicates.
            setInstance(ErrorManager(context))

            codesWithDescription.add("invalid_parameter")
            codesWithDescription.add("invalid_grant")
            codesWithDescription.add("conflict")
            codesWithDescription.add("not_found")
            codesWithDescription.add("bad_request")
            codesWithDescription.add("bad_status")
            codesWithDescription.add("multi_membership_forbidden")
            codesWithDescription.add("address_required")
            codesWithDescription.add("membership_already_used")
            codesWithDescription.add("phone_number_already_exist")
            codesWithDescription.add("document_already_present")
        }
    }

}
