/*
 * Drives the sign-in screen's authentication flows and reports each outcome through LiveData
 * events that the screen observes. A login or signup starts in buildAuthUrl, which saves an
 * AgwState through TokenManager and publishes the authorization URL. The redirect comes back to
 * connectWithAuthCode, which checks the returned state against the saved one before the code is
 * exchanged. That path, refreshConnection and the second-factor methods each run a token request,
 * then a profile update, then a terms-of-use version check. They then either finish with postLogin
 * and successEvent, or raise cguUpdateRequired, after which acceptLastToS or clearState ends the
 * sign-in. Other calls check a password, delete the device, and load the profile offer and offline
 * availability, while error handlers sort failures by kind into separate events.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AgwState
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.network.exception.InvalidRefreshTokenException
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.ConnectRefreshTokenUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.DeleteDeviceUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.PasswordCheckUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.PostLoginUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.RetrieveTokenUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.AcceptProfileLastToSUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.CheckCguVersionUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfilePostLoginUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultAndTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.HasDocumentOrFolderOfflineUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.core.subscribers.RxSingleSubscriber
import com.mivaro.bnum.digiposteplus.core.util.CodeVerifierUtils
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.RandomString
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import com.mivaro.bnum.digiposteplus.fcm.AppFirebaseMessagingService
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The use cases are field-injected, so they are set only after the constructor returns; nothing in
 * an initializer may touch them.
 */
class DisconnectedViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IDisconnectedViewModel {

  @Inject
  lateinit var retrieveTokenUseCase: RetrieveTokenUseCase
  @Inject
  lateinit var connectRefreshTokenUseCase: ConnectRefreshTokenUseCase
  @Inject
  lateinit var checkCguVersionUseCase: CheckCguVersionUseCase
  @Inject
  lateinit var updateProfilePostLoginUseCase: UpdateProfilePostLoginUseCase
  @Inject
  lateinit var postLoginUseCase: PostLoginUseCase
  @Inject
  lateinit var deleteDeviceUseCase: DeleteDeviceUseCase
  @Inject
  lateinit var acceptProfileLastToS: AcceptProfileLastToSUseCase
  @Inject
  lateinit var passwordCheckUseCase: PasswordCheckUseCase
  @Inject
  lateinit var getProfileOfferUseCase: GetProfileOfferUseCase
  @Inject
  lateinit var hasDocumentOrFolderOfflineUseCase: HasDocumentOrFolderOfflineUseCase
  @Inject
  lateinit var updateVaultAndTrashUseCase: UpdateVaultAndTrashUseCase
  @Inject
  lateinit var prefs: SharedPreferences

  override val errorEvent = LiveEvent<Throwable>()
  override val authUrl = MutableLiveData<String>()
  override val successEvent = MutableLiveData<Any?>()
  override val cguUpdateRequired = MutableLiveData<Boolean>()
  override val refreshFailedEvent = MutableLiveData<Any?>()
  /**
   * Only true is ever posted here, from onPasswordChecked; a failed check goes to
   * wrongPasswordEvent, errorEvent or unavailableEvent instead.
   */
  override var passwordChecked = MutableLiveData<Boolean>()
    private set
  override val wrongPasswordEvent = MutableLiveData<Any?>()
  override val deviceDeletedEvent = MutableLiveData<Any?>()
  override val unavailableEvent = MutableLiveData<Void>()
  override val profileOffer = MutableLiveData<ProfileOffer>()
  override val offlineModeAvailable = MutableLiveData<Boolean>()

