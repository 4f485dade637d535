/*
 * Shows one share contact's header, with name, email, photo or initials and pending-invitation
 * markers, above a two-tab pager of what was sent to and received from that contact. It also lets
 * the user delete the share from the menu. The contact id arrives in the arguments under
 * SHARE_CONTACT_ID_KEY, and initViews copies it into contactId and asks the share view model to
 * load it. The loaded contact then drives bindContact through LiveData. initData builds the pager
 * with contactId too, so it only gets the real id if initViews has already run. A confirmed delete
 * goes to the membership view model, and its delete event closes the host activity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.getContactInitials
import com.mivaro.bnum.digiposteplus.core.extension.realm.getContactPictureUrl
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.showReminderDeleteWithMessage
import com.mivaro.bnum.digiposteplus.feature.component.SimpleTabLayoutItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.ShareModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.ShareContactDetailPagerAdapter
import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import com.solvanor.digiposte.scanner.input.NonSwipeableViewPager
import javax.inject.Inject
import android.widget.ImageView
import android.widget.TextView

/**
 * Contact details for sharing
 */
class DetailShareContactFragment : BaseFragment(R.layout.fragment_share_detail_contact) {

    @Inject
    lateinit var shareViewModel: IShareViewModel

    @Inject
    lateinit var membershipViewModel: IMembershipViewModel

    /**
     * Set only in initData, and only when the fragment is attached to an activity.
     */
    private lateinit var shareContactPagerAdapter: ShareContactDetailPagerAdapter
    /**
     * Stays empty until initViews reads the arguments, and stays empty if the argument is missing.
     */
    private var contactId = ""


    override fun getToothpickModule(): ShareModule {
        return ShareModule(this)
    }

    /**
     * Both observers use the fragment as lifecycle owner, so updates arrive only while it is
     * active. A contact update rebinds the header, and any delete event finishes the activity.
     */
    override fun observeUiHelper() {
        super.observeUiHelper()

        // Contact
        shareViewModel.contact.observe(this, this::onContactChanged)

        // Delete
        membershipViewModel.deleteEventLiveData.observe(this, this::finishActivity)

    }

    override val menuResId: Int get() {
        return R.menu.menu_delete
    }

    override fun handleMenuItem(itemId: Int): Boolean {
        // Every item id, delete or not, returns true, so the menu event is always reported as
        // handled.
        return when (itemId) {
            R.id.action_delete -> {
                // With no context attached, no dialog is shown, but the item is still reported as
                // handled.
                context?.let { context ->
                    val builder = DigiposteAlertBuilder(context)
                    // The first lambda runs on confirmation: it deletes the CONTACT membership for
                    // contactId and sends a tracking click. The second lambda is the cancel action
                    // and does nothing.
                    builder.showReminderDeleteWithMessage(
                        R.string.profile_shares_contact_alert_delete_share_message,
                        {
                            // Delete shared document with this contact
                            membershipViewModel.deleteMembershipItem(MembershipType.CONTACT, contactId)

                            // At Internet Tracking
                            atInternetManager.sendClickTouch("supprimer", "coffre", "partage_par_contact", "detail_partage", 2)
                        },
                        {},
                    )
                }
                true
            }
            else -> {
                true
            }
        }
    }


    override fun initViews() {
        // Contact id
        arguments?.let { args ->
            contactId = args.getString("SHARE_CONTACT_ID_KEY").orEmpty()
        }

        // Load contact data
        shareViewModel.loadContact(contactId)
    }

    override fun initData() {
        activity?.let { activity ->
            shareContactPagerAdapter = ShareContactDetailPagerAdapter(activity, childFragmentManager, contactId)
            // The same pager view is looked up again below for setupWithViewPager.
            val viewPager = requireView().findViewById<NonSwipeableViewPager>(R.id.share_contact_view_pager)
            viewPager.adapter = shareContactPagerAdapter

            // ViewPager
            val tabs = requireView().findViewById<TabLayout>(R.id.share_contact_tab_layout)
            // setupWithViewPager fills the tab layout with one tab per adapter page, and the
            // custom views below then decorate the first two.
            tabs.setupWithViewPager(requireView().findViewById<NonSwipeableViewPager>(R.id.share_contact_view_pager))

            // Set custom tabView
            tabs.getTabAt(0)?.customView = SimpleTabLayoutItem(activity, R.string.profile_shares_contact_sent_title)
            // getTabAt returns null when the adapter has fewer pages, and that tab's custom view
            // is then skipped.
            tabs.getTabAt(1)?.customView = SimpleTabLayoutItem(activity, R.string.profile_shares_contact_received_title)
        }
    }

    /**
     * Null values from the LiveData are ignored, so the header keeps its previous content.
     */
    private fun onContactChanged(contact: Contact?) {
        contact?.let {
            bindContact(it)
        }
    }

    private fun bindContact(contact: Contact) {
        // A contact still awaiting validation shows only its email in the first-name field, a
        // default picture, empty initials and both waiting markers. The last-name and email rows
        // are left untouched in this branch.
        if (contact.statusEnum == ContactStatus.WAITING_VALIDATION) {
            requireView().findViewById<TextView>(R.id.profile_contact_firstname).text = contact.email
            requireView().findViewById<TextView>(R.id.share_documents_contact_initials).text = ""
            requireView().findViewById<ImageView>(R.id.share_documents_contact_photo)
                .setImageResource(R.drawable.ico_default_contact)
            requireView().findViewById<ImageView>(R.id.share_documents_contact_waiting_validation).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.profile_contact_waiting_invitation).visibility = View.VISIBLE
        } else {
            // For a validated contact, the waiting markers are hidden and the last-name row is
            // made visible. Then either the circular photo or the initials text is filled,
            // depending on contact.photo.
            requireView().findViewById<TextView>(R.id.profile_contact_firstname).text = contact.firstName
            requireView().findViewById<ImageView>(R.id.share_documents_contact_waiting_validation).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.profile_contact_waiting_invitation).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.profile_contact_lastname).apply {
                text = contact.lastName
                visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.profile_contact_email).text = contact.email

            if (contact.photo) {
                requireView().findViewById<ImageView>(R.id.share_documents_contact_photo)
                    .loadCircleImage(contact.getContactPictureUrl())
            } else {
                requireView().findViewById<TextView>(R.id.share_documents_contact_initials).text = contact.getContactInitials()
            }
        }
    }

    /**
     * The Void payload carries nothing; any emission closes the host activity and ends the detail
     * screen.
     */
    private fun finishActivity(event: Void?) {
        activity?.finish()
    }


    companion object {

        /**
         * Factory to create a new instance.
         */
        fun newInstance(idContact: String): DetailShareContactFragment {
            // The id is stored in the arguments bundle under the key initViews reads, so it
            // survives fragment re-creation.
            val fragment = DetailShareContactFragment()

            // Add arguments
            val args = bundleOf("SHARE_CONTACT_ID_KEY" to idContact)
            fragment.arguments = args

            return fragment
        }
    }

}
