/*
 * Shows the detail of one shared contact, whose id arrives in the fragment arguments. The id is
 * handed to the share view model to load, and the loaded contact is bound into the header views.
 * Below the header, a tab layout drives a pager of sent and received pages built for the same id,
 * so setupViews relies on readArguments having already set contactId. The delete menu item asks
 * for confirmation and then asks the universe view model to delete the contact. Any refresh event
 * from that view model closes the hosting activity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.android.loadImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.initials
import com.mivaro.bnum.digiposteplus.core.extension.realm.photoUrl
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.showDigiposteAlert
import com.mivaro.bnum.digiposteplus.feature.component.SimpleTabLayoutItem
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.IProfileShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.ProfileShareModule
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.ShareContactDetailPagerAdapter
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_share_detail_contact.*

class DetailShareContactFragment : BaseFragment(R.layout.fragment_share_detail_contact) {

    /* ------------------------------------------------------------------------------------------ */
    // region VARIABLES
    /* ------------------------------------------------------------------------------------------ */

    private var contactId = ""

    // Created only in setupViews and only while an activity is attached; with no activity it stays
    // uninitialized.
    private lateinit var profileShareContactPagerAdapter: ShareContactDetailPagerAdapter

    @Inject
    internal lateinit var iProfileShareViewModel: IProfileShareViewModel

    @Inject
    internal lateinit var universeViewModel: IUniverseViewModel

    // endregion

    /* ------------------------------------------------------------------------------------------ */
    // region CALLBACK
    /* ------------------------------------------------------------------------------------------ */

    override fun observeViewModels() {
        super.observeViewModels()

        // Null emissions are skipped, so the header keeps the last contact bound.
        iProfileShareViewModel.contact.observe(this, Observer {
            it?.let { bindContact(it) }
        })

        // The event value is not read; every emission finishes the whole hosting activity, not
        // just this fragment.
        universeViewModel.refreshEvent.observe(this, Observer {
            activity?.finish()
        })
    }

    override fun readArguments() {
        // A missing bundle or key falls back to an empty id, which is still passed to loadContact.
        contactId = arguments?.getString(SHARE_CONTACT_ID_KEY) ?: ""
        iProfileShareViewModel.loadContact(contactId)
    }

    override fun setupViews() {
        // Captured once so the null check and every later use see the same activity; with none
        // attached, no pager or tabs are set up.
        val actualActivity = activity
        if (actualActivity != null) {
            val fragmentManager = actualActivity.supportFragmentManager
            // The pager gets the activity's fragment manager, not the child one, and the contactId
            // read from the arguments.
            profileShareContactPagerAdapter = ShareContactDetailPagerAdapter(actualActivity, fragmentManager, contactId)
            share_contact_detail_view_pager.adapter = profileShareContactPagerAdapter
            share_contact_detail_tab_layout.setupWithViewPager(share_contact_detail_view_pager)
            // Tab 0 is labelled sent and tab 1 received; getTabAt returns null when the pager has
            // fewer pages, and the safe call then skips the custom view.
            share_contact_detail_tab_layout.getTabAt(0)?.setCustomView(SimpleTabLayoutItem(actualActivity, R.string.profile_shares_contact_sent_title))
            share_contact_detail_tab_layout.getTabAt(1)?.setCustomView(SimpleTabLayoutItem(actualActivity, R.string.profile_shares_contact_received_title))
        }
    }

    // Returns true for every item id, so a selection is reported as handled even when it is not
    // menu_delete or no context is attached.
    override fun onMenuItemSelected(itemId: Int): Boolean {
        if (itemId == R.id.menu_delete) {
            context?.let {
                DigiposteAlertBuilder(it).showDigiposteAlert(
                        R.string.profile_shares_contact_alert_delete_share_message,
                        {
                            // Runs only from the confirming choice of the alert; the empty second
                            // lambda makes the other choice do nothing.
                            universeViewModel.deleteItem(UniverseType.CONTACT, contactId)
                        },
                        { }
                )
            }
        }
        return true
    }

    // A contact in WAITING_VALIDATION shows its email in the name field, empty initials, the
    // default icon and both waiting markers. Any other status shows first name, last name and
    // email.
    private fun bindContact(contact: UniverseContact) {
        if (contact.statusEnum == ContactStatus.WAITING_VALIDATION) {
            profile_contact_name.text = contact.email
            share_documents_contact_initials.text = ""
            share_documents_contact_photo.setImageResource(R.drawable.ico_default_contact)
            share_documents_contact_waiting_validation.visibility = View.VISIBLE
            profile_contact_waiting_invitation.visibility = View.VISIBLE
        } else {
            profile_contact_name.text = contact.firstName
            profile_contact_lastname.text = contact.lastName
            profile_contact_email.text = contact.email
            profile_contact_lastname.visibility = View.VISIBLE
            // When photo is false, initials() supplies the text instead of an image being loaded.
            if (contact.photo) {
                share_documents_contact_photo.loadImage(contact.photoUrl())
            } else {
                share_documents_contact_initials.text = contact.initials()
            }
        }
    }

    // Same module type as ProfileShareContactFragment uses, built with this fragment.
    override fun createModule() = ProfileShareModule(this)

    // endregion

    /* ------------------------------------------------------------------------------------------ */
    // region OVERRIDE
    /* ------------------------------------------------------------------------------------------ */

    override fun getMenuResource(): Int = R.menu.menu_delete

    // endregion

    companion object {
        private const val SHARE_CONTACT_ID_KEY = "SHARE_CONTACT_ID_KEY"

        /**
         * Build the fragment through this method so the id reaches readArguments via the arguments
         * bundle, which Android keeps when the fragment is recreated.
         */
        fun newInstance(idContact: String): DetailShareContactFragment {
            val fragment = DetailShareContactFragment()
            fragment.arguments = bundleOf(
                    SHARE_CONTACT_ID_KEY to idContact
            )
            return fragment
        }
    }

}
