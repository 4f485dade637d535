package com.mivaro.bnum.digiposteplus.feature.sample

import android.content.Context
import android.content.Intent
import android.util.Patterns

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity

import kotlinx.android.synthetic.main.activity_ui_sample.*

/**
 * Activity used to display reusable UI components
 */
class UiSampleActivity : BaseActivity(layoutId = R.layout.activity_ui_sample) {

    companion object {

        /**
         * Creates the intent that starts the activity
         */
        fun createIntent(fromActivity: Context): Intent {
            return Intent(fromActivity, UiSampleActivity::class.java)
        }
    }

    override fun onDependenciesInjected() {
        super.onDependenciesInjected()
        // Conditions are registered once injection is done; conditionEditText receives two of
        // them, a minimum length and an email format.
        conditionEditTextName.addCondition(
            conditionHint = "3 caractères",
            conditionError = "3 caractères obligatoires",
            isValid = { input -> input.length >= 3 })

        conditionEditText.addCondition(
            conditionHint = "4 caractères",
            conditionError = "4 caractères obligatoires",
            isValid = { input -> input.length >= 4 })

        conditionEditText.addCondition(
            conditionHint = "Email valide",
            conditionError = "E-mail invalide",
            isValid = { input -> Patterns.EMAIL_ADDRESS.matcher(input).matches() })

        // Reads conditionEditText's text at the moment of checking, and a blank input never passes
        // even when both fields are empty.
        conditionEditTextEquals.addCondition(
            conditionHint = "Indentique",
            conditionError = "Indentique",
            isValid = { input -> input.isNotBlank() && input == conditionEditText.text.toString() },
            fieldToCheck = conditionEditText)

        password.addCondition(
            conditionHint = "4 caractères",
            conditionError = "4 caractères obligatoires",
            isValid = { input -> input.length >= 4 })

        // All four fields are validated before any hasError is read, so every field shows its
        // error at once instead of stopping at the first.
        postForm.setOnClickListener {
            conditionEditTextName.validate()
            conditionEditText.validate()
            conditionEditTextEquals.validate()
            password.validate()
            val hasError = conditionEditTextName.hasError()
                    || conditionEditText.hasError()
                    || conditionEditTextEquals.hasError()
                    || password.hasError()
        }
    }

    override fun createModule() = SampleModule(this)
}