  // Second factor screens (SMS code, TOTP code): a refused code, and the events they share with the sign-in
  val wrongOtpLiveData = MutableLiveData<Any?>()
  /**
   * These getters expose existing streams under other names, so each pair shares one value. For
   * example, authenticatedEvent and loginSuccessLiveData both fire on successEvent, and
   * pairingRequiredEvent receives the same false that cguUpdateRequired posts.
   */
  val wrongOtpEvent: LiveData<Any?> get() = wrongOtpLiveData
  val totpRequiredEvent = MutableLiveData<Any?>()
  val errorLiveData: LiveEvent<Throwable> get() = errorEvent
  val loginSuccessLiveData: LiveData<Any?> get() = successEvent
  val authenticatedEvent: LiveData<Any?> get() = successEvent
  val cguLiveData: LiveData<Boolean> get() = cguUpdateRequired
  val pairingRequiredEvent: LiveData<Boolean> get() = cguUpdateRequired
  val resendSmsLiveData: LiveData<Any?> get() = refreshFailedEvent

  /**
   * Drops the tokens held by TokenManager, with no network call.
   */
  fun resetSession() = TokenManager.clearToken()

  /**
   * Signs in again with the refresh token and the code received by SMS.
   */
  fun verifyOtp(activity: Activity, otpCode: String) {
    // This reads the refresh token with getRefreshToken, while refreshConnection uses a different
    // TokenManager reader; changing one does not change the other.
    val refreshToken = TokenManager.getRefreshToken()
    if (refreshToken == null) {
      errorEvent.postValue(Exception("No refresh token found"))
      return
    }
    signInWithSecondFactor(activity, connectRefreshTokenUseCase.connectWithRefreshToken(refreshToken, otpCode))
  }

  /**
   * Ends the sign-in once the terms of use are accepted.
   */
  fun clearState() {
    postLoginUseCase.postLogin(getApplication())
      .doOnComplete { onAuthCodePostLoginDone() }
      .applyIoMainCompletable()
      .subscribe(RxCompletableSubscriber())
  }

  fun onTotpRequired() {
    NewRelicHelper.recordEvent("Authentication", "TOTP", "TOTP required")
  }

  /**
   * A null state becomes an empty string, and an empty code verifier is passed on to
   * submitAwgCode.
   */
  fun submitTotpCode(activity: Activity, state: String?, code: String) {
    submitAwgCode(activity, code, state ?: "", "")
  }

  /**
   * Signs in with the TOTP code of the second factor, for the sign-in request of [state].
   */
  fun submitAwgCode(activity: Activity, code: String, state: String, codeVerifier: String) {
    signInWithSecondFactor(activity, retrieveTokenUseCase.retrieveTotpToken(codeVerifier, code, state))
  }

  /**
   * The sign-in's last steps once the second factor's token request is sent, as after the authorization code.
   */
  private fun signInWithSecondFactor(activity: Activity, tokenRequest: Completable) {
    // Single.defer delays building the terms check until the profile update has completed; andThen
    // ensures a failed token request skips both later steps and goes to onSecondFactorError.
    tokenRequest
      .andThen(updateProfilePostLoginUseCase.updateProfile())
      .andThen(Single.defer { checkCguVersionAfterAuth() })
      .doOnSuccess { cguUpToDate -> onAuthCodeCguResult(activity, cguUpToDate) }
      .doOnError { t -> onSecondFactorError(t) }
      .applyIoMainSingle()
      .subscribe(RxSingleSubscriber())
  }

  private fun onSecondFactorError(throwable: Throwable) {
    // A refused code goes to wrongOtpLiveData so the code screen can ask again; any other failure
    // is a general error.
    if (ErrorManager.getInstance().isInvalidCodeError(throwable)) {
      wrongOtpLiveData.postValue(null)
    } else {
      errorEvent.postValue(throwable)
    }
  }


  override fun acceptLastToS(context: Context) {
    // postLogin runs only after acceptance succeeds, and successEvent follows only when both
    // complete.
    val acceptTos = acceptProfileLastToS.acceptTermsOfService().andThen(postLoginUseCase.postLogin(context))
      .doOnComplete { onLastToSAccepted() }
    subscribeCompletableWithErrors(acceptTos, errorEvent, this)
  }

  override fun startLogin(forceLogout: Boolean) {
    // Login may add a login hint when forceLogout is set; signup always passes false, so it never
    // carries one.
    buildAuthUrl(false, forceLogout)
  }

