/*
 * Form for creating or editing a "good" item: a name, a type picked from a spinner, and optional
 * buy and warranty-end dates. Values are read back from the views whenever formObject or
 * isFormValid is read, so the views are the only state. In edit mode, observeViewModels watches
 * the good by id and fills the form once, guarded by isFirstEditInit. The spinner's position 0 is
 * a header row, so readSelectedType and setType shift positions by one against goodTypeAdapter.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.good

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.GoodType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.GoodFormObject
import com.mivaro.bnum.digiposteplus.core.extension.formatDate
import com.mivaro.bnum.digiposteplus.core.extension.parseDate
import com.mivaro.bnum.digiposteplus.core.extension.android.setDateFromMillis
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseFormFragment
import kotlinx.android.synthetic.main.fragment_good_form.*
import java.util.Date

class GoodFormFragment : UniverseFormFragment(R.layout.fragment_good_form) {

    override val titleResId = R.string.universe_good_form_title
    override val universeType = UniverseType.GOOD

    /**
     * Set only in initViews when a context is present; readSelectedType and setType read it, so
     * they require initViews to have run with a context.
     */
    private lateinit var goodTypeAdapter: GoodTypeSpinnerAdapter

    override fun initViews() {
        super.initViews()
        // Good type
        context?.let { ctx ->
            goodTypeAdapter = GoodTypeSpinnerAdapter(ctx, types = GoodType.values().toList())
            good_form_spinner_type.adapter = goodTypeAdapter
        }
        // Buy date
        good_form_buy_date.setOnClickListener {
            // The callback receives the chosen time in milliseconds and writes it into the field
            // as text, which parseBuyDate later reads back.
            instanciateDatePicker { value ->
                good_form_buy_date.setDateFromMillis(value)
            }
        }

        // Good's warranty end
        good_form_end_caution_date.setOnClickListener {
            instanciateDatePicker { value ->
                good_form_end_caution_date.setDateFromMillis(value)
            }
        }
    }

    /**
     * Only the name field and the type spinner are listed, matching the two fields isFormValid
     * requires; the date fields are left out.
     */
    override val inputViews: List<View> get() = listOf(
            good_form__name,
            good_form_spinner_type
    )

    override val saveButton: TextView get() = good_form_button

    /**
     * A new object is built from the current view contents on every read; type holds the
     * GoodType's jsonValue, or null while the header row is selected.
     */
    override val formObject: AUniverseItemFormObject
        get() {
            return GoodFormObject().apply {
                // name
                name = readName()

                // type
                type = readSelectedType()?.jsonValue

                // Both dates are nullable and are set to whatever parseDate returns for the
                // field's text.
                buyDate = parseBuyDate()

                cautionDate = parseEndCautionDate()
            }
        }

    override fun observeViewModels() {
        super.observeViewModels()
        // If a good item is currently edited
        universeItemId?.let { id ->
            universeViewModel.getGoodById(id).observe(this, Observer {
                // At the initialisation, we must init the form with the good data
                if (isFirstEditInit) {
                    // From now on, disable form initialisation
                    isFirstEditInit = false
                    bindGood(it)
                }
            })
        }
    }

    /**
     * Requires a non-blank trimmed name and a selected type other than the header; neither date is
     * checked.
     */
    override val isFormValid: Boolean
        get() {
            val nameValue = readName()

            return nameValue.isNotBlank()
                    && readSelectedType() != null
        }

    /**
     * The date is recovered from the field's text rather than stored separately, so text written
     * by setDateFromMillis or formatDate must be in a form parseDate reads back.
     */
    private fun parseBuyDate(): Date? = good_form_buy_date.text.toString().parseDate()

    private fun parseEndCautionDate(): Date? = good_form_end_caution_date.text.toString().parseDate()

    private fun readName(): String {
        // Surrounding whitespace is dropped, so a name made only of spaces reads as empty and
        // fails isFormValid.
        return good_form__name.text?.trim().toString()
    }

    private fun readSelectedType(): GoodType? {
        return good_form_spinner_type.let {
            val position = it.selectedItemPosition
            // Spinner position p maps to adapter item p - 1; for example, selecting position 3
            // returns getItem(2), and position 0 returns null.
            if (position == 0) null else goodTypeAdapter.getItem(position - 1)
        }
    }

    private fun setName(value: String?) {
        good_form__name.setText(value)
    }

    private fun setType(value: GoodType?) {
        good_form_spinner_type.apply {
            // Set selection with +1 to ignore header item
            setSelection(goodTypeAdapter.getPosition(value) + 1)
        }
    }

    private fun setBuyDate(date: Date?) {
        good_form_buy_date.setText(date?.formatDate())
    }


    private fun setCautionDate(date: Date?) {
        good_form_end_caution_date.setText(date?.formatDate())
    }

    private fun bindGood(item: UniverseGood?) {
        // A null item leaves every field as it was.
        item?.let { good ->
            setType(good.typeEnum)
            setName(good.name)
            setBuyDate(good.buyDate)
            setCautionDate(good.cautionDate)
        }
    }

    companion object {
        fun newInstance(itemId: String?): GoodFormFragment {
            return GoodFormFragment().apply {
                // itemId is carried in the arguments built by newArguments.
                arguments = UniverseFormFragment.newArguments(itemId)
            }
        }
    }
}
