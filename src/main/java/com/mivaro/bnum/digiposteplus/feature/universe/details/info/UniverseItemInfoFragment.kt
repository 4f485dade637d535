/*
 * Shows a read-only list of labelled rows for one universe item (contact, good, job, health or
 * housing) and opens that item's edit form from the options menu. newInstance stores the item id
 * and type in the arguments. initData reads them back, asks the injected view model to load the
 * item, and observes infoState. Each emission replaces the cached item and rebuilds the rows
 * through populateInfo, which dispatches on the item's runtime class to a bind method that calls
 * addInfoRow for each field it shows. The edit action reuses the same arguments, plus the cached
 * item for health entries.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.info

import android.view.MenuItem
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthItemType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.formatDate
import com.mivaro.bnum.digiposteplus.core.extension.realm.getPositionDate
import com.mivaro.bnum.digiposteplus.core.extension.realm.getContactTypeLabel
import com.mivaro.bnum.digiposteplus.core.extension.realm.getGoodTypeLabel
import com.mivaro.bnum.digiposteplus.core.extension.realm.displayName
import com.mivaro.bnum.digiposteplus.core.extension.realm.getHeathProTypeLabel
import com.mivaro.bnum.digiposteplus.core.extension.realm.displayAddress
import com.mivaro.bnum.digiposteplus.core.extension.realm.getHousingTypeLabel
import com.mivaro.bnum.digiposteplus.core.extension.realm.getJobTypeLabel
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseItemFormActivity
import kotlinx.android.synthetic.main.fragment_universe_item_info.*
import toothpick.config.Module
import javax.inject.Inject

class UniverseItemInfoFragment : BaseFragment(R.layout.fragment_universe_item_info) {

    @Inject
    lateinit var viewModel: IUniverseItemInfoViewModel

    /**
     * Holds the last value emitted by infoState and stays null until the first emission. It is
     * typed Any, so populateInfo and onOptionsItemSelected choose their branch by runtime class.
     */
    private var item: Any? = null

    companion object {
        private const val UNIVERSE_TYPE_KEY = "UNIVERSE_TYPE_KEY"
        private const val UNIVERSE_ITEM_ID_KEY = "UNIVERSE_ITEM_ID_KEY"

        /**
         * Either argument may be null. getItemId or getItemType then returns null, and initData
         * starts no load.
         */
        fun newInstance(itemId: String?, type: UniverseType?): UniverseItemInfoFragment {
            return UniverseItemInfoFragment().apply {
                arguments = bundleOf(
                    UNIVERSE_ITEM_ID_KEY to itemId,
                    UNIVERSE_TYPE_KEY to type
                )
            }
        }
    }

    /**
     * Appends one title/value row to universe_item_info_layout, so rows appear in the order the
     * bind methods call this. Callers pass backgroundColor only when they want a colour other than
     * colorBackgroundDark.
     */
    private fun addInfoRow(
        @StringRes title: Int,
        value: String,
        @ColorRes backgroundColor: Int = R.color.colorBackgroundDark,
    ) {
        val layout = universe_item_info_layout
        val component = context?.let {
            InformationFileItemComponent(it).apply {
                setData(getString(title), value, backgroundColorResId = backgroundColor)
            }
        }
        layout.addView(component)
    }

    private fun bindGood(good: UniverseGood) {
        good.typeEnum?.let { typeEnum ->
            addInfoRow(R.string.universe_good_info_type, getString(typeEnum.getGoodTypeLabel()))
        }
        good.name?.let { addInfoRow(R.string.universe_good_info_name, it) }
        good.buyDate?.let {
            addInfoRow(R.string.good_form_purchase_date, it.formatDate())
        }
        good.cautionDate?.let {
            addInfoRow(R.string.good_form_end_of_warrenty_date, it.formatDate())
        }
    }

    private fun bindJob(job: UniverseJob) {
        job.typeEnum?.let { typeEnum ->
            addInfoRow(R.string.universe_job_info_type, getString(typeEnum.getJobTypeLabel()))
        }
        job.senderName?.let {
            addInfoRow(R.string.universe_job_info_employer_name, it)
        }
        job.position?.let {
            addInfoRow(R.string.universe_job_info_function, it)
        }
        job.getPositionDate(resources)?.let {
            addInfoRow(R.string.universe_job_info_date, it)
        }
    }

    private fun bindHousing(housing: UniverseHousing) {
        housing.housingTypeEnum?.let { typeEnum ->
            addInfoRow(R.string.universe_housing_info_type, getString(typeEnum.getHousingTypeLabel()))
        }
        housing.label?.let {
            addInfoRow(R.string.universe_housing_info_name, it)
        }
        housing.displayAddress()?.let {
            addInfoRow(R.string.universe_housing_info_address, it)
        }
    }

    private fun bindContact(contact: UniverseContact) {
        contact.relationshipTypeEnum?.let { relationshipTypeEnum ->
            addInfoRow(R.string.universe_contact_info_link, getString(relationshipTypeEnum.getContactTypeLabel()))
        }
        // Unlike the other contact fields, this row is always added. listOfNotNull drops missing
        // parts, so firstName "Ana" with lastName null gives "Ana", and both null give an empty
        // value.
        addInfoRow(R.string.universe_contact_info_name, listOfNotNull(contact.firstName, contact.lastName).joinToString(" "))
        contact.dateOfBirth?.let {
            addInfoRow(R.string.universe_contact_form_birthdate, it.formatDate())
        }
        contact.email?.let {
            addInfoRow(R.string.universe_contact_form_email, it)
        }
    }

    private fun bindHealth(health: UniverseHealth) {
        // This first when picks the heading rows. MEDICAL_PROFESSIONAL shows the professional type
        // and displayName(), while any other itemTypeEnum, including null, shows only the
        // establishment name.
        when (health.itemTypeEnum) {
            HealthItemType.MEDICAL_PROFESSIONAL -> {
                health.proTypeEnum?.let { type ->
                    addInfoRow(R.string.universe_health_info_professional_type, getString(type.getHeathProTypeLabel()))
                }
                addInfoRow(R.string.universe_health_info_name, health.displayName())
            }
            else -> {
                health.name?.let {
                    addInfoRow(R.string.universe_health_info_establishment_name, it)
                }
            }
        }
        health.address?.let {
            addInfoRow(R.string.universe_healthpro_form_address, it)
        }
        // takeIf drops empty strings, so a blank phone or mail gets no row. The address above has
        // no such filter, so an empty address still produces a row.
        health.phoneNumber?.takeIf { it.isNotEmpty() }?.let {
            addInfoRow(R.string.universe_healthpro_form_phone, it)
        }
        health.mail?.takeIf { it.isNotEmpty() }?.let {
            addInfoRow(R.string.universe_healthpro_form_email, it)
        }
        // The professional-only rows below use the lighter colorBackground instead of the default
        // colorBackgroundDark.
        when (health.itemTypeEnum) {
            HealthItemType.MEDICAL_PROFESSIONAL -> {
                health.webSite?.takeIf { it.isNotEmpty() }?.let {
                    addInfoRow(R.string.universe_healthpro_form_website, it, R.color.colorBackground)
                }
                // regularDoctor is turned into common_yes or common_no text, so this row is always
                // present for professionals.
                health.regularDoctor.run { if (this) getString(R.string.common_yes) else getString(R.string.common_no) }.let {
                    addInfoRow(R.string.universe_healthpro_form_current_doctor, it, R.color.colorBackground)
                }
                // Medical professionals have no appointment link row
                return
            }
            else -> Unit
        }
        health.appointmentLink?.takeIf { it.isNotEmpty() }?.let {
            addInfoRow(R.string.universe_healthpro_form_appointment, it)
        }
    }

    private fun populateInfo() {
        // Clearing first makes each new infoState emission replace the rows instead of appending a
        // second copy.
        universe_item_info_layout.removeAllViews()
        // A null item, or one of any class not listed, leaves the container empty.
        item?.let { item ->
            when (item) {
                is UniverseContact -> bindContact(item)
                is UniverseGood -> bindGood(item)
                is UniverseJob -> bindJob(item)
                is UniverseHealth -> bindHealth(item)
                is UniverseHousing -> bindHousing(item)
            }
        }
    }

    private fun getItemId() = arguments?.getString(UNIVERSE_ITEM_ID_KEY)

    /**
     * as? yields null when the argument is absent or is not a UniverseType.
     */
    private fun getItemType() = arguments?.getSerializable(UNIVERSE_TYPE_KEY) as? UniverseType

    /**
     * Returns true for account_edit even when no activity is started, for example with no context,
     * no type, or a health item not loaded yet.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.account_edit -> {
                context?.let { context ->
                    getItemType()?.let { type ->
                        when (type) {
                            // Health forms need the loaded item's itemTypeEnum for
                            // newHealthItemIntent. Before the first emission, or when itemTypeEnum
                            // is null, nothing opens.
                            UniverseType.HEALTH -> (this.item as? UniverseHealth)?.let { health ->
                                health.itemTypeEnum?.let {
                                    startActivity(UniverseItemFormActivity.newHealthItemIntent(context, it, getItemId()))
                                }
                            }
                            else -> {
                                // This branch runs only inside the let that already obtained a
                                // non-null type from the same arguments, so the re-read with !!
                                // gets that value again.
                                startActivity(UniverseItemFormActivity.newIntent(context, getItemType()!!, getItemId()))
                            }
                        }
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun createModule(): Module {
        return UniverseItemInfoModule(this)
    }

    /**
     * menu_account supplies the account_edit item handled in onOptionsItemSelected.
     */
    override val menuResId: Int get() = R.menu.menu_account

    /**
     * Loading starts only when both the id and type arguments are present. The observer is
     * registered in either case, with this fragment as lifecycle owner.
     */
    override fun initData() {
        super.initData()
        getItemId()?.let { idOfItem ->
            getItemType()?.let { type ->
                viewModel.loadItem(idOfItem, type)
            }
        }
        // If infoState is null, no observer is attached and the container stays empty.
        viewModel.infoState?.observe(this) { item ->
            this.item = item
            populateInfo()
        }
    }

    override fun setupViews() {
    }

    override fun setupContent() {

    }
}