  override fun startSignup() {
    buildAuthUrl(true, false)
  }

  override fun checkPassword(context: Activity, password: String) {
    passwordCheckUseCase.checkPassword(password)
      .doOnComplete { onPasswordChecked() }
      .doOnError { t -> onPasswordCheckError(context, t) }
      .applyIoMainCompletable()
      .subscribe(RxCompletableSubscriber())
  }

  override fun loadOfflineState() {
    // The first profile offer and the offline-content check are combined, so success needs both
    // sources; a failure in either goes to onOfflineStateError.
    Single.zip(
      getProfileOfferUseCase.observeProfileOffer().firstOrError(),
      hasDocumentOrFolderOfflineUseCase.hasDocumentOrFolderOffline(),
      BiFunction<ProfileOffer, Boolean, Pair<ProfileOffer, Boolean>> { offer, hasOffline -> Pair(offer, hasOffline) })
      .doOnSuccess { (first, second) -> onOfflineStateLoaded(Pair(first, second)) }
      .doOnError { t -> onOfflineStateError(t) }
      .applyIoMainSingle()
      .subscribe(RxSingleSubscriber())
  }

  override fun refreshConnection(context: Context) {
    // A missing token is reported like a rejected refresh, through refreshFailedEvent, so the
    // screen handles both the same way.
    val refreshToken = TokenManager.readLaPosteConnectRefreshToken()
    if (refreshToken == null) {
      refreshFailedEvent.postValue(null)
      return
    }
    connectRefreshTokenUseCase.connectWithRefreshToken(refreshToken)
      .andThen(updateProfilePostLoginUseCase.updateProfile())
      .andThen(Single.defer { checkCguVersionOnRefresh() })
      .doOnSuccess { cguUpToDate -> onRefreshCguResult(context, cguUpToDate) }
      .doOnError { t -> onRefreshError(t) }
      .applyIoMainSingle()
      .subscribe(RxSingleSubscriber())
  }

  override fun connectWithAuthCode(context: Context, codeVerifier: String, state: String) {
    // All three failure branches post errorEvent. The two "not found" branches send the same
    // message and event, so observers cannot tell a missing flag from a state that failed to load.
    if (TokenManager.hasAgwState()) {
      val storedAgwState = TokenManager.loadAgwState()
      if (storedAgwState != null) {
        if (state == storedAgwState.state) {
          // The token is requested only when the returned state equals the saved one; a mismatch
          // records both values and stops there.
          retrieveTokenUseCase.retrieveToken(storedAgwState.secret, codeVerifier, state)
            .andThen(updateProfilePostLoginUseCase.updateProfile())
            .andThen(Single.defer { checkCguVersionAfterAuth() })
            .doOnSuccess { cguUpToDate -> onAuthCodeCguResult(context, cguUpToDate) }
            .doOnError { t -> onAuthCodeError(state, t) }
            .applyIoMainSingle()
            .subscribe(RxSingleSubscriber())
        } else {
          NewRelicHelper.recordEvent("Authentication", "AGW", "AGW state invalid", hashMapOf("stored_state" to storedAgwState.state, "agw_state" to state, "grant_type" to "authorization_code"))
          errorEvent.postValue(Exception("Wrong Agw state from $state with stored ${storedAgwState.state}"))
        }
      } else {
        NewRelicHelper.recordEvent("Authentication", "AGW", "AGW state not found", hashMapOf("grant_type" to "authorization_code"))
        errorEvent.postValue(Exception("Agw state not found"))
      }
    } else {
      NewRelicHelper.recordEvent("Authentication", "AGW", "AGW state not found", hashMapOf("grant_type" to "authorization_code"))
      errorEvent.postValue(Exception("Agw state not found"))
    }
  }

