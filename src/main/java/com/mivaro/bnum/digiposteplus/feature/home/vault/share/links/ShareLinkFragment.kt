/*
 * Shows the user's share links in a list and lets them reveal or hide expired shares. initData
 * builds the adapter and wires the expired button, observeUiHelper subscribes to the view model's
 * error and share streams, and each resume asks the view model to refresh. Incoming shares are
 * kept in the shares field and handed to the adapter, then updateViews recomputes the expired
 * button and the adapter's mode from shares and expiredClicked.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.links

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterExpiredShares
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.recycler.SpacingItemDecoration
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.home.EmptyViewFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.IShareViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.ShareModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.ShareLinksAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.item.ShareLinksTitleFlexibleItem
import javax.inject.Inject

class ShareLinkFragment : BaseFragment(R.layout.fragment_profile_share_link), IShareLinksListener, ShareLinksTitleFlexibleItem.Listener, EmptyViewFlexibleItem.Listener {

    companion object {
        fun newInstance(): ShareLinkFragment = ShareLinkFragment()
    }

    override fun getToothpickModule() = ShareModule(this)

    @Inject
    lateinit var shareViewModel: IShareViewModel

    private lateinit var shareLinksAdapter: ShareLinksAdapter

    /**
     * True once the user asked to see expired shares; reset by onClick.
     */
    private var expiredClicked: Boolean = false

    /**
     * Last list received from the view model; starts empty so the button stays hidden until data
     * arrives.
     */
    private var shares: List<Share> = listOf()

    override fun initViews() {
        //do nothing
    }

    private fun onExpiredButtonClick(view: View) {
        expiredClicked = true
        updateViews()
    }

    private fun updateViews() {
        // show button only while expired shares exist and have not been revealed
        requireView().findViewById<Group>(R.id.share_links_expired_button).visibility = when {
            // For instance, with two expired shares and expiredClicked false the button shows;
            // after a tap it hides and the adapter gets true.
            shares.filterExpiredShares().isEmpty() -> View.GONE
            expiredClicked -> View.GONE
            else -> View.VISIBLE
        }

        // Requires initData to have run first, since shareLinksAdapter is lateinit and throws if
        // unset.
        shareLinksAdapter.updateItems(expiredClicked)
    }

    override fun initData() {
        // The fragment itself is passed for each of the adapter's three callbacks.
        shareLinksAdapter = ShareLinksAdapter(this, this, this)
        requireView().findViewById<RecyclerView>(R.id.share_links_recycler_view).apply {
            adapter = shareLinksAdapter
            addItemDecoration(SpacingItemDecoration(0, resources.getDimensionPixelOffset(R.dimen.space_1)))

        }
        requireView().findViewById<TextView>(R.id.share_links_expired_button_text).setOnClickListener { onExpiredButtonClick(it) }
    }

    override fun observeUiHelper() {
        super.observeUiHelper()
        shareViewModel.errors.observe(this) { onErrorChanged(it) }
        shareViewModel.shareLinks.observe(this) { onSharesChanged(it) }
    }

    private fun showError(throwable: Throwable) {
        logThrowable(throwable)
        DigiposteSnackbar.showError(view, throwable)
    }

    private fun onErrorChanged(t: Throwable?) {
        t?.let { showError(it) }
    }

    private fun onSharesChanged(shares: List<Share>?) {
        shares?.let {
            this.shares = it
            shareLinksAdapter.setShares(it)
        }
        // Runs even for a null list, refreshing the button from the previously kept shares.
        updateViews()
    }

    override fun onActionClick() {
        startActivity(IntentUtils.resolveRedirection(requireContext(), "digiposteplus://faq/1"))
    }

    override fun onClick() {
        expiredClicked = false
        updateViews()
    }

    override fun onShareSelected(share: Share) {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.let { startActivity(ShareDetailLinksActivity.createIntent(it.baseContext, share.identifier)) }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including returning from the detail screen opened by
        // onShareSelected.
        shareViewModel.refreshShareData()
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageView("partage_par_lien", 2, "coffre")
    }
}
