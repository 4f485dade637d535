/*
 * Shows the fingerprint and PIN switches as mutually exclusive choices, along with a help button
 * that opens the PIN tooltip dialog. Each switch starts from the shared settings map. A user
 * change goes through onSwitchChanged, which refuses fingerprint without strong biometrics,
 * unchecks the other switch and reports to the listener. The fingerprint row is hidden when the
 * device has no biometrics.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.adapter

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.isBiometricAvailable
import com.mivaro.bnum.digiposteplus.core.extension.android.isStrongBiometricAvailable
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.showFingerprintNotEnrolled
import com.mivaro.bnum.digiposteplus.core.ui.showPinCodeTooltip
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockMode
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_unlock_modes.view.*

class UnlockModesFlexibleItem(
    private val listener: UnlockModeFlexibleAdapter.UnlockModeAdapterListener,
    private val settings: HashMap<UnlockMode, Boolean>
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_unlock_modes

    // Every instance equals every other, so the switches item rebuilt on each refresh is not told
    // apart by equals.
    override fun equals(other: Any?): Boolean {
        return other is UnlockModesFlexibleItem
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bindModes(listener, settings)
    }

    class ViewHolder(
        private var view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        private fun showHelpDialog(button: ImageButton, view: View) {
            DigiposteAlertBuilder(button.context).showPinCodeTooltip()
        }

        private fun bindSwitches(
            switchView: SwitchCompat,
            mirrorSwitch: SwitchCompat,
            mode: UnlockMode,
            listener: UnlockModeFlexibleAdapter.UnlockModeAdapterListener,
            settings: HashMap<UnlockMode, Boolean>
        ) {
            // A mode missing from settings shows as unchecked. This set happens before the new
            // listener is attached, and any listener left from an earlier bind ignores it because
            // of the press check.
            switchView.isChecked = settings[mode] == true
            switchView.setOnCheckedChangeListener { button, checked ->
                onSwitchChanged(mode, this, mirrorSwitch, switchView, listener, button, checked)
            }
        }

        private fun onSwitchChanged(unlockMode: UnlockMode, holder: ViewHolder, mirrorSwitch: SwitchCompat, switchView: SwitchCompat, listener: UnlockModeFlexibleAdapter.UnlockModeAdapterListener, button: CompoundButton, checked: Boolean) {
            // Only user-driven changes, by press or accessibility focus, are handled. Programmatic
            // changes, such as the mirror being unchecked or isChecked being set on bind, pass
            // through with no effect.
            if (button.isPressed || button.isAccessibilityFocused) {
                // Cannot enabled biometric on devices that do not support biometric authentication
                if (checked && unlockMode == UnlockMode.FINGERPRINT && !holder.view.context.isStrongBiometricAvailable()) {
                    // Reverts the switch the user just turned on, then explains why and stops
                    // before any callback.
                    button.toggle()
                    DigiposteAlertBuilder(holder.view.context).showFingerprintNotEnrolled()
                    return
                }
                // Keeps the two modes exclusive. The mirror is not being pressed, so its own
                // listener passes over this change.
                if(mirrorSwitch.isChecked && checked) {
                    mirrorSwitch.isChecked = false
                }
                // switchView is the switch that fired, so its isChecked already equals checked.
                // This runs whenever a user turns a switch off, which leaves no mode on.
                if(!switchView.isChecked && !checked) {
                    listener.onNoModeEnabled()
                }
                // Runs after onNoModeEnabled for every user change, on or off.
                listener.onModeChanged(unlockMode, checked)
                if(checked && unlockMode == UnlockMode.FINGERPRINT) {
                    // The extra fingerprint callback comes only after onModeChanged has reported
                    // the change.
                    listener.onFingerprintEnabled()
                }
            }
        }

        fun bindModes(
            listener: UnlockModeFlexibleAdapter.UnlockModeAdapterListener,
            settings: HashMap<UnlockMode, Boolean>
        ) {
            view.componentHelpImageButton.apply {
                // Reads as the help text, " : ", then the PIN code label.
                contentDescription = context.getString(R.string.go_help_page) + " : " +
                context.getString(R.string.unlock_mode_pin_code)
                setOnClickListener {
                    showHelpDialog(this, it)
                }
            }
            // Each switch is passed as the other's mirror, so turning one on turns the other off.
            bindSwitches(
                view.fingerprint_switch,
                view.pin_code_switch,
                UnlockMode.FINGERPRINT,
                listener,
                settings
            )
            bindSwitches(
                view.pin_code_switch,
                view.fingerprint_switch,
                UnlockMode.PIN_CODE,
                listener,
                settings
            )
            // Visibility uses isBiometricAvailable, while turning fingerprint on requires
            // isStrongBiometricAvailable, so the row can show but still refuse to turn on.
            view.fingerprint_group.visibility =
                if (view.context.isBiometricAvailable()) View.VISIBLE else View.GONE
        }
    }
}
