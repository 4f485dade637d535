/*
 * Converts login form elements and procedure assets into one form-field model. Each createFrom
 * factory builds a fresh instance, copies fields and picks a Type. When the source has child
 * values, it maps each one through GenericFormInputValue.createFrom into a new list. Procedure
 * assets always yield a FULLTEXT field named by the asset title.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginForm
import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginFormType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets
import java.util.Locale

class GenericFormElementData {

    var info: String? = null
    var label: String? = null
    var name: String? = null
    var regex: String? = null
    var required: Boolean = false
    var type: Type? = null
    var genericFormInputValues: List<GenericFormInputValue>? = null

    /**
     * Constants and factories
     *
     */
    companion object {
        private const val SENDER_LOGIN_FORM_INFO_VALUE_NONE = "NONE"

        /**
         * Create a new instance based on a login form element
         *
         * @param loginForm login form element
         */
        fun createFrom(loginForm: LoginForm): GenericFormElementData {
            val genericFormElementData = GenericFormElementData()

            // An info of exactly "NONE" counts as absent and leaves info null; any other value,
            // null included, is copied.
            if (SENDER_LOGIN_FORM_INFO_VALUE_NONE != loginForm.info) {
                genericFormElementData.info = loginForm.info
            }

            val label = loginForm.label?.trim()
            val upperCaseLocalForLabel = Locale.getDefault()
            // A required label gets a trailing " *" before upper-casing in the default locale, so
            // " Email " becomes "EMAIL *"; a null label stays null.
            genericFormElementData.label = when {
                loginForm.required -> label?.let { "$it *" }?.toUpperCase(upperCaseLocalForLabel)
                else -> label?.toUpperCase(upperCaseLocalForLabel)
            }

            genericFormElementData.name = loginForm.name
            genericFormElementData.regex = loginForm.regex
            genericFormElementData.required = loginForm.required
            // PHONE, EMAIL, PASSWORD and FULLTEXT map one-to-one; any other type, or a null one,
            // falls back to LOGIN, so this path never sets LIST.
            if (loginForm.typeEnum != null) {
                when (loginForm.typeEnum) {
                    LoginFormType.PHONE -> genericFormElementData.type = Type.PHONE
                    LoginFormType.EMAIL -> genericFormElementData.type = Type.EMAIL
                    LoginFormType.PASSWORD -> genericFormElementData.type = Type.PASSWORD
                    LoginFormType.FULLTEXT -> genericFormElementData.type = Type.FULLTEXT
                    else -> genericFormElementData.type = Type.LOGIN
                }
            } else {
                genericFormElementData.type = Type.LOGIN
            }

            // Null input values leave the list null, while an empty source gives an empty list.
            if (loginForm.inputValues != null) {
                val genericFormInputValues = ArrayList<GenericFormInputValue>()

                loginForm.inputValues
                        ?.forEach { genericFormInputValues.add(GenericFormInputValue.createFrom(it)) }

                genericFormElementData.genericFormInputValues = genericFormInputValues
            }

            return genericFormElementData
        }
        /**
         * Conversion from procedure assets model to generic one
         *
         */
        fun createFrom(procedureAssets: ProcedureAssets): GenericFormElementData {
            val genericFormElementData = GenericFormElementData()

            // The title serves as both label and name, with no upper-casing or required marker;
            // required stays false.
            genericFormElementData.label = procedureAssets.title
            genericFormElementData.name = procedureAssets.title
            genericFormElementData.type = Type.FULLTEXT

            // Each child asset becomes a choice labelled by its title, with its pid as the value.
            if(procedureAssets.assets != null) {
                val genericFormInputValues = ArrayList<GenericFormInputValue>()
                procedureAssets.assets
                        ?.forEach { genericFormInputValues.add(GenericFormInputValue.createFrom(it)) }
                genericFormElementData.genericFormInputValues = genericFormInputValues
            }

            return genericFormElementData
        }
    }



    /**
     * Types for generic login form data
     *
     */
    enum class Type {
        LIST,
        EMAIL,
        PHONE,
        FULLTEXT,
        PASSWORD,
        LOGIN
    }
}
