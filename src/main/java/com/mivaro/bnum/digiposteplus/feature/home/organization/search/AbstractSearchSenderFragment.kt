/*
 * Base fragment for searching senders in a grid, and subclasses supply the categories through
 * setupCategories. initViews attaches the lazily built grid layout manager and search adapter,
 * then calls setupCategories. observeViewModels caches the profile offer and shows sender errors
 * as snackbars. When a sender is tapped, onSenderSelected uses that cached offer and the senders
 * list to warn that an upgrade is needed, to open the subscription screen, or to start the
 * membership flow built by MembershipHelper.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import androidx.recyclerview.widget.GridLayoutManager
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSExternalSender
import com.mivaro.bnum.digiposteplus.core.extension.android.columnCount
import com.mivaro.bnum.digiposteplus.core.extension.android.itemSpacing
import com.mivaro.bnum.digiposteplus.core.helper.MembershipHelper
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showUpgradeRequired
import com.mivaro.bnum.digiposteplus.core.ui.data.FeatureEnum
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.HorizontalSenderListFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.organization.ISenderViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.OrganizationModule
import com.mivaro.bnum.digiposteplus.feature.home.premium.MustSubscribeActivity
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_sender.*
import toothpick.config.Module

abstract class AbstractSearchSenderFragment :
        BaseFragment(R.layout.fragment_search_sender),
        HorizontalSenderListFlexibleItem.HorizontalSenderListFlexibleItemListener,
        SearchSenderFlexibleAdapter.SearchSenderFooterListener {

    /**
     * The [IProfileViewModel] associated to this [AbstractSearchSenderFragment].
     */
    @Inject
    lateinit var profileViewModel: IProfileViewModel

    @Inject
    lateinit var sendersViewModel: ISenderViewModel

    /**
     * Starts empty. Whatever list it holds at selection time is what MembershipHelper receives.
     */
    protected var senders: List<WSExternalSender> = ArrayList() // Required for MembershipHelper

    /**
     * Holds the latest value from getOffer. While it is still null, onSenderSelected does nothing.
     */
    private var profileOffer: ProfileOffer? = null

    /**
     * This fragment is passed for both constructor arguments.
     */
    protected val searchAdapter: SearchSenderFlexibleAdapter by lazy {
        SearchSenderFlexibleAdapter(this, this)
    }

    /**
     * The column count comes from columnCount, or 3 when there is no context yet. Each item picks
     * its own span out of that count. For example, with 3 columns an item returning 3 fills a
     * whole row, and positions with no item take 1.
     */
    protected val layoutManager: GridLayoutManager by lazy {
        val columns = context?.columnCount() ?: DEFAULT_GRID_COLUMN_COUNT
        GridLayoutManager(context, columns).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item: AbstractFlexibleItem<*>? = searchAdapter.getItem(position)
                    return item?.getSpanSize(columns, position) ?: DEFAULT_SPAN_SIZE
                }
            }
        }
    }

    /**
     * Requests the profile when this [AbstractSearchSenderFragment] starts.
     */
    override fun onStart() {
        super.onStart()
        // Reloaded on every start so the offer checked in onSenderSelected follows the latest
        // profile (onStop fetches the offer; reloadProfile posts only the profile).
        profileViewModel.onStop()
    }

    /**
     * setupRecyclerView runs first, so the adapter and layout manager are attached before
     * subclasses set up categories.
     */
    override fun initViews() {
        setupRecyclerView()
        setupCategories()
    }

    override fun initData() {}

    abstract fun setupCategories()

    override fun observeViewModels() {
        super.observeViewModels()

        // Null errors are ignored, and the snackbar is anchored to this fragment's view.
        sendersViewModel.getError().observe(this) {
            if (it != null) {
                DigiposteSnackbar.showErrorFor(this@AbstractSearchSenderFragment.view, it)
            }
        }

        profileViewModel.getOffer().observe(this) {
            profileOffer = it
        }
    }

    /**
     * With no offer or no context, nothing happens. A pro collector on an offer that forbids them
     * gets an upgrade alert with an empty action. A free offer opens the subscription screen for
     * ADD_SENDER. Otherwise the membership intent is started, but only if it is non-null. The
     * selected flag is not read.
     */
    override fun onSenderSelected(sender: Sender, selected: Boolean) {
        // Hides the keyboard on selection of an element in the list
        baseActivity?.let { DeviceUtils.hideKeyboard(it) }

        profileOffer?.let {
            context?.let { context ->
                // Pro collectors can only be added when the offer allows it
                if (sender.isProCollector && !it.isCanAddProCollectors) {
                    baseActivity?.let { activity -> DigiposteAlertBuilder(activity).showUpgradeRequired {} }
                }
                // Transition to the view sender screen after checking for offer type
                else {
                    val intent = if (OfferUtils.isFreeOffer(it)) {
                        MustSubscribeActivity.createIntent(
                            context,
                            FeatureEnum.ADD_SENDER
                        )
                    } else {
                        MembershipHelper.createMembershipIntent(baseActivity!!, senders, sender)
                    }
                    intent?.let { baseActivity!!.startActivity(it) }
                }
            }
        }
    }

    override fun onMembershipClicked(membership: Membership) {
        //Nothing to do
    }

    open fun setupRecyclerView() {
        val recyclerView = search_sender_recyclerview
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = searchAdapter

        // Spacing depends on the span count. Each item gets half spacing above and below, so with
        // a spacing of 16 two stacked rows end up 8 + 8 = 16 apart. Left, right and the outer
        // edges get the full value, and only item_sender views are decorated.
        val itemSpacing = recyclerView.context.itemSpacing(layoutManager.spanCount)

        recyclerView.addItemDecoration(FlexibleItemDecoration(recyclerView.context)
                .addItemViewType(R.layout.item_sender,
                        itemSpacing,
                        itemSpacing / 2,
                        itemSpacing,
                        itemSpacing / 2
                )
                .withLeftEdge(true)
                .withRightEdge(true)
        )
    }

    /**
     * Supplies the Toothpick module, built around this fragment, for its injection.
     */
    override fun getToothpickModule(): Module {
        return OrganizationModule(this)
    }

    companion object {
        private const val DEFAULT_GRID_COLUMN_COUNT: Int = 3
        private const val DEFAULT_SPAN_SIZE: Int = 1
    }
}
