/*
 * Edit form for a medical professional in the health universe, filling in the UniverseFormFragment
 * hooks. initViews loads every HealthProType and HealthCivility value into two spinners. The
 * selection properties read spinner position 0 as no choice and map any other position p to
 * adapter index p − 1. In edit mode the stored entry is copied into the form once. formObject
 * always saves MEDICAL_PROFESSIONAL as itemType, and validity depends only on the two spinners.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.health

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthCivility
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthItemType
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthProType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.HealthFormObject
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseFormFragment
import kotlinx.android.synthetic.main.fragment_health_pro_form.*

class HealthProFormFragment : UniverseFormFragment(R.layout.fragment_health_pro_form) {

    // Both adapters are assigned only in initViews when a context exists. Reading or writing
    // selectedProType or selectedCivility before that throws UninitializedPropertyAccessException.
    private lateinit var proTypeAdapter: HealthProTypeSpinnerAdapter
    private lateinit var civilityAdapter: HealthProCivilitySpinnerAdapter

    private val titleRes = R.string.universe_health_form_type_medical_professional_title
    override val universeType = UniverseType.HEALTH

    private val nameText: String
        get() = healthpro_form__name.text?.trim().toString()

    private var name: String?
        get() = healthpro_form__name.text.toString()
        set(name) = healthpro_form__name.setText(name)


    // Example: spinner position 3 returns proTypeAdapter.getItem(2), while position 0 returns
    // null, which makes isFormValid false.
    private var selectedProType: HealthProType?
        get() {
            var item: HealthProType? = null

            val pos = healthpro_form_spinner_type.selectedItemPosition

            if (pos != 0) {
                item = proTypeAdapter.getItem(pos - 1)
            }
            return item
        }

        set(proType) {
            // Applies the inverse offset. If getPosition reports −1 for a null or unknown type,
            // position 0 is selected and later reads back as null.
            healthpro_form_spinner_type.setSelection(proTypeAdapter.getPosition(proType) + 1)
        }

    // Uses the same offset-by-one mapping as selectedProType, with position 0 meaning no civility
    // chosen.
    private var selectedCivility: HealthCivility?
        get() {
            var item: HealthCivility? = null

            val pos = healthpro_form_spinner_civility.selectedItemPosition

            if (pos != 0) {
                item = civilityAdapter.getItem(pos - 1)
            }
            return item
        }

        set(civility) {
            healthpro_form_spinner_civility.setSelection(civilityAdapter.getPosition(civility) + 1)
        }


    // Only the first emission for an existing item fills the form, guarded by isFirstEditInit, so
    // later emissions keep the user's edits.
    override fun observeViewModels() {
        super.observeViewModels()
        universeItemId?.let {
            universeViewModel.getHealthById(it).observe(this, Observer {
                if (isFirstEditInit) {
                    isFirstEditInit = false
                    fillForm(it)
                }
            })
        }
    }

    // If context is null here, the adapters stay uninitialized and the spinners get no adapter.
    override fun initViews() {
        super.initViews()
        context?.let { context ->
            val typeList = HealthProType.values().toList()
            proTypeAdapter = HealthProTypeSpinnerAdapter(context, typeList)
            healthpro_form_spinner_type.adapter = proTypeAdapter

            val civilityList = HealthCivility.values().toList()
            civilityAdapter = HealthProCivilitySpinnerAdapter(context, civilityList)
            healthpro_form_spinner_civility.adapter = civilityAdapter
        }
    }

    // Only the two spinners and the name field are listed; the other text fields and the switch
    // are left out.
    override val inputViews: List<View> get() {
        return listOf<View>(healthpro_form_spinner_civility,
                    healthpro_form_spinner_type,
                    healthpro_form__name)
    }

    override val titleResId: Int get() = titleRes

    override val saveButton: TextView get() = healthpro_form_button


    // Only the name goes through a helper property; the other fields are trimmed inline. An
    // unselected spinner would save null for civility or proType, but isFormValid rejects that
    // case.
    override val formObject: AUniverseItemFormObject get() {
        return HealthFormObject().apply {
            itemType = HealthItemType.MEDICAL_PROFESSIONAL.jsonValue
            name = this@HealthProFormFragment.nameText
            civility = this@HealthProFormFragment.selectedCivility?.jsonValue
            proType = this@HealthProFormFragment.selectedProType?.jsonValue
            firstName = healthpro_form__surname.text?.trim().toString()
            address = healthpro_form__address.text?.trim().toString()
            phoneNumber = healthpro_form__phone.text?.trim().toString()
            mail = healthpro_form__email.text?.trim().toString()
            website = healthpro_form__website.text?.trim().toString()
            appointmentLink = healthpro_form__appointment.text?.trim().toString()
            regularDoctor = healthpro_form_current_doctor_switch.isChecked
        }
    }

    // Unlike the other health form, the name is not required here; the civility and profession
    // type must both be chosen.
    override val isFormValid: Boolean get() {
        return selectedProType != null && selectedCivility != null
    }

    // A null entry leaves the form as it is. The spinner setters depend on initViews having
    // already created the adapters.
    private fun fillForm(it: UniverseHealth?) {
        it?.let {
            selectedCivility = it.getCivilityEnum()
            selectedProType = it.getProTypeEnum()
            name = it.name
            healthpro_form__surname.setText(it.firstName)
            healthpro_form__address.setText(it.address)
            healthpro_form__phone.setText(it.phoneNumber)
            healthpro_form__email.setText(it.mail)
            healthpro_form__website.setText(it.webSite)
            healthpro_form__appointment.setText(it.appointmentLink)
            healthpro_form_current_doctor_switch.isChecked = it.regularDoctor
        }
    }

    companion object {
        /**
         * Takes no type argument, because formObject fixes the kind to MEDICAL_PROFESSIONAL.
         */
        fun newInstance(universeItemId: String?): HealthProFormFragment {
            return HealthProFormFragment().apply {
                arguments = UniverseFormFragment.newArguments(universeItemId)
            }
        }
    }
}
