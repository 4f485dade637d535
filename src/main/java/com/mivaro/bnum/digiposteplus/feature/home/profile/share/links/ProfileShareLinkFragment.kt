/*
 * Shows the user's share links in a list, with expired shares hidden until the user asks for them.
 * The injected view model delivers errors and share lists through LiveData. Each new list is
 * stored here and handed to the adapter, then updateContent rebuilds the items and sets the
 * expired toggle's visibility from showExpired. Tapping the expired title sets that flag, tapping
 * the list's title item clears it, and tapping a share opens its detail activity. The share
 * observer uses the lateinit adapter, so setupViews has to have run before the first list arrives.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.links

import androidx.core.view.isGone
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterActiveShares
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.recycler.SpacingItemDecoration
import com.mivaro.bnum.digiposteplus.core.util.logDebug
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.IProfileShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.ProfileShareModule
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.ProfileShareLinksAdapter
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.item.ShareLinksTitleFlexibleItem
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile_share_link.*

class ProfileShareLinkFragment : BaseFragment(R.layout.fragment_profile_share_link),
    IProfileShareLinksListener, ShareLinksTitleFlexibleItem.Listener {

    // region Injections
    @Inject lateinit var iProfileShareViewModel: IProfileShareViewModel
    // endregion

    private lateinit var profileShareLinksAdapter: ProfileShareLinksAdapter
    // Empty until the first non-null list arrives, and kept as it is when the view model later
    // emits null.
    private var shares: List<Share> = emptyList()

    // region Vars
    private var showExpired: Boolean = false
    // endregion

    private fun updateContent() {
        // The expired toggle hides once expired shares are shown, and also whenever no expired
        // share exists.
        share_links_expired_button.isGone = shares.filterActiveShares().size == shares.size || showExpired
        // The adapter already holds the shares, so only the flag is passed.
        profileShareLinksAdapter.buildItems( showExpired )
    }

    // Logs the failure, then shows it as an error snackbar on this fragment's view.
    private fun showError(throwable: Throwable) {
        logDebug(throwable)
        DigiposteSnackbar.showError(view, throwable)
    }

    // region Lifecycle

    override fun createModule() : ProfileShareModule {
        return ProfileShareModule(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null events are ignored.
        iProfileShareViewModel.errors.observe(this, Observer { event ->
            event?.let { showError(it) }
        })

        iProfileShareViewModel.shares.observe(this, Observer {

            // A null emission keeps the previous list, but updateContent below still runs.
            if (it != null) {
                shares = it
                profileShareLinksAdapter.shares = shares
            }

            updateContent()
        })
    }

    // Refreshing is left to the view model; the result returns through the shares observer above.
    override fun fetchShares() = iProfileShareViewModel.refresh()

    override fun setupViews() {
        // The fragment is passed as both the share listener and the title listener.
        profileShareLinksAdapter = ProfileShareLinksAdapter(this, this)
        recycler.adapter = profileShareLinksAdapter
        recycler.addItemDecoration(SpacingItemDecoration(0, resources.getDimensionPixelOffset(R.dimen.space_1)))

        // Revealing expired shares also hides this toggle through updateContent; onTitleClick is
        // the way back.
        share_links_expired_title.setOnClickListener {
            showExpired = true
            updateContent()
        }
    }

    // endregion

    // region Listener title

    override fun onTitleClick() {
        // Collapses the expired section, which brings the expired toggle back when any share fails
        // filterActiveShares.
        showExpired = false
        updateContent()
    }

    // endregion

    // region Listener share

    override fun onShareClicked(share: Share) {
        activity?.let {
            // Does nothing when the fragment has no activity; only the share's identifier is
            // passed to the detail screen.
            startActivity(ShareDetailLinksActivity.createIntent(it.baseContext, share.identifier))
        }
    }

    // endregion

    companion object {
        fun newInstance(): ProfileShareLinkFragment {
            return ProfileShareLinkFragment()
        }
    }
}
