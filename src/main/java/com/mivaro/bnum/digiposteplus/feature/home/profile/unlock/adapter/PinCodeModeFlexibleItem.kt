/*
 * Shows the PIN entry card: two fields, each checked against a four-digit rule, with the second
 * also checked against the first. Every edit in either field re-runs both checks and turns the
 * validate button on or off. A click on validate shows the errors of both fields and hands the
 * first field's text to onPinCodeEntered only when neither field fails. Conditions and text
 * watchers are attached once per view holder, guarded by fieldsConfigured. The click listener,
 * field labels, accessibility and toggle reset are applied again on every bind.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setFieldLabel
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.item_unlock_mode_pin_code.view.*

class PinCodeModeFlexibleItem(
    private val listener: UnlockModeFlexibleAdapter.UnlockModeAdapterListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    companion object {
        /**
         * Matches exactly four ASCII digits: "1234" passes, while "123", "12345" and "12a4" fail.
         */
        private val PIN_CODE_PATTERN: Pattern = Pattern.compile("^[0-9]{4}$")
    }

    override fun getLayoutRes(): Int = R.layout.item_unlock_mode_pin_code

    // Every instance equals every other, so a PIN item rebuilt on refresh is not told apart from
    // the previous one by equals.
    override fun equals(other: Any?): Boolean {
        return other is PinCodeModeFlexibleItem
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    // The cast holds because createViewHolder always returns this item's ViewHolder.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bindPinCodeMode(listener)
    }

    class ViewHolder(
        private var view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter), TextWatcher {

        /**
         * Guard so conditions and watchers are added only on the first bind of this holder;
         * without it, each rebind would stack another condition and another watcher on the same
         * fields.
         */
        private var fieldsConfigured = false

        /**
         * Both fields show their errors before the check, so the user sees every failing field at
         * once; the PIN goes to the listener only when both pass.
         */
        private fun validatePinCode(root: View, listener: UnlockModeFlexibleAdapter.UnlockModeAdapterListener, view: View) {
            root.pin_code.showErrors()
            root.confirm_pin_code.showErrors()
            if (!root.pin_code.hasErrors() && !root.confirm_pin_code.hasErrors()) {
                listener.onPinCodeEntered(root.pin_code.text.toString())
            }
        }

        // Resets the password visibility toggle once the field has been laid out
        private fun clearTextInputLayoutFocus(layout: TextInputLayout, view: View, toggleEnabled: Boolean) {
            // The listener removes itself on the first layout pass, so the reset runs once per
            // call. It cycles the toggle through true and false and then sets toggleEnabled, so
            // the toggle ends in the requested state whatever state it had before.
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener (this)
                    layout.setPasswordVisibilityToggleEnabled(true)
                    layout.setPasswordVisibilityToggleEnabled(false)
                    layout.setPasswordVisibilityToggleEnabled(toggleEnabled)
                }
            })
        }

        override fun afterTextChanged(s: Editable?) {
            view.pin_code.showErrors()
            view.confirm_pin_code.showErrors()
            // Both fields are re-checked on any edit, so editing the first field also updates the
            // confirm match. For example, "1234" with "123" leaves the button disabled, and "1234"
            // with "1234" enables it.
            view.validate.isEnabled = view.pin_code.text?.isNotEmpty() == true && view.confirm_pin_code.text?.isNotEmpty() == true && !view.pin_code.hasErrors() && !view.confirm_pin_code.hasErrors()
        }

        /**
         * Left empty because only afterTextChanged is used from TextWatcher.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        /**
         * Left empty for the same reason; all checks happen after the text changes.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        fun bindPinCodeMode(listener: UnlockModeFlexibleAdapter.UnlockModeAdapterListener) {
            // The same string serves as the first field's hint, its error text and both field
            // labels.
            val pinErrorViolated = view.context.getString(R.string.unlock_mode_pin_code_condition_format)
            if (!fieldsConfigured) {
                fieldsConfigured = true
                view.pin_code.addCondition(
                    conditionHint = pinErrorViolated,
                    violatedText = pinErrorViolated,
                    condition = {
                        PIN_CODE_PATTERN.matcher(it).matches()
                    }
                )
                val errorBothPinTextViolated = view.context.getString(R.string.unlock_mode_pin_code_not_equals)
                // The confirm field passes only if it is non-empty, equal to the first field's
                // current text and four digits. For example, "1234" against "1234" passes, while
                // "1243" against "1234" fails.
                view.confirm_pin_code.addCondition(
                    conditionHint = view.context.getString(R.string.unlock_mode_pin_code_equals),
                    violatedText = errorBothPinTextViolated,
                    condition = {
                        it.isNotEmpty() && it == view.pin_code.text.toString() && PIN_CODE_PATTERN.matcher(
                            it
                        ).matches()
                    },
                    otherPinField = view.pin_code
                )

                // The holder itself is the watcher for both fields, so each edit lands in
                // afterTextChanged.
                view.pin_code.addTextChangedListener(this)
                view.confirm_pin_code.addTextChangedListener(this)
            }
            // Set on every bind so a click reports to the listener passed in the latest bind.
            view.validate.setOnClickListener {
                validatePinCode(view, listener, it)
            }

            view.pin_code.setFieldLabel(pinErrorViolated)
            view.confirm_pin_code.setFieldLabel(pinErrorViolated)

            view.validate.setFormAccessibility(listOf(view.pin_code, view.confirm_pin_code))

            // The first field keeps its visibility toggle, while the confirm field has it turned
            // off.
            clearTextInputLayoutFocus(view.text_input_pin, view.pin_code, true)
            clearTextInputLayoutFocus(view.text_input_pin_confirm, view.confirm_pin_code, false)
        }
    }
}
