/*
 * Lists the contacts the user shares with in a RecyclerView and opens the detail screen for a
 * tapped contact. Contacts and errors reach it through the share view model's LiveData. onResume
 * requests a refresh each time the fragment returns to the foreground, and onContactsLoaded pushes
 * the result into the adapter. initData must create the adapter before the first list arrives,
 * because onContactsLoaded uses it directly. The fragment serves as both the item click listener
 * and the empty-view listener, whose action button opens a FAQ redirection.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.recycler.SpacingItemDecoration
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.home.EmptyViewFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.ShareModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.ShareContactAdapter
import javax.inject.Inject

/**
 * Fragment that displays contacts use to share from profile
 */
class ShareContactFragment : BaseFragment(R.layout.fragment_profile_share_contact),
    IProfilShareContactListener, EmptyViewFlexibleItem.Listener {

    /** ViewModel */
    @Inject
    lateinit var shareViewModel: IShareViewModel

    /**
     * Created in initData; it is lateinit, so using it before then throws.
     */
    private lateinit var shareContactAdapter: ShareContactAdapter


    override fun getToothpickModule(): ShareModule {
        return ShareModule(this)
    }

    override fun observeUiHelper() {
        super.observeUiHelper()

        // Errors
        shareViewModel.errors.observe(this, this::onErrorChanged)

        // Contacts
        shareViewModel.sharedContacts.observe(this, this::onContactsLoaded)

    }

    override fun initViews() {}

    override fun initData() {
        // Setup Recycler View
        shareContactAdapter = ShareContactAdapter(this, this)
        requireView().findViewById<RecyclerView>(R.id.share_contact_recycler_view).adapter = shareContactAdapter
        requireView().findViewById<RecyclerView>(R.id.share_contact_recycler_view)
            .addItemDecoration(SpacingItemDecoration(0, resources.getDimensionPixelOffset(R.dimen.space_1)))
    }

    override fun onResume() {
        super.onResume()

        // Refreshes on every resume, so coming back from the detail screen, for example after a
        // delete, reloads the list.
        shareViewModel.refreshSharedContacts()
    }

    override fun onPostResume() {
        super.onPostResume()

        // At Internet Tracking
        atInternetManager.sendPageView("partage_par_contact", 2, "coffre")
    }

    /**
     * Called when the user click on contact item
     */
    override fun onContactClicked(contact: Contact) {
        // Passes the contact's identifier, which the detail activity puts in its extras and
        // forwards to the detail fragment.
        context?.let { context ->
            context.startActivity(DetailShareContactActivity.createIntent(context, contact.identifier))
        }
    }

    private fun onErrorChanged(throwable: Throwable?) {
        throwable?.let { showError(it) }
    }

    private fun onContactsLoaded(contacts: List<Contact>?) {
        // A null list is ignored, so the adapter keeps its current contacts.
        contacts?.let {
            // Bind data information
            shareContactAdapter.setContacts(it)
        }
    }

    private fun showError(throwable: Throwable) {
        // Show only snackbar
        logThrowable(this, throwable)
        // The error is logged first, then shown as a snackbar on this fragment's view.
        DigiposteSnackbar.show(view, throwable)
    }

    /**
     * Called when the user click on action button
     */
    override fun onActionClick() {
        // requireContext throws if the fragment is not attached when the empty-view action fires.
        val context = requireContext()
        val intent = IntentUtils.resolveRedirection(context, "digiposteplus://faq/1")
        startActivity(intent)
    }


    companion object {

        /**
         * Factory method to creates a new instance
         */
        fun newInstance(): ShareContactFragment {
            return ShareContactFragment()
        }
    }

}