  override fun deleteDevice(unlockHelper: UnlockHelper) {
    // fromAction makes the local wipe run only after the remote delete completes. If the delete
    // fails, andThen never runs it, so the session and preferences are kept and deviceDeletedEvent
    // is not posted.
    deleteDeviceUseCase.deleteDevice()
      .andThen(Completable.fromAction {
        clearSessionAndPrefs(unlockHelper)
      })
      .doOnComplete { onDeviceDeleted() }
      .applyIoMainCompletable()
      .subscribe(RxCompletableSubscriber())
  }

  override fun loadProfileOffer() {
    // firstOrError takes only the current offer, and a stream that completes empty fails with
    // NoSuchElementException, which is passed along with errorEvent.
    getProfileOfferUseCase.observeProfileOffer()
      .firstOrError()
      .doOnSuccess { onProfileOfferLoaded(it) }
      .subscribeSingleWithErrors(errorEvent, this)
  }

  private fun onLastToSAccepted() {
    successEvent.postValue(null)
  }

  private fun onPasswordChecked() {
    passwordChecked.postValue(true)
  }

  private fun onPasswordCheckError(activity: Activity, error: Throwable) {

    // Branches are tried in order and the first match wins. Bad credentials only flag a wrong
    // password, while an unauthorized response also marks the user disconnected and logs out
    // through the given activity.
    when {
      ErrorManager.getInstance().isBadCredentials(error) -> {
        wrongPasswordEvent.postValue(null)
      }
      ErrorManager.getInstance().isUnauthorized(error) -> {
        errorEvent.postValue(error)
        PrefHelper.isConnected = false
        SessionHelper.logout(activity)
      }
      ErrorManager.getInstance().isUnavailableForLegalReasons(error) -> {
        unavailableEvent.postValue(null)
      }
      else -> {
        errorEvent.postValue(error)
      }
    }
  }

  private fun onOfflineStateLoaded(offlineState: Pair<ProfileOffer, Boolean>) {
    // Both conditions must hold: an offer with offline ability but no offline document or folder
    // gives false.
    val isOfflineModeAvailable = offlineState.first.isHasOfflineModeAbility && offlineState.second
    offlineModeAvailable.postValue(isOfflineModeAvailable)
  }

  private fun onOfflineStateError(error: Throwable) {
    // On any error offline mode stays unavailable, without disturbing the user
    offlineModeAvailable.postValue(false)
  }

  private fun checkCguVersionOnRefresh(): Single<Boolean> {
    // This is the same call as checkCguVersionAfterAuth; the two are kept apart only by which flow
    // uses them.
    return checkCguVersionUseCase.checkCguVersion()
  }

  private fun onRefreshCguResult(context: Context, cguUpToDate: Boolean) {
    // Tracking is posted to the main looper, and the push token is registered whether or not the
    // terms are up to date.
    Handler(Looper.getMainLooper()).post { trackRefreshSuccess() }
    registerPushToken()
    if (cguUpToDate) {
      postLoginUseCase.postLogin(context)
        .doOnComplete { onRefreshPostLoginDone() }
        .applyIoMainCompletable()
        .subscribe(RxCompletableSubscriber())
    } else {
      // The value posted is always false here, since this branch runs only when cguUpToDate is
      // false.
      cguUpdateRequired.postValue(cguUpToDate)
    }
  }

  private fun onRefreshPostLoginDone() {
    successEvent.postValue(null)
  }

  private fun onRefreshError(throwable: Throwable) {
    NewRelicHelper.recordEvent("Authentication", "AGW", "Retrieve data error", hashMapOf("grant_type" to "refresh_token"))
    val errorManager = ErrorManager.getInstance()
    val webserviceError = errorManager.getWebserviceError(throwable)

    // Refresh-rejection cases are checked before the legal-unavailability case, so a throwable
    // matching both reaches refreshFailedEvent. The SMS-token check inspects the parsed webservice
    // error rather than the throwable.
    if (errorManager.isBadRequest(throwable)
      || errorManager.isUnauthorized(throwable)
      || errorManager.isConflict(throwable)
      || throwable is InvalidRefreshTokenException
      || errorManager.isSmsTokenNotProvided(webserviceError)
    ) {
      refreshFailedEvent.postValue(null)
    } else if (errorManager.isUnavailableForLegalReasons(throwable)) {
      unavailableEvent.postValue(null)
    } else {
      errorEvent.postValue(throwable)
    }
  }

