/*
 * Creates or edits a housing item through the shared universe form base class. setupViews fills
 * the type spinner. If an item id was passed, initData observes the stored housing record and
 * copies it into the fields once. The base class then uses isFormValid, inputViews, saveButton and
 * formObject to check and save the form. Spinner index 0 holds the hint, so reading and writing
 * the type shift adapter positions by one. housingTypeAdapter is set in setupViews and must exist
 * before any type getter or setter runs.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.housing

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HousingType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.HousingFormObject
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseFormFragment
import fr.ganfra.materialspinner.MaterialSpinner

class HousingFormFragment : UniverseFormFragment(R.layout.fragment_housing_form) {
    companion object {
        /**
         * A null id gives an empty form for a new item, because initData only loads a record when
         * universeItemId is non-null.
         */
        fun newInstance(universeItemId: String?): HousingFormFragment {
            return HousingFormFragment().apply {
                arguments = UniverseFormFragment.newArguments(universeItemId)
            }
        }
    }

    /**
     * Assigned only in setupViews, and only when context is non-null; getSelectedType and
     * setHousingType throw if they run before that.
     */
    private lateinit var housingTypeAdapter: HousingTypeSpinnerAdapter

    override val universeType: UniverseType get() = UniverseType.HOUSING

    override val titleResId: Int get() = R.string.universe_housing_form_title

    override fun setupViews() {
        super.setupViews()

        context?.let {
            // Every HousingType value becomes a spinner row, in declaration order, placed after
            // the hint row.
            housingTypeAdapter = HousingTypeSpinnerAdapter(it, HousingType.values().toList())
            val spinnerType =
                requireView().findViewById<fr.ganfra.materialspinner.MaterialSpinner>(R.id.housing_form_spinner_type)
            spinnerType.adapter = housingTypeAdapter
        }
    }

    override fun initData() {
        super.initData()
        universeItemId?.let {
            universeViewModel
                .getHousingById(it)
                .observe(this, Observer { universeHousing ->
                    if (isFirstEditInit) {
                        isFirstEditInit = false
                        fillForm(universeHousing)
                    }
                })
        }
    }

    private fun fillForm(universeHousing: UniverseHousing?) {
        // A null record leaves the fields as they were.
        universeHousing?.let {
            setHousingType(it.housingTypeEnum)
            setName(it.label)
            setAddress(it.streetAddress)
            setAdditionalAddress(it.extendedAddress)
            setZipCode(it.postalCode)
            setCity(it.locality)
        }
    }

    /**
     * Type, name, address, zip code and city must all be set and non-blank, while the additional
     * address may be empty; a name of only spaces fails.
     */
    override val isFormValid: Boolean get() {
        return getSelectedType() != null &&

            !getNameText()
                .isNullOrBlank() &&

            !getAddressText()
                .isNullOrBlank() &&

            getZipCodeText()
                .isNullOrBlank().not() &&

            !getCityText()
                .isNullOrBlank()
    }

    override val inputViews: List<View> get() {
        // requireNoNulls throws if any of these view lookups returns null.
        return listOf(
            requireView().findViewById<MaterialSpinner>(R.id.housing_form_spinner_type),
            requireView().findViewById<MaterialEditText>(R.id.housing_form__name),
            requireView().findViewById<MaterialEditText>(R.id.housing_form__address),
            requireView().findViewById<MaterialEditText>(R.id.housing_form__additional_address),
            requireView().findViewById<MaterialEditText>(R.id.housing_form__zip_code),
            requireView().findViewById<MaterialEditText>(R.id.housing_form__city)
        ).requireNoNulls()
    }

    override val saveButton: TextView get() {
        return requireView().findViewById<Button>(R.id.housing_form_button)
    }

    override val formObject: HousingFormObject get() {
        return HousingFormObject().apply {
            // The selected type's jsonValue, or null while the hint row is still selected.
            housingType = getSelectedType()?.jsonValue
            label = getNameText()
            streetAddress = getAddressText()
            extendedAddress = getAdditionalAddressText()
            postalCode = getZipCodeText()
            locality = getCityText()
        }
    }

    // The spinner's first position holds its hint, so adapter positions are shifted by one
    private fun getSelectedType(): HousingType? {
        val spinner = requireView().findViewById<MaterialSpinner>(R.id.housing_form_spinner_type)
        // Spinner position 0 is the hint and gives null; position 3 maps to adapter item 2.
        return if (spinner.selectedItemPosition != 0) {
            housingTypeAdapter.getItem(spinner.selectedItemPosition - 1)
        } else {
            null
        }
    }

    private fun getNameText(): String = requireView().findViewById<MaterialEditText>(R.id.housing_form__name).text.toString()

    private fun getAddressText(): String = requireView().findViewById<MaterialEditText>(R.id.housing_form__address).text.toString()

    private fun getAdditionalAddressText(): String = requireView().findViewById<MaterialEditText>(R.id.housing_form__additional_address).text.toString()

    private fun getZipCodeText(): String = requireView().findViewById<MaterialEditText>(R.id.housing_form__zip_code).text.toString()

    private fun getCityText(): String = requireView().findViewById<MaterialEditText>(R.id.housing_form__city).text.toString()

    private fun setHousingType(housingType: HousingType?) {
        val spinner = requireView().findViewById<MaterialSpinner>(R.id.housing_form_spinner_type)
        // The +1 skips the hint row, so adapter item 0 is shown at spinner position 1.
        spinner.setSelection(housingTypeAdapter.getPosition(housingType) + 1)
    }

    private fun setName(name: String?) = requireView().findViewById<MaterialEditText>(R.id.housing_form__name).setText(name)

    private fun setAddress(address: String?) = requireView().findViewById<MaterialEditText>(R.id.housing_form__address).setText(address)

    private fun setAdditionalAddress(additionalAddress: String?) = requireView().findViewById<MaterialEditText>(R.id.housing_form__additional_address).setText(additionalAddress)

    private fun setZipCode(zipCode: String?) = requireView().findViewById<MaterialEditText>(R.id.housing_form__zip_code).setText(zipCode)

    private fun setCity(city: String?) = requireView().findViewById<MaterialEditText>(R.id.housing_form__city).setText(city)
}
