/*
 * Shows the business profile form: it asks the view model for the profile, fills the fields when
 * the profile arrives, then validates edits and sends them back. initViews wires the observers and
 * starts loading, and initData sets the field listeners and the update button. The loaded
 * ProfileDataVo is kept in profile, so later comparisons and submissions can tell what was there
 * before. The submitted flag is set on send and on a confirmed discard, and cleared on an update
 * error. It lets onBackPressed skip the unsaved-changes prompt once the user has acted.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.data

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ProfileAddress
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ProfileData
import com.mivaro.bnum.digiposteplus.core.extension.android.clearErrorOnTextChange
import com.mivaro.bnum.digiposteplus.core.extension.android.setAccessibilityLabel
import com.mivaro.bnum.digiposteplus.core.extension.isValidIdentifier
import com.mivaro.bnum.digiposteplus.core.extension.isValidPostalCode
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showDropModificationsConfirm
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.feature.home.profile.data.vo.ProfileDataVo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile_data.*

class ProfileDataFragment : BaseFragment(R.layout.fragment_profile_data)
{
    // Set by the member injector to the instance bound in ProfileDataModule; it must be injected
    // before initViews runs.
    @Inject
    lateinit var profileDataViewModel: IProfileDataViewModel
    // Stays null until the first successful load, and every change check treats null as nothing to
    // compare against.
    private var profile: ProfileDataVo? = null
    // True once the user has sent the form or confirmed dropping edits; while true, back presses
    // are not intercepted.
    private var submitted = false

    override fun initViews()
    {
        // fillForm calls setText, which fires the siret TextWatcher, so a loaded non-empty siret
        // also enables the update button.
        profileDataViewModel.getProfileData().observe(this) {
            hideProgress()
            profile = it
            profile_data_form.visibility = View.VISIBLE
            fillForm(it.profileData)
        }

        // A load failure hides the progress and shows the error container; the form stays hidden
        // because it is only made visible on success.
        profileDataViewModel.getLoadError().observe(this) {
            hideProgress()
            generic_error_container.visibility = View.VISIBLE
        }

        // Resetting submitted lets the discard prompt guard the edits again after a failed update.
        profileDataViewModel.getUpdateError().observe(this) {
            submitted = false
            DigiposteSnackbar.showErrorFor(view, it)
        }

        // Progress is shown before loading starts and hidden by whichever of the data or error
        // observers fires first.
        showProgress()
        profileDataViewModel.loadProfile()
    }

    override fun initData()
    {
        button_update.isEnabled = siret_number_edittext.text?.isNotEmpty() ?: false

        siret_number_edittext.addTextChangedListener(object : TextWatcher
        {
            override fun afterTextChanged(s: Editable) = Unit
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {
                siret_number_edittext.error = null
                // Trimming means a siret of only spaces keeps the button disabled; the siret error
                // is also cleared on each keystroke.
                button_update.isEnabled = s.trim().isNotEmpty()
            }
        })

        street_number_edittext.clearErrorOnTextChange()
        zipcode_edittext.clearErrorOnTextChange()
        city_edittext.clearErrorOnTextChange()
        country_edittext.clearErrorOnTextChange()

        siret_number_edittext.setAccessibilityLabel()
        social_reason_edittext.setAccessibilityLabel()
        street_number_edittext.setAccessibilityLabel()
        zipcode_edittext.setAccessibilityLabel()
        city_edittext.setAccessibilityLabel()
        country_edittext.setAccessibilityLabel()

        button_update.setOnClickListener {
            submitForm()
        }
    }

    // Returns true when the press is consumed. Example: edits exist and submitted is false, so the
    // dialog shows and true is returned. On confirm, submitted becomes true and the repeated
    // activity back press gets false here, so the activity closes.
    fun onBackPressed(): Boolean
    {
        return if (hasUnsavedChanges() && !submitted)
        {
            DigiposteAlertBuilder(requireContext()).showDropModificationsConfirm {
                submitted = true
                requireActivity().onBackPressed()
            }
            true
        }
        else
        {
            false
        }
    }

    override fun onPostResume()
    {
        super.onPostResume()
        // Runs on every post-resume, so returning to this screen sends another page view.
        atInternetManager.sendPageView("infos", 2, "profil")
    }

    override fun getToothpickModule(): ProfileDataModule
    {
        return ProfileDataModule(this)
    }

    // Compares each address field with the loaded address, counting a null original value as "".
    // Example: an original city of null and an empty city field count as unchanged.
    private fun hasAddressChanged(): Boolean
    {
        val address = street_number_edittext.text.toString()
        val postalCode = zipcode_edittext.text.toString()
        val city = city_edittext.text.toString()
        val additional = country_edittext.text.toString()
        val origin = profile?.profileData?.address

        return if (origin != null)
        {
            address != (origin.address ?: "")
                    || postalCode != (origin.postalCode ?: "")
                    || city != (origin.city ?: "")
                    || additional != (origin.additionalAddress ?: "")
        }
        else
        {
            // With no loaded address, any non-empty field counts as a change.
            address.isNotEmpty() || postalCode.isNotEmpty() || city.isNotEmpty() || additional.isNotEmpty()
        }
    }

    private fun hasUnsavedChanges(): Boolean
    {
        // If no profile has loaded (still loading or after a load error), this returns false, so
        // back is never blocked.
        profile?.profileData?.let {
            val hasSiretChanged = siret_number_edittext.text.toString() != (it.siret ?: "")
            val hasCorporateNameChanged = social_reason_edittext.text.toString() != (it.corporateName ?: "")
            val hasAddressChanged = hasAddressChanged()
            return hasSiretChanged || hasCorporateNameChanged || hasAddressChanged
        }
        return false
    }

    private fun clearErrors()
    {
        siret_number_edittext.error = null
        street_number_edittext.error = null
        zipcode_edittext.error = null
        city_edittext.error = null
        country_edittext.error = null
    }

    private fun submitForm()
    {
        // The keyboard is hidden only when a base activity is attached.
        baseActivity?.let { DeviceUtils.hideKeyboard(it) }

        // Removes errors from an earlier attempt before this pass sets new ones.
        clearErrors()

        var error = false

        val data = ProfileData()

        val siretRna = siret_number_edittext.text.toString()
        val corporateName = social_reason_edittext.text.toString()
        val addressNumberStreet = street_number_edittext.text.toString()
        val addressPostalCode = zipcode_edittext.text.toString()
        val addressCity = city_edittext.text.toString()
        val addressAdditional = country_edittext.text.toString()

        // If at least one address field is set, we consider we want to update the address
        // Or if the previously set address cannot be removed
        val filledAddress = listOf(addressNumberStreet, addressPostalCode, addressCity, addressAdditional).any { it.isNotEmpty() }
        // Only an explicit false keeps the address: a null profile or null canRemoveAddress gives
        // false here. Example: all address fields empty and canRemoveAddress false gives true, so
        // each empty field gets an error.
        val fillOrKeepAddress = filledAddress || profile?.canRemoveAddress == false

        // The siret is validated on every submit, whatever the address state.
        if (!siretRna.isValidIdentifier)
        {
            siret_number_edittext.error = getString(R.string.siret_rna_number_invalid)
            error = true
        }
        else
        {
            data.siret = siretRna
        }

        if (fillOrKeepAddress)
        {
            // The address object is created before the checks; a field that fails stays unset, but
            // nothing is sent while any error exists.
            data.address = ProfileAddress()

            if (addressNumberStreet.isEmpty())
            {
                street_number_edittext.error = getString(R.string.field_empty_error)
                error = true
            }
            else
            {
                data.address?.address = addressNumberStreet
            }

            // Emptiness is checked before format, so an empty postal code shows the empty-field
            // message rather than the format one.
            if (addressPostalCode.isEmpty())
            {
                zipcode_edittext.error = getString(R.string.field_empty_error)
                error = true
            }
            else if (!addressPostalCode.isValidPostalCode)
            {
                zipcode_edittext.error = getString(R.string.common_rules_incorrect_format)
                error = true
            }
            else
            {
                data.address?.postalCode = addressPostalCode
            }

            if (addressCity.isEmpty())
            {
                city_edittext.error = getString(R.string.field_empty_error)
                error = true
            }
            else
            {
                data.address?.city = addressCity
            }

            // The country_edittext value is stored as additionalAddress and is required like the
            // other address fields.
            if (addressAdditional.isEmpty())
            {
                country_edittext.error = getString(R.string.field_empty_error)
                error = true
            }
            else
            {
                data.address?.additionalAddress = addressAdditional
            }
        }
        else
        {
            // An empty address clears the previously set one
            val originHasAddress = profile?.profileData?.address?.address?.isNotEmpty() ?: false
            // Only the street value of the original address decides this, so four empty strings
            // are sent to clear it.
            if (originHasAddress)
            {
                data.address = ProfileAddress("", "", "", "")
            }
        }

        // If both the field and the original name are empty, corporateName is left as
        // ProfileData() created it.
        if (corporateName.isNotEmpty())
        {
            data.corporateName = corporateName
        }
        else if (profile?.profileData?.corporateName?.isNotEmpty() == true)
        {
            // An empty name clears the previously set one
            data.corporateName = ""
        }

        // Every check runs before this test, so all invalid fields show their errors at once.
        // Example: only a postal code of 75001 filled gives errors on street, city and
        // country_edittext, and nothing is sent.
        if (!error)
        {
            // Set before the request so a back press while it runs does not prompt; the update
            // error observer clears it.
            submitted = true
            profileDataViewModel.updateProfile(data)
            atInternetManager.sendClickTouch("modifier", "profil", "infos", null, 2)
        }
    }

    private fun fillForm(profileData: ProfileData)
    {
        // Null values leave a field's current text untouched instead of clearing it.
        profileData.siret?.let { siret_number_edittext.setText(it) }
        profileData.corporateName?.let { social_reason_edittext.setText(it) }
        profileData.address?.address?.let { street_number_edittext.setText(it) }
        profileData.address?.postalCode?.let { zipcode_edittext.setText(it) }
        profileData.address?.city?.let { city_edittext.setText(it) }
        profileData.address?.additionalAddress?.let { country_edittext.setText(it) }
    }
}
