/*
 * Showcase screen for condition-checked text fields. After injection it attaches length, e-mail
 * and match rules to four fields. The post button calls showErrors on every field, then checks
 * whether any field still has errors. The match field depends on conditionEditText, so its rule
 * compares against that field's current text.
 */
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
class UiSampleActivity : BaseActivity(R.layout.activity_ui_sample) {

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
        // A condition passes when its predicate is true: "ab" fails here since 2 < 3, while "abc"
        // passes.
        conditionEditTextName.addCondition(
            normalLabel = "3 caractères",
            errorLabel = "3 caractères obligatoires",
            predicate = { input -> input.length >= 3 })

        // conditionEditText carries two rules, so "abc" fails the 4-character one even though it
        // satisfies the name field's rule.
        conditionEditText.addCondition(
            normalLabel = "4 caractères",
            errorLabel = "4 caractères obligatoires",
            predicate = { input -> input.length >= 4 })

        conditionEditText.addCondition(
            normalLabel = "Email valide",
            errorLabel = "E-mail invalide",
            predicate = { input -> Patterns.EMAIL_ADDRESS.matcher(input).matches() })

        // Blank input is rejected even when both fields are empty, since two blank strings would
        // otherwise be equal.
        conditionEditTextEquals.addCondition(
            normalLabel = "Indentique",
            errorLabel = "Indentique",
            predicate = { input -> input.isNotBlank() && input == conditionEditText.text.toString() },
            dependsOn = conditionEditText)

        password.addCondition(
            normalLabel = "4 caractères",
            errorLabel = "4 caractères obligatoires",
            predicate = { input -> input.length >= 4 })

        // All four showErrors calls come first because the || chain below stops at the first field
        // with errors, leaving the later hasErrors calls unmade.
        postForm.setOnClickListener {
            conditionEditTextName.showErrors()
            conditionEditText.showErrors()
            conditionEditTextEquals.showErrors()
            password.showErrors()
            val hasError = conditionEditTextName.hasErrors()
                    || conditionEditText.hasErrors()
                    || conditionEditTextEquals.hasErrors()
                    || password.hasErrors()
        }
    }

    override fun createModule() = SampleModule(this)
}
