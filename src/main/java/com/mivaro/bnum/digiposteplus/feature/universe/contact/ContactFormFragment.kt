/*
 * Builds the add-or-edit form for a contact universe item on top of UniverseFormFragment, feeding
 * it through overridden properties: title, type, save button, input views, validity and the form
 * object. Field values are read from the views each time they are accessed, so isFormValid and
 * formObject reflect what is on screen at that moment. initViews must run first, since it creates
 * the relationship adapter that both the spinner getter and setRelationshipType use. When editing,
 * observeViewModels loads the stored contact and copies it into the views once, through
 * populateForm.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.contact

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactRelationshipType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.ContactFormObjectNew
import com.mivaro.bnum.digiposteplus.core.extension.android.setDateText
import com.mivaro.bnum.digiposteplus.core.extension.formatDate
import com.mivaro.bnum.digiposteplus.core.extension.parseDate
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseFormFragment
import java.util.Date
import kotlinx.android.synthetic.main.fragment_contact_form.*

class ContactFormFragment : UniverseFormFragment(R.layout.fragment_contact_form) {

    private val titleRes = R.string.universe_contact_form_title
    private val type = UniverseType.CONTACT

    private lateinit var adapter: ContactTypeSpinnerAdapter

    private val selectedRelationshipType: ContactRelationshipType?
        get() {
            val spinner = contact_form_spinner_type
            val position = spinner.selectedItemPosition
            // Position 0 is the spinner hint, adapter items start at 1
            return if (position != 0) {
                adapter.getItem(position - 1)
            } else {
                null
            }
        }

    // The text is trimmed, so a field holding only spaces reads as empty.
    private val email: String
        get() = contact_form_mail_adress.text?.trim().toString()

    private val firstName: String
        get() = contact_form_surname.text?.trim().toString()

    private val lastName: String
        get() = contact_form__name.text?.trim().toString()

    // Reads back the text written by setDateText or formatDate and converts it with parseDate.
    private val birthDate: Date?
        get() = contact_form_birthday_date.text
            ?.trim().toString().parseDate()

    override val titleResId: Int
        get() = titleRes

    override val universeType: UniverseType
        get() = type

    override val saveButton: TextView get() {
        return contact_form_button
    }

    // Holds the last name, first name and relationship spinner; the email and birthday fields are
    // not included.
    override val inputViews: List<View>
        get() = listOf<View>(
            contact_form__name,
            contact_form_surname,
            contact_form_spinner_type
        )

    // Email and birth date are optional, but first and last name must be non-empty after trimming,
    // and a real relationship, not the hint, must be selected.
    override val isFormValid: Boolean get() {
        return firstName.isNotEmpty()
                && lastName.isNotEmpty()
                && selectedRelationshipType != null
    }

    // Builds a new ContactFormObjectNew on every access; the this@ContactFormFragment qualifiers
    // are needed because the object's own properties share these names. Email is set only when
    // non-empty, so a blank field leaves the object's default value, while birthDate is always
    // assigned, possibly as null.
    override val formObject: AUniverseItemFormObject
        get() {
            val cfon = ContactFormObjectNew()
            with(cfon) {
                contactRelationshipType = selectedRelationshipType
                firstName = this@ContactFormFragment.firstName
                lastName = this@ContactFormFragment.lastName
                birthDate = this@ContactFormFragment.birthDate
                if (this@ContactFormFragment.email.isNotEmpty()) {
                    email = this@ContactFormFragment.email
                }
                return this
            }
        }

    override fun initViews() {
        super.initViews()
        context?.let {
            // The adapter lists every ContactRelationshipType in declaration order, placed after
            // the spinner hint at position 0.
            val types = ContactRelationshipType.values().toList()
            adapter = ContactTypeSpinnerAdapter(it, types)
            val spinner = contact_form_spinner_type
            spinner.setAdapter(adapter)
        }

        contact_form_birthday_date.setOnClickListener {
            // The picked epoch milliseconds are written as date text, which birthDate later parses
            // back.
            instanciateDatePicker { epochMilli ->
                contact_form_birthday_date
                    .setDateText(epochMilli)
            }
        }
    }

    override fun observeViewModels() {
        // On modification, observe modified contact.
        super.observeViewModels()
        // Runs only when universeItemId is non-null; isFirstEditInit limits the copy to the first
        // emission, so later updates of the observed contact do not overwrite the user's edits.
        universeItemId?.let {
            universeViewModel.getContactById(it).observe(this,
            Observer { contact ->
                if (isFirstEditInit) {
                    isFirstEditInit = false
                    populateForm(contact)
                }
            })
        }
    }

    // A null contact leaves the form untouched.
    private fun populateForm(contact: UniverseContact?) {
        contact?.let {
            setRelationshipType(it.relationshipTypeEnum)
            setFirstName(it.firstName)
            setLastName(it.lastName)
            setBirthDate(it.dateOfBirth)
            setEmail(it.email)
        }
    }

    private fun setRelationshipType(contactType: ContactRelationshipType?) {
        val spinner = contact_form_spinner_type
        // Adds 1 to skip the hint, mirroring the minus 1 in selectedRelationshipType: adapter
        // index 2 becomes spinner position 3, which reads back as getItem(2).
        spinner.setSelection(adapter.getPosition(contactType) + 1)
    }

    private fun setFirstName(firstName: String?) {
        contact_form_surname.setText(firstName)
    }

    private fun setLastName(lastName: String?) {
        contact_form__name.setText(lastName)
    }

    private fun setBirthDate(birthDate: Date?) {
        // A null date clears the field.
        contact_form_birthday_date
                .setText(birthDate?.formatDate())
    }

    private fun setEmail(email: String?) {
        contact_form_mail_adress.setText(email)
    }

    companion object {

        /**
         * @param universeItemId id of the universe item passed in the fragment arguments
         * @return the new instance of fragment
         */
        fun newInstance(universeItemId: String?) = ContactFormFragment().apply {
            arguments = newArguments(universeItemId)
        }
    }
}
