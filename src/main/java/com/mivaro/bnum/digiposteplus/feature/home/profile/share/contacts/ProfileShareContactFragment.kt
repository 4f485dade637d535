/*
 * Lists share contacts in a RecyclerView and opens a separate detail activity for a tapped
 * contact. setupViews creates the adapter with this fragment as its listener. The share view model
 * then feeds the adapter contact lists and reports errors through LiveData. Errors are logged and
 * shown in a snackbar. Every resume clears the view model's selection.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.recycler.SpacingItemDecoration
import com.mivaro.bnum.digiposteplus.core.util.logError
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.IProfileShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.ProfileShareModule
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.ProfileShareContactAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile_share_contact.*

class ProfileShareContactFragment : BaseFragment(R.layout.fragment_profile_share_contact),
        IProfilShareContactListener {

    /* ------------------------------------------------------------------------------------------ */
    // region VARIABLES
    /* ------------------------------------------------------------------------------------------ */

    private lateinit var profileShareContactAdapter: ProfileShareContactAdapter

    // Assigned by the member injector; observeViewModels and onResume dereference it, so injection
    // must come before them.
    @Inject
    internal lateinit var profileShareViewModel: IProfileShareViewModel

    // endregion

    /* ------------------------------------------------------------------------------------------ */
    // region CALLBACK
    /* ------------------------------------------------------------------------------------------ */

    override fun observeViewModels() {
        super.observeViewModels()

        profileShareViewModel.errors.observe(this, Observer {
            it?.let { showError(it) }
        })

        // Each non-null list replaces the adapter's contacts; the adapter must already exist from
        // setupViews, or this lateinit access throws.
        profileShareViewModel.contacts.observe(this, Observer {
            it?.let {profileShareContactAdapter.setContacts(it)}
        })
    }

    // Empty because this screen reads no arguments.
    override fun readArguments() {}

    override fun setupViews() {
        profileShareContactAdapter = ProfileShareContactAdapter(this)
        recycler.adapter = profileShareContactAdapter
        recycler.addItemDecoration(SpacingItemDecoration(0, resources.getDimensionPixelOffset(R.dimen.space_1)))
    }

    // Opens the detail activity, keyed by the contact's identifier, instead of swapping fragments;
    // with no attached context the tap is ignored.
    override fun onContactClicked(universeContact: UniverseContact) {
        context?.let {
            val intent = DetailShareContactActivity.createIntent(it, universeContact.identifier)
            it.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail activity, so any selection
        // made before leaving is cleared.
        profileShareViewModel.clearSelection()
    }

    override fun createModule() = ProfileShareModule(this)

    // endregion

    /* ------------------------------------------------------------------------------------------ */
    // region ERROR
    /* ------------------------------------------------------------------------------------------ */

    private fun showError(throwable: Throwable) {
        logError(this, throwable)
        DigiposteSnackbar.showError(view, throwable)
    }

    // endregion

    /* ------------------------------------------------------------------------------------------ */
    // region STATIC
    /* ------------------------------------------------------------------------------------------ */

    internal companion object {

        /**
         * @return A new instance of fragment ProfileShareContactFragment.
         */
        fun newInstance() = ProfileShareContactFragment()
    }

    // endregion
}
