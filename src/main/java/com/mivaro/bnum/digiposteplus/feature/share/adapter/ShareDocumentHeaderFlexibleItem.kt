/*
 * Builds the header row of the share screen in a FlexibleAdapter list: the item stores the share
 * settings, and each bind has the view holder fill the name, end date and password fields and two
 * switches, attach listeners, and report user changes through ShareDocumentHeaderListener. Date
 * picking goes to the listener with a window from one day to one month ahead. A saved password is
 * restored through a main-thread Handler after a delay. Old text watchers and pending restores are
 * removed on each bind, so a recycled holder does not keep callbacks from earlier binds.
 */
package com.mivaro.bnum.digiposteplus.feature.share.adapter

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.roundToHalfHourInWeek
import com.mivaro.bnum.digiposteplus.core.extension.android.containsSpecialCharacters
import com.mivaro.bnum.digiposteplus.core.extension.android.setDateAt
import com.mivaro.bnum.digiposteplus.core.extension.android.setValidationMessage
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.component.ConditionsMaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import org.joda.time.DateTime
import org.joda.time.MutableDateTime

/**
 * Adapter item for the share document header.
 */
class ShareDocumentHeaderFlexibleItem(
    private val isOnProfile: Boolean,
    private val shareDefaultName: String,
    private val endDateTime: DateTime,
    private val password: String?,
    private val isSecurityCodeActivated: Boolean,
    private val shareDocumentHeaderListener: ShareDocumentHeaderListener,
    private val onBoardAnchorProvider: OnBoardAnchorProvider
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Any two header items compare equal whatever settings they carry, since only the type is
     * checked.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShareDocumentHeaderFlexibleItem
    }

    /**
     * The holder must be a ShareDocumentsHeaderViewHolder, or the cast throws. Constructor values
     * are passed through unchanged, and payloads are ignored, so every bind redoes the full setup.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ShareDocumentsHeaderViewHolder).bindData(
            isOnProfile,
            shareDefaultName,
            endDateTime,
            password,
            isSecurityCodeActivated,
            shareDocumentHeaderListener,
            onBoardAnchorProvider
        )
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ShareDocumentsHeaderViewHolder {
        // The view comes from the layout named by getLayoutRes.
        return ShareDocumentsHeaderViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        // This layout must contain every id the holder looks up with findViewById, or those calls
        // return null and the typed access fails.
        return R.layout.item_share_document_header
    }

    /**
     * Holds per-row state that outlives a single bind: the current watchers and the pending
     * password restore. bindData can therefore undo its previous bind before wiring the new
     * values.
     */
    class ShareDocumentsHeaderViewHolder(
        view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Same view as contentView's parent item view; updateLinkState looks up the link controls
         * through it.
         */
        val rootView: View = view

        /**
         * Kept so the next bind can remove this exact watcher before adding a new one.
         */
        private var nameWatcher: TextWatcher? = null
        private var passwordWatcher: TextWatcher? = null
        /**
         * Posts to the main looper, so the delayed password restore runs on the UI thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * The last posted restore; it is cancelled on rebind so a password from an earlier bind
         * cannot land in the field later.
         */
        private var pendingPasswordSet: Runnable? = null

        companion object {
            /**
             * Milliseconds between bind and the password restore.
             */
            private const val passwordSetDelay = 500L
        }

        /**
         * Runs once per holder, not per bind. The quantity 4 picks the plural form and also fills
         * in the count, matching the four-character rule added in bindData.
         */
        init {
            val limitCharactersMsg = contentView.resources.getQuantityString(
                R.plurals.common_characters_limitation, 4, 4
            )
            val specialCharactersMsg = contentView.context.getString(
                R.string.common_rules_special_characters
            )
            with(contentView) {
                findViewById<MaterialEditText>(R.id.create_share_link_name).setValidationMessage()
                findViewById<MaterialEditText>(R.id.create_share_link_date).setValidationMessage(
                    context.getString(R.string.create_share_limit_date)
                )
                // Both rule texts are joined with a comma and no space.
                findViewById<ConditionsMaterialEditText>(R.id.create_share_link_password).setValidationMessage(
                    "$limitCharactersMsg,$specialCharactersMsg"
                )
            }
        }

        /**
         * Order matters: link state first, then listeners and watchers, and only then the field
         * values. The setText and isChecked calls below therefore fire this bind's callbacks.
         */
        @SuppressWarnings("MagicNumber")
        fun bindData(
            onProfile: Boolean,
            shareDefaultName: String,
            endDateTime: DateTime,
            password: String?,
            securityCodeActivated: Boolean,
            shareDocumentHeaderListener: ShareDocumentHeaderListener,
            onBoardAnchorProvider: OnBoardAnchorProvider
        ) {
            with(contentView) {
                // Runs before this bind sets the switch listeners, so a checked-state change here
                // reaches whatever listener an earlier bind left on the switch, or none on the
                // first bind.
                updateLinkState(rootView, endDateTime, onProfile)

                findViewById<SwitchCompat>(R.id.create_share_link_security_code_switch).setOnCheckedChangeListener { view, isChecked ->
                    onPasswordSwitchChanged(this@with, shareDocumentHeaderListener, view, isChecked)
                }

                findViewById<SwitchCompat>(R.id.share_link_activate_link_switch).setOnCheckedChangeListener { view, isChecked ->
                    onDateSwitchChanged(this@with, shareDocumentHeaderListener, view, isChecked)
                }

                findViewById<Button>(R.id.share_link_confirm_button).setOnClickListener {
                    onConfirmClicked(shareDocumentHeaderListener, it)
                }

                // The picker is seeded with the endDateTime captured at this bind, not with the
                // date currently shown in the field.
                findViewById<MaterialEditText>(R.id.create_share_link_date).setOnClickListener {
                    onEndDateClicked(this@ShareDocumentsHeaderViewHolder, shareDocumentHeaderListener, endDateTime, it)
                }

                // Without this removal, each rebind of a recycled holder would add another
                // watcher, and onNameChanged would fire once per bind.
                nameWatcher?.let { findViewById<MaterialEditText>(R.id.create_share_link_name).removeTextChangedListener(it) }
                nameWatcher = object :
                        TextWatcher {
                        override fun afterTextChanged(s: Editable) {}
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {}

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Reports the whole current text on every change, including the
                            // setText of shareDefaultName further down.
                            shareDocumentHeaderListener.onNameChanged(s.toString())
                        }
                    }.also { findViewById<MaterialEditText>(R.id.create_share_link_name).addTextChangedListener(it) }

                val limitCharactersMsg = resources.getQuantityString(
                    R.plurals.common_characters_limitation, 4, 4
                )
                val specialCharactersMsg = context.getString(
                    R.string.common_rules_special_characters
                )
                // Conditions are cleared first so rebinding does not stack duplicate rules.
                findViewById<ConditionsMaterialEditText>(R.id.create_share_link_password).clearConditions()
                // Length rule: "abc" fails and "abcd" passes.
                findViewById<ConditionsMaterialEditText>(R.id.create_share_link_password).addCondition(
                    limitCharactersMsg, limitCharactersMsg, { it.length >= 4 }
                )
                findViewById<ConditionsMaterialEditText>(R.id.create_share_link_password).addCondition(
                    specialCharactersMsg, specialCharactersMsg, {
                    // Passes only when containsSpecialCharacters finds none in the text.
                    !it.containsSpecialCharacters()
                }
                )

                passwordWatcher?.let { findViewById<ConditionsMaterialEditText>(R.id.create_share_link_password).removeTextChangedListener(it) }
                passwordWatcher = object :
                        TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            // Validity is read after the edit has been applied and is reported
                            // before the new password text.
                            shareDocumentHeaderListener.onPasswordValidityChanged(!findViewById<ConditionsMaterialEditText>(R.id.create_share_link_password).hasErrors())
                            shareDocumentHeaderListener.onPasswordChanged(s.toString())
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Errors are shown on every keystroke, not only when the field loses
                            // focus.
                            findViewById<ConditionsMaterialEditText>(R.id.create_share_link_password).showErrors()
                        }
                    }.also { findViewById<ConditionsMaterialEditText>(R.id.create_share_link_password).addTextChangedListener(it) }
                // The field is handed over only after its watcher and conditions are in place.
                shareDocumentHeaderListener.onPasswordFieldReady(findViewById(R.id.create_share_link_password))

                findViewById<MaterialEditText>(R.id.create_share_link_name).setText(shareDefaultName)

                // An end date already in the past is not shown. The field shows the current time
                // passed through roundToHalfHourInWeek instead.
                if (endDateTime.isBeforeNow) {
                    findViewById<MaterialEditText>(R.id.create_share_link_date).setDateAt(DateTime().roundToHalfHourInWeek().millis)
                } else {
                    findViewById<MaterialEditText>(R.id.create_share_link_date).setDateAt(endDateTime.millis)
                }

                // Cancels any restore still waiting from a previous bind.
                pendingPasswordSet?.let { mainHandler.removeCallbacks(it) }
                // Restore the saved password after a short delay
                if (!password.isNullOrEmpty()) {
                    pendingPasswordSet = Runnable {
                        setPasswordText(this, password)
                    }.also { mainHandler.postDelayed(it, passwordSetDelay) }
                }

                // CompoundButton notifies only on an actual state change. When it does change, the
                // listener set above toggles the password layout and informs
                // shareDocumentHeaderListener.
                findViewById<SwitchCompat>(R.id.create_share_link_security_code_switch).isChecked = securityCodeActivated

                onBoardAnchorProvider.setFirstAnchor(this.findViewById<SwitchCompat>(R.id.create_share_link_security_code_switch))
            }
        }

        /**
         * Checked shows the date input and its description, enables confirm and hides the overlay.
         * Unchecked does the reverse. The listener is notified between the button and overlay
         * updates.
         */
        private fun onDateSwitchChanged(
            view: View,
            listener: ShareDocumentHeaderListener,
            switchButton: CompoundButton,
            isChecked: Boolean
        ) {
            view.findViewById<TextInputLayout>(R.id.text_input_share_link_date).visibility =
                if (isChecked) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.create_share_link_date_description).visibility =
                if (isChecked) View.VISIBLE else View.GONE
            view.findViewById<Button>(R.id.share_link_confirm_button).isEnabled = isChecked
            listener.onDateSwitchChanged(isChecked)
            view.findViewById<FrameLayout>(R.id.overlay_layout).visibility =
                if (isChecked) View.GONE else View.VISIBLE
        }

        /**
         * Only the password input layout's visibility follows the switch; the field's text and
         * conditions stay as they are.
         */
        private fun onPasswordSwitchChanged(
            view: View,
            listener: ShareDocumentHeaderListener,
            switchButton: CompoundButton,
            isChecked: Boolean
        ) {
            view.findViewById<TextInputLayout>(R.id.create_share_link_password_text_input_layout).visibility =
                if (isChecked) View.VISIBLE else View.GONE

            listener.onPasswordSwitchChanged(isChecked)
        }

        private fun onConfirmClicked(listener: ShareDocumentHeaderListener, view: View) {
            listener.onConfirmClicked()
        }

        private fun onEndDateClicked(
            holder: ShareDocumentsHeaderViewHolder,
            listener: ShareDocumentHeaderListener,
            endDateTime: DateTime,
            view: View
        ) {
            // Delegates to the holder passed in, which here is always this holder.
            holder.dispatchEndDate(listener, endDateTime)
        }

        /**
         * Joda months run from 1 to 12 and are passed as 0 to 11, so March (3) becomes 2. The
         * window is computed from the current time: at least one day and at most one calendar
         * month ahead. Joda clamps the month step, so 31 January gives the last day of February.
         */
        private fun dispatchEndDate(
            listener: ShareDocumentHeaderListener,
            endDateTime: DateTime
        ) {
            val minEndDateTime = DateTime().toMutableDateTime().apply {
                addDays(1)
            }
            val maxEndDateTime = DateTime().toMutableDateTime().apply {
                addMonths(1)
            }
            listener.showEndDatePicker(
                endDateTime.year,
                endDateTime.monthOfYear - 1,
                endDateTime.dayOfMonth,
                minEndDateTime,
                maxEndDateTime
            )
        }

        /**
         * Called from the delayed Runnable; the setText triggers passwordWatcher.
         */
        private fun setPasswordText(it: View, password: String) {
            it.findViewById<ConditionsMaterialEditText>(R.id.create_share_link_password).setText(password)
        }

        /**
         * Changes nothing when not on the profile, leaving visibilities as the layout or an
         * earlier bind set them. On the profile, a future date checks the link switch and shows
         * the date input. A past date shows the overlay and hides the input. A date exactly equal
         * to now matches neither branch. The future branch does not hide the overlay.
         */
        private fun updateLinkState(rootView: View, endDateTime: DateTime, onProfile: Boolean) {
            if (onProfile) {
                rootView.findViewById<SwitchCompat>(R.id.share_link_activate_link_switch).visibility = View.VISIBLE

                rootView.findViewById<ConstraintLayout>(R.id.share_copy_link_layout).visibility = View.VISIBLE
                rootView.findViewById<TextView>(R.id.mandatory_fields_text).visibility = View.VISIBLE

                when {
                    endDateTime.isAfterNow -> {
                        rootView.findViewById<SwitchCompat>(R.id.share_link_activate_link_switch).isChecked =
                            true
                        rootView.findViewById<TextInputLayout>(R.id.text_input_share_link_date).visibility =
                            View.VISIBLE
                        rootView.findViewById<TextView>(R.id.create_share_link_date_description).visibility =
                            View.VISIBLE
                        rootView.findViewById<Button>(R.id.share_link_confirm_button).isEnabled = true
                    }
                    endDateTime.isBeforeNow -> {
                        rootView.findViewById<FrameLayout>(R.id.overlay_layout).visibility =
                            View.VISIBLE
                        rootView.findViewById<Button>(R.id.share_link_confirm_button).isEnabled = false
                        rootView.findViewById<TextInputLayout>(R.id.text_input_share_link_date).visibility =
                            View.GONE
                        rootView.findViewById<TextView>(R.id.create_share_link_date_description).visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    /**
     * Receives every user change from the header; the item itself stores none of the edited
     * values.
     */
    interface ShareDocumentHeaderListener {
        fun onPasswordValidityChanged(validity: Boolean)
        fun onConfirmClicked()
        /**
         * month is 0-based, and both bounds are mutable instances created for each call.
         */
        fun showEndDatePicker(
            year: Int,
            month: Int,
            day: Int,
            minEndDateTime: MutableDateTime,
            maxEndDateTime: MutableDateTime
        )

        /**
         * Called on every bind with the same password field instance.
         */
        fun onPasswordFieldReady(validField: ConditionsMaterialEditText)
        fun onPasswordSwitchChanged(isActivated: Boolean)
        fun onPasswordChanged(password: String)
        fun onNameChanged(name: String)
        fun onDateSwitchChanged(isActivated: Boolean)
    }
}
