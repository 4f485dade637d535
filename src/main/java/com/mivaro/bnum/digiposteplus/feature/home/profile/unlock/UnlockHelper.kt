/*
 * Guards the app behind a stored unlock mode: none, a PIN checked against an encrypted store, or a
 * biometric prompt tied to an AES key in the Android keystore. Construction sets up the keystore,
 * key generator and cipher, then generates the key last because that step needs the key generator.
 * unlock reads the mode from SharedPreferences and routes to the PIN dialog, to the biometric
 * prompt or straight to success. requestUnlock and onResume are entry points that take the current
 * activity and call unlock. isPrompting and isUnlockPending are shared flags that onResume reads
 * and reset clears.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import android.content.SharedPreferences
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentManager
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.UIHelper
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.SecureString
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.dialog.PincodeDialogBuilder
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.inject.Inject

/**
 * Défini l'ensemble des logiques de verrouillage de l'application
 */
class UnlockHelper @Inject constructor(
    private val application: DigipostePlusApplication,
    private val sharedPreferences: SharedPreferences
) {

    @Inject
    lateinit var uiHelper: UIHelper

    companion object {
        /**
         * Keystore alias used by both createKey and initCipherForKey; the prompt's cipher finds
         * the generated key through this name.
         */
        private const val KEY_NAME = "DEFAULT_KEY_NAME"
        /**
         * SharedPreferences entry holding UnlockMode.key; clear() removes it along with every
         * other entry.
         */
        private const val KEY_UNLOCK_MODE = "UNLOCK_MODE_KEY"
    }

    private lateinit var keyStore: KeyStore
    private lateinit var keyGenerator: KeyGenerator
    private lateinit var defaultCipher: Cipher

    /**
     * Created once in init; cancelFingerprint sets it to null, and after that further cancels do
     * nothing.
     */
    private var cancellationSignal: CancellationSignal? = null
    /**
     * True from authenticate until the prompt reports success or an error; while it is set,
     * onResume does not prompt.
     */
    private var isPrompting: Boolean = false
    private var isUnlockPending: Boolean = false

    /**
     * Created on first use, so the encrypted store is not touched until a PIN is read, saved or
     * cleared.
     */
    private val savedPinCodeStore: SecureString by lazy {
        SecureString("KEY_MAIN_ACCOUNT_ENCRYPTED_PIN")
    }

    private val savedPasswordStore: SecureString by lazy {
        SecureString("KEY_MAIN_ACCOUNT_ENCRYPTED_PASSWORD")
    }

    private fun getSavedPassword(): SecureString {
        return this.savedPasswordStore
    }

    private fun getSavedPinCode(): SecureString {
        return this.savedPinCodeStore
    }

    /**
     * createKey must come after initKeyGenerator because it initialises and uses keyGenerator;
     * each construction generates a key under KEY_NAME.
     */
    init {
        initKeyStore()
        initKeyGenerator()
        initCipher()
        initCancellationSignal()
        createKey(KEY_NAME)
    }

    private fun initCancellationSignal() {
        cancellationSignal = CancellationSignal()
    }

    /**
     * Initialize the cipher to be used later for cryptographic operation
     */
    private fun initCipher() {
        try {
            // AES/CBC/PKCS7 matches the block mode and padding that createKey authorises for the
            // key; a mismatch would make cipher.init reject the keystore key.
            defaultCipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (
            e: NoSuchAlgorithmException) {
            logThrowable(this, e)
        } catch (e: NoSuchPaddingException) {
            logThrowable(this, e)
        }

    }

    /**
     * @param cipher the cipher to be initialized
     * @param keyName the name of the key to be initialized with
     * @return `true` if the cipher initialization is successful, `false` else.
     */
    private fun initCipherForKey(cipher: Cipher, keyName: String): Boolean {
        try {
            // The AndroidKeyStore instance must be loaded, with null parameters, before getKey can
            // be called.
            keyStore.load(null)
            val key = keyStore.getKey(keyName, null) as? SecretKey
            // Returns false when no key exists under keyName or the key is not a SecretKey. On API
            // 24+ a new fingerprint enrollment invalidates the key, init throws an
            // InvalidKeyException subclass and the method returns false.
            return key?.let {
                // This only initialises the cipher; because the key requires user authentication,
                // encrypting with it works only after the biometric prompt succeeds.
                cipher.init(Cipher.ENCRYPT_MODE, it)
                true
            } ?: false
        } catch (e: KeyStoreException) {
            logThrowable(this, e)
        } catch (e: CertificateException) {
            logThrowable(this, e)
        } catch (e: UnrecoverableKeyException) {
            logThrowable(this, e)
        } catch (e: IOException) {
            logThrowable(this, e)
        } catch (e: NoSuchAlgorithmException) {
            logThrowable(this, e)
        } catch (e: InvalidKeyException) {
            logThrowable(this, e)
        }
        return false
    }

    /**
     * Initialize the key generator
     */
    private fun initKeyGenerator() {
        try {
            // With the AndroidKeyStore provider, keys are created inside the keystore under their
            // alias, which is how initCipherForKey later finds them by name.
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
            )
        } catch (e: NoSuchAlgorithmException) {
            logThrowable(this, e)
        } catch (e: NoSuchProviderException) {
            logThrowable(this, e)
        }
    }

    /**
     * Initialize the key store
     */
    private fun initKeyStore() {
        try {
            // Only obtains the instance; initCipherForKey loads it before each lookup.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            logThrowable(this, e)
        }
    }

    /**
     * Create a new key with [keyName] of the name
     */
    private fun createKey(keyName: String): SecretKey? {
        try {
            // The key allows encrypt and decrypt with CBC and PKCS7 only and requires user
            // authentication with no validity window, so each cipher operation must go through
            // BiometricPrompt.
            val keyGenParameterSpec =
                KeyGenParameterSpec.Builder(
                    keyName, KeyProperties.PURPOSE_ENCRYPT
                            or KeyProperties.PURPOSE_DECRYPT
                ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            // Invalidation on new biometric enrollment exists only from API 24; on older devices
            // the key survives enrollment changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                keyGenParameterSpec.setInvalidatedByBiometricEnrollment(true)
            }
            keyGenerator.init(keyGenParameterSpec.build())
            return keyGenerator.generateKey()
        } catch (e: InvalidAlgorithmParameterException) {
            logThrowable(this, e)
        } catch (e: KeyStoreException) {
            logThrowable(this, e)
        }

        return null
    }

    private fun promptFingerPrintDialog(
        activity: BaseActivity, onAuthenticationSucceeded: () -> Unit,
        onAuthenticationFailed: (String?) -> Unit, onCancel: () -> Unit
    ) {
        NewRelicHelper.recordEvent("Authentication", "App", "Connection start", hashMapOf("grant_type" to "refresh_token"))
        if (!initCipherForKey(
                defaultCipher,
                KEY_NAME
            )
        ) {
            // A null message means no specific text is available, unlike the error-code messages
            // below.
            onAuthenticationFailed(null)
            return
        }

        // Wrapping the cipher ties the prompt to the key: the cipher is unlocked only if this
        // authentication succeeds.
        val cryptoObject = BiometricPrompt.CryptoObject(defaultCipher)
        // Callbacks run on the main thread, so they may update the UI directly.
        val executor = ContextCompat.getMainExecutor(activity)
        val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                NewRelicHelper.recordEvent("Authentication", "App", "Biometry error", hashMapOf("grant_type" to "refresh_token", "error_code" to errorCode))
                // 10 : annulation par l'utilisateur, 13 : bouton d'annulation du dialogue
                if (errorCode == 10 || errorCode == 13) {
                    // A user cancel drops the signal and calls onCancel instead of
                    // onAuthenticationFailed.
                    cancelFingerprint()
                    onCancel()
                } else {
                    // Every code other than 7 gets the generic unavailable message; both messages
                    // send the user to the password instead.
                    val errorMessage = when (errorCode) {
                        // 7 : trop de tentatives
                        7 -> {
                            "Trop de tentatives. Veuillez réessayer plus tard ou entrez votre mot de passe pour continuer"
                        }
                        else -> {
                            "Déverrouillage par empreinte indisponible. Veuillez réessayer plus tard ou entrez votre mot de passe pour continuer"
                        }
                    }
                    onAuthenticationFailed(errorMessage)
                }
                // Any error ends the prompt, so the flag is cleared whichever branch ran.
                isPrompting = false
            }

            // A single unrecognised biometric is only logged. The prompt stays open, isPrompting
            // stays true and no failure callback runs.
            override fun onAuthenticationFailed() {
                logInfo(this, "failed")
                NewRelicHelper.recordEvent("Authentication", "App", "Biometry failed", hashMapOf("grant_type" to "refresh_token"))
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                isPrompting = false
                // Success is also checked by encrypting with the returned cipher. If that throws
                // or the crypto object is missing, the caller gets a failure with a null message.
                if (isCryptoObjectUsable(result.cryptoObject)) {
                    onAuthenticationSucceeded.invoke()
                } else {
                    onAuthenticationFailed(null)
                }
            }
        }
        val biometricPrompt = BiometricPrompt(activity, executor, authenticationCallback)
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.getString(R.string.fingerprint_dialog_title))
            .setDescription(activity.getString(R.string.fingerprint_dialog_content))
            .setNegativeButtonText(activity.getString(R.string.common_cancel))
            .build()
        // Asks the library to cancel any authentication already running before starting this one.
        biometricPrompt.cancelAuthentication()
        biometricPrompt.authenticate(promptInfo, cryptoObject)
        isPrompting = true
    }

    /**
     * @return `true` if the cipher unlocked by the biometric authentication can be used
     */
    private fun isCryptoObjectUsable(cryptoObject: BiometricPrompt.CryptoObject?): Boolean {
        val cipher = cryptoObject?.cipher ?: return false
        return try {
            // Encrypting one 16-byte block with PKCS7 padding gives 32 bytes. The call completes
            // only if the keystore accepts the authentication; otherwise it throws and the result
            // is false.
            cipher.doFinal(ByteArray(16)) != null
        } catch (e: GeneralSecurityException) {
            logThrowable(this, e)
            false
        } catch (e: IllegalStateException) {
            logThrowable(this, e)
            false
        }
    }

    /**
     * Display a dialog prompting the user to input is pin code
     */
    private fun promptPinCodeDialog(
        activity: BaseActivity,
        onAuthenticationSucceeded: () -> Unit,
        onAuthenticationFailed: (String?) -> Unit
    ) {
        // Declared before the builder so the PIN callback can capture them; both are assigned
        // before the dialog is shown and the callback can fire.
        var dialog: AlertDialog? = null
        var builder: PincodeDialogBuilder? = null
        builder = PincodeDialogBuilder(activity) { pinCodeInput ->
            val savedPinCode = getSavedPinCode().read(true)

            val isSame = savedPinCode == pinCodeInput
            // The error shows on a mismatch and hides on a match, so a corrected entry clears a
            // previous error.
            builder?.setErrorVisible(!isSame)
            if (isSame) {
                DeviceUtils.hideKeyboard(activity)
                dialog?.dismiss()
                onAuthenticationSucceeded.invoke()
            } else {
                // On a wrong PIN the dialog stays open, and each wrong attempt calls the failure
                // block again with a null message.
                onAuthenticationFailed.invoke(null)
            }
        }
        dialog = builder.buildDialog()
        dialog.show()
    }

    fun clear() {
        getSavedPinCode().delete()
        getSavedPassword().delete()
        // Wipes every entry in these preferences, including the unlock mode, so getUnlockMode
        // returns NONE afterwards.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * @return A [UnlockMode] mode
     */
    fun getUnlockMode(): UnlockMode {
        // A missing entry defaults to NONE's key. For example, a stored PIN_CODE maps to PIN_CODE,
        // and an unknown stored value maps to NONE through fromKey.
        val unlockMode = sharedPreferences.getString(KEY_UNLOCK_MODE, UnlockMode.defaultMode().key)
        return unlockMode?.let { UnlockMode.fromKey(it) } ?: UnlockMode.NONE
    }

    fun reset() {
        // Clearing both flags stops onResume from prompting until the pending flag is set again.
        isPrompting = false
        isUnlockPending = false
    }

    /**
     * Save the pin code [pinCode] in encrypted format
     */
    fun savePinCode(pinCode: String) {
        getSavedPinCode().save(pinCode, true)
    }

    fun saveUnlockMode(unlockMode: UnlockMode) {
        sharedPreferences.edit().run {
            putString(KEY_UNLOCK_MODE, unlockMode.key)
            // apply writes in the background, but the in-memory value changes at once, so an
            // immediate getUnlockMode sees the new mode.
            apply()
        }
    }

    fun cancelFingerprint() {
        // Only the first call cancels; it then drops the signal, and nothing in this class creates
        // a new one.
        cancellationSignal?.let {
            it.cancel()
            cancellationSignal = null
        }
    }

    /**
     * Unlock the application based on the mode store. If no mode is store, it just run the
     * [onAuthenticationSucceeded] block
     *
     * @param activity The activity
     * @param onAuthenticationSucceeded A block that is run if the authentication succeeded
     *                                  or if no mode has been define
     * @param onAuthenticationFailed A block that is run if the authentication failed.
     *                               A [String] message is passed for fingerprint use case
     */
    fun unlock(
        activity: BaseActivity, onAuthenticationSucceeded: () -> Unit,
        onAuthenticationFailed: (String?) -> Unit
    ) {
        val unlockMode = getUnlockMode()
        // NONE and any mode not handled below go straight to success. The fingerprint branch
        // passes an empty cancel block, so a user cancel reaches neither callback.
        when (unlockMode) {
            UnlockMode.FINGERPRINT ->
                promptFingerPrintDialog(
                    activity, onAuthenticationSucceeded, onAuthenticationFailed, onCancel = {

                    }
                )

            UnlockMode.PIN_CODE -> promptPinCodeDialog(
                activity, onAuthenticationSucceeded, onAuthenticationFailed
            )
            else -> onAuthenticationSucceeded.invoke()
        }
    }

    /**
     * Called by every screen when it resumes: a pending unlock is asked on the screen in front,
     * unless a prompt is already showing.
     */
    fun onResume() {
        // With no BaseActivity in front there is nothing to prompt on, so it returns silently.
        val activity = DigipostePlusApplication.currentActivity as? BaseActivity ?: return
        if (isUnlockPending && !isPrompting) {
            // Success calls reset, which clears both flags. Failure is ignored, so the pending
            // flag stays set for the next resume.
            unlock(activity, { reset() }, { })
        }
    }

    /**
     * Asks for the unlock mode on the screen in front before [onUnlocked] runs; with no screen to
     * ask on, [onCancel] runs.
     */
    fun requestUnlock(fragmentManager: FragmentManager, onUnlocked: () -> Unit, onCancel: () -> Unit = {}) {
        val activity = DigipostePlusApplication.currentActivity as? BaseActivity
        // A destroyed fragment manager is treated like a missing activity, so the caller gets
        // onCancel instead of a prompt.
        if (activity == null || fragmentManager.isDestroyed) {
            onCancel()
        } else {
            // Failures are ignored here; only success reaches the caller, through onUnlocked.
            unlock(activity, onUnlocked) { }
        }
    }

    /**
     * Verify is [pinCode] is the same than saved [UnlockMode.PIN_CODE]
     *
     * @param onAuthenticationSucceeded A block that is run if the pin code is the same
     * @param onAuthenticationFailed A block that is run if the pin code is incorrect
     */
    fun verifyPinCode(
        pinCode: String,
        onAuthenticationSucceeded: () -> Unit,
        onAuthenticationFailed: () -> Unit
    ) {
        // Same comparison as the PIN dialog but without any UI; the saved PIN is read again on
        // every call.
        if (getSavedPinCode().read(true) == pinCode) {
            onAuthenticationSucceeded.invoke()
        } else {
            onAuthenticationFailed.invoke()
        }
    }

}
