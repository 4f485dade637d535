/*
 * Edit form for a health-universe entry of a non-professional kind, filling in the hooks that
 * UniverseFormFragment declares. The kind comes from the fragment arguments that newInstance
 * writes, and it picks both the title and the itemType that gets saved. When an item id is
 * present, the stored entry is observed and copied once into the six text fields through the
 * nullable setter properties. formObject builds the save payload from the trimmed getter
 * properties, and isFormValid requires only a non-blank name.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.health

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthItemType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.HealthFormObject
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseFormFragment
import kotlinx.android.synthetic.main.fragment_health_other_form.*

class HealthOtherFormFragment : UniverseFormFragment(R.layout.fragment_health_other_form) {

    override val universeType = UniverseType.HEALTH

    // Falls back to OTHER when there are no arguments or when HealthItemType.get yields null for
    // the stored string, so the form always has a kind.
    private val healthItemType: HealthItemType
        get() = HealthItemType.get(arguments?.getString(UNIVERSE_HEALTH_TYPE_KEY)) ?: HealthItemType.OTHER

    // The trimmed value is used for both saving and validation, so a name typed as spaces counts
    // as empty.
    private val nameText: String
        get() = health_other_form__name.text?.trim().toString()

    // The untrimmed counterpart whose setter lets fillForm write stored values, including null,
    // straight into the view.
    private var name: String?
        get() = health_other_form__name.text.toString()
        set(name) = health_other_form__name.setText(name)

    private val addressText: String
        get() = health_other_form__address.text?.trim().toString()

    private var address: String?
        get() = health_other_form__address.text.toString()
        set(name) = health_other_form__address.setText(name)

    private val websiteText: String
        get() = health_other_form__website.text?.trim().toString()

    private var website: String?
        get() = health_other_form__website.text.toString()
        set(name) = health_other_form__website.setText(name)

    private val phoneText: String
        get() = health_other_form__phone.text?.trim().toString()

    private var phoneNumber: String?
        get() = health_other_form__phone.text.toString()
        set(number) = health_other_form__phone.setText(number)

    private val emailText: String
        get() = health_other_form__email.text?.trim().toString()

    private var mail: String?
        get() = health_other_form__email.text.toString()
        set(mail) = health_other_form__email.setText(mail)


    private val appointmentText: String
        get() = health_other_form__appointment.text?.trim().toString()

    private var appointmentLink: String?
        get() = health_other_form__appointment.text.toString()
        set(appointment) = health_other_form__appointment.setText(appointment)


    // Only runs in edit mode, when universeItemId is set. The isFirstEditInit flag lets only the
    // first emission fill the form, so later emissions never overwrite what the user has typed
    // since then.
    override fun observeViewModels() {
        super.observeViewModels()
        universeItemId?.let {
            universeViewModel.getHealthById(it).observe(this, Observer { health ->
                if (isFirstEditInit) {
                    isFirstEditInit = false
                    fillForm(health)
                }
            })
        }
    }

    // These are the editable views handed to the base class; the save button is exposed
    // separately.
    override val inputViews: List<View> get() {
        return listOf(health_other_form__name,
                    health_other_form__address,
                    health_other_form__website,
                    health_other_form__phone,
                    health_other_form__email,
                    health_other_form__appointment)
    }

    // Only MEDICAL_ANALYSIS_LABORATORY has its own title; every other kind, OTHER included, shares
    // the generic title.
    override val titleResId: Int get() = when (healthItemType) {
        HealthItemType.MEDICAL_ANALYSIS_LABORATORY -> R.string.universe_health_form_type_medical_analysis_laboratory_title
        else -> R.string.universe_health_form_type_other_title
    }

    override val saveButton: TextView get() = health_other_form_button


    // A new object is built on every access from the current view contents. For example, a
    // laboratory form saves MEDICAL_ANALYSIS_LABORATORY.jsonValue as itemType.
    override val formObject: AUniverseItemFormObject get() {
        return HealthFormObject().apply {
            itemType = healthItemType.jsonValue
            name = this@HealthOtherFormFragment.nameText
            address = this@HealthOtherFormFragment.addressText
            website = this@HealthOtherFormFragment.websiteText
            phoneNumber = this@HealthOtherFormFragment.phoneText
            mail = this@HealthOtherFormFragment.emailText
            appointmentLink = this@HealthOtherFormFragment.appointmentText
        }
    }

    // The name is the only required field; address, website, phone, email and appointment may all
    // be empty.
    override val isFormValid: Boolean get() {
        return nameText.isNotEmpty()
    }

    // A null entry sets all six fields to null, whereas the professional form leaves its fields
    // untouched in that case. The stored website field is named webSite.
    private fun fillForm(health: UniverseHealth?) {
        name = health?.name
        address = health?.address
        website = health?.webSite
        phoneNumber = health?.phoneNumber
        mail = health?.mail
        appointmentLink = health?.appointmentLink
    }

    companion object {

        private const val UNIVERSE_HEALTH_TYPE_KEY = "UNIVERSE_HEALTH_TYPE_KEY"

        /**
         * The kind is stored as its jsonValue under the private key and parsed back by
         * healthItemType. The item id goes through newArguments so that the base class can expose
         * it as universeItemId.
         */
        fun newInstance(type: HealthItemType,
                        universeItemId: String?): HealthOtherFormFragment {
            return HealthOtherFormFragment()
                    .apply {
                        arguments = UniverseFormFragment.newArguments(universeItemId)
                                .apply {
                                    putString(UNIVERSE_HEALTH_TYPE_KEY, type.jsonValue)
                                }
                    }
        }
    }
}
