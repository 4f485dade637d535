/*
 * Shows the profile screen where the unlock mode (none, fingerprint or PIN code) is chosen, and
 * passes choices to the view model. The adapter calls back through the listener methods:
 * fingerprint, none and PIN entry call updateUnlockMode with the fragment's context, while
 * onModeChanged only redraws the list and logs analytics. The view model's three streams answer
 * back: errors show a snackbar, unlockResult redraws the list from the saved mode, and
 * unlockStatus closes the screen with a confirmation.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.adapter.UnlockModeFlexibleAdapter
import kotlinx.android.synthetic.main.fragment_unlock_mode.*
import javax.inject.Inject

class UnlockModeFragment : BaseFragment(R.layout.fragment_unlock_mode),
    UnlockModeFlexibleAdapter.UnlockModeAdapterListener {

    /**
     * Set by the member injector; reading it before injection throws, as it is lateinit.
     */
    @Inject
    lateinit var unlockModeViewModelImpl: IUnlockModeViewModel

    private lateinit var adapter: UnlockModeFlexibleAdapter

    open override fun getToothpickModule() = UnlockModeModule(this)

    /**
     * The value is ignored: the list re-reads the saved mode, for example after the view model's
     * second confirm callback posts true, so a toggle the user flipped snaps back. The adapter is
     * lateinit, so this must not fire before initData assigns it.
     */
    private fun onUnlockModeChanged(o: Any?) {
        adapter.updateSetting(unlockHelper.getUnlockMode(), true)
    }

    private fun onUnlockModeUpdated(o: Any?) {
        // When the fragment is detached there is no activity for the keyboard or string lookup, so
        // no feedback is shown.
        val activity = activity ?: return

        DeviceUtils.hideKeyboard(activity)
        uiHelper.emitDismiss()
        uiHelper.showSnackbar(
            SnackbarData(
                text = activity.getString(R.string.profil_home_menu_unlock_mode_updated),
                duration = 0
            )
        )
    }


    private fun onUnlockModeError(e: Throwable?) {
        // Null errors are dropped without any message.
        if (e != null) {
            DigiposteSnackbar.showErrorFor(view, e)
        }
    }

    open override fun onFingerprintEnabled() {
        // Without a context (detached fragment) the choice is dropped and nothing is saved.
        context?.let {
            unlockModeViewModelImpl.updateUnlockMode(it, unlockHelper, UnlockMode.FINGERPRINT)
        }
    }

    open override fun onNoModeEnabled() {
        context?.let {
            unlockModeViewModelImpl.updateUnlockMode(it, unlockHelper, UnlockMode.NONE)
        }
    }

    open override fun initViews() {
        unlockModeViewModelImpl.errorEvent.observe(this, ::onUnlockModeError)
        unlockModeViewModelImpl.unlockResult.observe(this, ::onUnlockModeChanged)
        unlockModeViewModelImpl.unlockStatus.observe(this, ::onUnlockModeUpdated)
    }

    open override fun initData() {
        adapter = UnlockModeFlexibleAdapter(
            recycler_view,
            this
        )

        recycler_view.adapter = adapter
        adapter.updateSetting(unlockHelper.getUnlockMode(), true)
    }

    open override fun onModeChanged(mode: UnlockMode, enabled: Boolean) {
        adapter.updateSetting(mode, enabled)

        // AT Internet track click
        var eventName = when (mode) {
            // Only FINGERPRINT maps to the biometrics events; every other mode, NONE included,
            // logs the PIN-code events, e.g. NONE with enabled false gives "desactiver_code_pin".
            UnlockMode.FINGERPRINT -> if (enabled) "activer_biometrie" else "desactiver_biometrie"
            else -> if (enabled) "activer_code_pin" else "desactiver_code_pin"
        }
        atInternetManager.sendClickTouch(eventName, "profil", "securite", "deverrouillage", 2)

    }

    /**
     * The PIN is sent with PIN_CODE; the analytics click below is logged even when no context was
     * available and nothing was saved.
     */
    open override fun onPinCodeEntered(pinCode: kotlin.String) {
        context?.let {
            unlockModeViewModelImpl.updateUnlockMode(it, unlockHelper, UnlockMode.PIN_CODE, pinCode)
        }

        // AT Internet track click
        var eventName = "valider_code_pin"
        atInternetManager.sendClickTouch(eventName, "profil", "securite", "deverrouillage", 2)

    }

    override fun onPostResume() {
        super.onPostResume()
        // A page view is logged on every resume, not just the first show.
        atInternetManager.sendPageViewWithChapter2("deverrouillage", 2, "profil", "securite")
    }
}