  private fun trackRefreshSuccess() {
    NewRelicHelper.recordEvent("Authentication", "App", "Connection succeed", hashMapOf("grant_type" to "refresh_token"))
  }

  private fun checkCguVersionAfterAuth(): Single<Boolean> {
    return checkCguVersionUseCase.checkCguVersion()
  }

  private fun onAuthCodeCguResult(context: Context, cguUpToDate: Boolean) {
    // This mirrors onRefreshCguResult but tracks the authorization_code grant; the second-factor
    // path also ends here.
    Handler(Looper.getMainLooper()).post { trackAuthCodeSuccess() }
    registerPushToken()
    if (cguUpToDate) {
      postLoginUseCase.postLogin(context)
        .doOnComplete { onAuthCodePostLoginDone() }
        .applyIoMainCompletable()
        .subscribe(RxCompletableSubscriber())
    } else {
      cguUpdateRequired.postValue(cguUpToDate)
    }
  }

  private fun onAuthCodePostLoginDone() {
    successEvent.postValue(null)
  }

  private fun onAuthCodeError(agwState: String, throwable: Throwable) {
    // Only the state received from the redirect is recorded, along with the grant type.
    NewRelicHelper.recordEvent("Authentication", "AGW", "Retrieve data error", hashMapOf("agw_state" to agwState, "grant_type" to "authorization_code"))
    errorEvent.postValue(throwable)
  }

  private fun clearSessionAndPrefs(unlockHelper: UnlockHelper) {
    // clear() removes every key in the injected preferences, not only the session ones; apply()
    // writes them asynchronously.
    SessionHelper.clearSessionWithAnalytics(unlockHelper, true)
    prefs.edit().clear().apply()
  }

  private fun onDeviceDeleted() {
    deviceDeletedEvent.postValue(null)
  }

  private fun trackAuthCodeSuccess() {
    NewRelicHelper.recordEvent("Authentication", "App", "Connection succeed", hashMapOf("grant_type" to "authorization_code"))
  }

  private fun onProfileOfferLoaded(profileOffer: ProfileOffer) {
    this.profileOffer.postValue(profileOffer)
  }

  private fun registerPushToken() {
    // This runs asynchronously and a failed token fetch is ignored; the result is read only after
    // success is confirmed.
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
      if (task.isSuccessful) {
        val token: String = task.result
        AppFirebaseMessagingService.saveToken(token)
      }
    }
  }

  // Stores the PKCE verifier with a random state and publishes the authorization URL
  private fun buildAuthUrl(isSignup: Boolean, forceLogout: Boolean) {
    // If encoding throws, it does so before saveAgwState, so no state is saved and no URL is
    // published; only the error is recorded and posted.
    val codeVerifier = CodeVerifierUtils.generateRandomVerifier()
    try {
      val challenge = CodeVerifierUtils.createCodeChallenge(codeVerifier)
      val secret = RandomString.generate(32)
      val loginHint = PrefHelper.login?.let {
        URLEncoder.encode(it, "UTF-8")
      }
      TokenManager.saveAgwState(AgwState(codeVerifier, secret))
      // trimEnd removes any trailing slash from the server URL, so a base ending in "/" still
      // yields a single slash before the path. The login hint is appended only when forceLogout is
      // set and a login is stored.
      authUrl.postValue(ApiFactory.serverUrl.trimEnd('/') + "/agw/v3/" +
        (if (isSignup) "signup" else "authorize") + "?client_id=YOUR_CLIENT_ID&code_challenge=" + challenge + "&redirect_uri=myapp://&state=" + secret +
        (if (forceLogout && loginHint != null) "&login=" + loginHint else ""))
    } catch (e: UnsupportedEncodingException) {
      NewRelicHelper.recordException(e)
      errorEvent.postValue(e)
    }
  }
}
