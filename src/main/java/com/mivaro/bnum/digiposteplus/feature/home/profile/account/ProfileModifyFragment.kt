/*
 * Shows a form for editing the account's name, gender, address and phone numbers, fills it from
 * the AccountViewModel's LiveData, and sends the edited values back through updateProfile.
 * initData asks the view model to load, and observeViewModels routes each non-null profile, phone
 * list and address into the matching fill method. The profile is also kept in a field, because the
 * submit handler edits that object in place. setupViews wires the submit button to the validation
 * and no-number checks, and disables the button whenever an edit leaves the first or last name
 * blank. Errors from the view model are logged and shown in a snackbar.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.PhoneKind
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.extension.android.hasNoForbiddenCharacters
import com.mivaro.bnum.digiposteplus.core.extension.android.hasNoNumber
import com.mivaro.bnum.digiposteplus.core.extension.android.isBlankText
import com.mivaro.bnum.digiposteplus.core.extension.android.isValidPhoneNumber
import com.mivaro.bnum.digiposteplus.core.extension.android.onTextChanged
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.core.util.PhoneUtils
import com.mivaro.bnum.digiposteplus.core.util.logError
import com.mivaro.bnum.digiposteplus.core.util.views.validateFields
import com.mivaro.bnum.digiposteplus.core.util.views.clearErrorOnTextChange
import com.mivaro.bnum.digiposteplus.core.util.views.clearErrors
import javax.inject.Inject

class ProfileModifyFragment : BaseFragment(R.layout.fragment_profile_modify) {

    /**
     * Set by the member injector from the Toothpick scope; reading it before injection throws, as
     * it does for any unset lateinit property.
     */
    @Inject
    lateinit var viewModel: AccountViewModel

    /**
     * Last profile received from lpcProfile; while it is null the submit handler sends nothing.
     */
    private var profile: LpcProfile? = null

    /**
     * Each pair holds a field and a flag, and only a flag of 0 marks the field as required. The
     * button is disabled at the first required field that is null or blank, and enabled only when
     * none is. For example, a first name of "Ann" and a last name of "  " gives a disabled button.
     */
    private fun updateSubmitButton(fields: Array<out Pair<TextView, Int>>) {
        fields.forEach {
            if (it.second == 0 && (it.first.text == null || it.first.text.toString().isBlank())) {
                requireView().findViewById<Button>(R.id.profile_modify_button).isEnabled = false
                return
            }
        }
        requireView().findViewById<Button>(R.id.profile_modify_button).isEnabled = true
    }

    /**
     * Runs every check without stopping early, so each field can show its own error: forbidden
     * characters in the names and address, required address fields except the extended address,
     * and phone format. Returns formIsValid only when the required-field callback reported true or
     * isBlankText holds for the zip code; otherwise it returns false.
     */
    private fun validateFields(): Boolean {
        val firstname: MaterialEditText = requireView().findViewById(R.id.first_name)
        val lastname: MaterialEditText = requireView().findViewById(R.id.name)
        val zipcode: MaterialEditText = requireView().findViewById(R.id.zip_code)
        val streetName: MaterialEditText = requireView().findViewById(R.id.street_name)
        val extendedAddress: MaterialEditText = requireView().findViewById(R.id.extended_address)
        val city: MaterialEditText = requireView().findViewById(R.id.city)
        val homePhone: MaterialEditText = requireView().findViewById(R.id.phone_home_number)
        val phoneMobile: MaterialEditText = requireView().findViewById(R.id.mobile_number)

        // Errors from an earlier submit are cleared first, so only the current problems are shown.
        clearErrors(arrayOf(firstname, lastname, zipcode, streetName, extendedAddress, city, homePhone, phoneMobile))

        val zipCode = zipcode.text.toString()
        var isValidFields = false
        var formIsValid = checkForbiddenCharacters(lastname, firstname, streetName, extendedAddress, city)
        // isValidFields stays false unless validateFields passes true to this callback.
        if (!validateFields(
                mutableListOf<EditText>(streetName, extendedAddress, zipcode, city),
                error = getString(R.string.common_rules_required_field), exceptionField = extendedAddress
            ) {
                isValidFields = it
            }
        ) {
            formIsValid = false
        }
        if (!checkPhoneFormat(phoneMobile, homePhone)) {
            formIsValid = false
        }
        // For example, if all other checks pass but the callback gives false and the zip code is
        // "7500", the zip field gets the incorrect-format error and the method returns false.
        if (isValidFields || isBlankText(zipCode)) {
            return formIsValid
        } else if (zipCode.isNotEmpty()) {
            // An empty zip code already carries the required field error
            zipcode.setError(getString(R.string.common_rules_incorrect_format))
        }
        return false
    }

    /**
     * Checks every field instead of stopping at the first failure, passing the not-allowed message
     * to hasNoForbiddenCharacters for each one; returns true only if all of them pass.
     */
    private fun checkForbiddenCharacters(vararg texts: EditText): Boolean {
        var isValid = true
        texts.forEach {
            if (!hasNoForbiddenCharacters(it, getString(R.string.common_rules_not_allowed_characters))) {
                isValid = false
            }
        }
        return isValid
    }

    /**
     * An empty phone field is accepted. A non-empty one that fails isValidPhoneNumber gets the
     * incorrect-format error, and every field is checked before the result is returned.
     */
    private fun checkPhoneFormat(vararg texts: EditText): Boolean {
        var isPhoneValid = true
        texts.forEach {
            if (it.text.toString().isNotEmpty() && !isValidPhoneNumber(it.text.toString())) {
                it.setError(getString(R.string.common_rules_incorrect_format))
                isPhoneValid = false
            }
        }
        return isPhoneValid
    }

    private fun fillAddressFields(universeHousing: UniverseHousing) {
        requireView().findViewById<MaterialEditText>(R.id.street_name).setText(universeHousing.streetAddress)
        requireView().findViewById<MaterialEditText>(R.id.extended_address).setText(universeHousing.extendedAddress)
        requireView().findViewById<MaterialEditText>(R.id.zip_code).setText(universeHousing.postalCode)
        requireView().findViewById<MaterialEditText>(R.id.city).setText(universeHousing.locality)
    }

    /**
     * A field is filled only when a phone of its kind is found; if the kind is missing, that field
     * keeps its current text.
     */
    private fun fillPhoneFields(phones: List<ProfilePhone>) {
        PhoneUtils.findPhoneByKind(phones, PhoneKind.MOBILE)?.let {
            requireView().findViewById<MaterialEditText>(R.id.mobile_number).setText(it.phone)
        }
        PhoneUtils.findPhoneByKind(phones, PhoneKind.HOME)?.let {
            requireView().findViewById<MaterialEditText>(R.id.phone_home_number).setText(it.phone)
        }
    }

    private fun fillProfileFields(profile: LpcProfile) {
        // Stored so that the submit handler can edit and send this same object.
        this.profile = profile
        // The radio group is left untouched when the civility or its gender is null.
        if (profile.civility?.gender != null) {
            // Gender 2 is a woman, any other value a man
            requireView().findViewById<RadioGroup>(R.id.gender_group).check(
                if (profile.civility?.gender == 2) {
                    R.id.civility_woman
                } else {
                    R.id.civility_man
                }
            )
        }
        requireView().findViewById<MaterialEditText>(R.id.first_name)
            .setText(profile.civility?.givenName)
        requireView().findViewById<MaterialEditText>(R.id.name)
            .setText(profile.civility?.familyName)
    }

    /**
     * Registers the same updateSubmitButton check on every listed field, so an edit in any one of
     * them re-evaluates all of them.
     */
    private fun lookupMandatoryFields(vararg fields: Pair<TextView, Int>) {
        fields.forEach {
            it.first.onTextChanged { _ ->
                updateSubmitButton(fields)
            }
        }
    }

    override fun setupViews() {
        requireView().findViewById<TextView>(R.id.mandatory_fields_text).text =
            "*" + getString(R.string.profile_mandatory_fields)
        requireView().findViewById<Button>(R.id.profile_modify_button).setOnClickListener {
            // Because && short-circuits, the no-number checks run only after validateFields
            // passes, and a failing last-name check skips the first-name check.
            if (validateFields() &&
                hasNoNumber(
                    requireView().findViewById(R.id.name),
                    getString(R.string.common_rules_no_number)
                ) &&
                hasNoNumber(
                    requireView().findViewById(R.id.first_name),
                    getString(R.string.common_rules_no_number)
                )
            ) {
                // Submitting needs a loaded profile. Its civility, if present, is changed in place
                // before the same object is passed on.
                profile?.let { currentProfile ->
                    currentProfile.civility?.let {
                        it.givenName = requireView().findViewById<MaterialEditText>(R.id.first_name).text.toString()
                        it.familyName = requireView().findViewById<MaterialEditText>(R.id.name).text.toString()
                        // 1 for a man, 2 for a woman
                        it.gender = if (requireView().findViewById<RadioGroup>(R.id.gender_group).checkedRadioButtonId == R.id.civility_man) {
                            1
                        } else {
                            2
                        }
                    }
                    // Phone and address values are sent as raw strings, empty ones included; the
                    // name and gender travel inside the profile.
                    viewModel.updateProfile(
                        currentProfile, requireView().findViewById<MaterialEditText>(R.id.mobile_number).text.toString(),
                        requireView().findViewById<MaterialEditText>(R.id.phone_home_number).text.toString(),
                        requireView().findViewById<MaterialEditText>(R.id.street_name).text.toString(),
                        requireView().findViewById<MaterialEditText>(R.id.extended_address).text.toString(),
                        requireView().findViewById<MaterialEditText>(R.id.zip_code).text.toString(),
                        requireView().findViewById<MaterialEditText>(R.id.city).text.toString()
                    )
                }
            }
        }
        // Only the first and last name are tracked for the button, and both are flagged 0, which
        // marks them as required.
        lookupMandatoryFields(
            requireView().findViewById<MaterialEditText>(R.id.first_name) to 0,
            requireView().findViewById<MaterialEditText>(R.id.name) to 0
        )
        clearErrorOnTextChange(arrayOf(
            requireView().findViewById(R.id.first_name),
            requireView().findViewById(R.id.name),
            requireView().findViewById(R.id.zip_code),
            requireView().findViewById(R.id.street_name),
            requireView().findViewById(R.id.extended_address),
            requireView().findViewById(R.id.city),
            requireView().findViewById(R.id.phone_home_number),
            requireView().findViewById(R.id.mobile_number)
        ))
    }

    override fun getToothpickModule() = AccountModule(this)

    override fun initViews() = Unit

    override fun initData() {
        // Starts the load whose results reach the form through the LiveData observed in
        // observeViewModels.
        viewModel.loadAccountData()
    }

    private fun showError(error: Throwable) {
        logError(error)
        DigiposteSnackbar.showErrorFor(view, error)
    }

    override fun observeViewModels() {
        // All four observers use this fragment as lifecycle owner and ignore null values, so a
        // null emission leaves the form unchanged.
        viewModel.errorEvent.observe(this, Observer { error ->
            if (error != null) {
                showError(error)
            }
        })
        viewModel.profilePhones.observe(this, Observer { phones ->
            if (phones != null) {
                fillPhoneFields(phones)
            }
        })
        viewModel.universeHousing.observe(this, Observer { universeHousing ->
            if (universeHousing != null) {
                fillAddressFields(universeHousing)
            }
        })
        // A later emission overwrites the name fields and replaces the stored profile that submit
        // edits.
        viewModel.lpcProfile.observe(this, Observer { profile ->
            if (profile != null) {
                fillProfileFields(profile)
            }
        })
    }
}
