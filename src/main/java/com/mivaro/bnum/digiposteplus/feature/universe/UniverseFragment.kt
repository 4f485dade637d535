/*
 * Shows one universe category screen: a horizontal list of the user's memberships, and for most
 * universe types a horizontal list of universe items, each with help text and an add button. The
 * category id and name come through the arguments bundle written by newInstance and are read in
 * onActivityCreated, where the configuration and memberships live data are observed. The
 * configuration gives the UniverseType that matches the category. That type drives the help texts,
 * whether the information section appears and whether an unlock is needed before items load.
 * onResume asks the view models to refresh, and the observers then redraw the lists.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSExternalSender
import com.mivaro.bnum.digiposteplus.core.extension.realm.buildIntents
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbstractSenderListFlexibleItem
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.HorizontalSenderListFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.organization.HorizontalSenderListFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.organization.IMembershipsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.search.SearchSenderInCategoryActivity
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemActivity
import toothpick.config.Module
import javax.inject.Inject

class UniverseFragment : BaseFragment(R.layout.fragment_universe),
    CategoryUniverseItemFlexibleAdapter.UniverseItemListener,
    HorizontalSenderListFlexibleItem.HorizontalSenderListFlexibleItemListener {

    companion object {
        private const val UNIVERSE_CATEGORY_PID_KEY = "UNIVERSE_CATEGORY_PID_KEY"
        private const val UNIVERSE_CATEGORY_NAME_KEY = "UNIVERSE_CATEGORY_NAME_KEY"

        /**
         * Stores the id and name in the arguments bundle, which Android keeps across fragment
         * recreation; onActivityCreated reads them back under the same keys.
         */
        fun newInstance(categoryId: String, categoryName: String): UniverseFragment {
            return UniverseFragment().apply {
                arguments = bundleOf(
                    UNIVERSE_CATEGORY_PID_KEY to categoryId,
                    UNIVERSE_CATEGORY_NAME_KEY to categoryName,
                )
            }
        }
    }

    @Inject
    lateinit var configurationViewModel: IConfigurationViewModel

    @Inject
    lateinit var membershipsViewModel: IMembershipsViewModel

    @Inject
    lateinit var universeViewModelImpl: IUniverseViewModel

    @Inject
    lateinit var profileViewModel: IProfileViewModel

    /**
     * The adapter holds this fragment as its listener and is built only on first access, either
     * from the configuration observer or from showSenders.
     */
    private val senderAdapterLazy = lazy {
        HorizontalSenderListFlexibleAdapter(type = AbstractSenderListFlexibleItem.TYPE.MEMBERSHIP, listener = this)
    }

    private var categoryId: String? = null
    private var categoryName: String? = null
    /**
     * Passed to buildIntents when a membership is opened; stays empty until a configuration that
     * carries external senders arrives.
     */
    private var externalSenders: List<WSExternalSender> = ArrayList()
    /**
     * Null until a configuration lists this category; while it is null, the information add button
     * and item taps do nothing.
     */
    private var universeType: UniverseType? = null

    override fun createModule(): Module = UniverseModule(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // orEmpty turns a missing argument into an empty string, so categoryId and categoryName
        // are non-null from here on.
        categoryId = arguments?.getString(UNIVERSE_CATEGORY_PID_KEY).orEmpty()
        categoryName = arguments?.getString(UNIVERSE_CATEGORY_NAME_KEY).orEmpty()

        // Set up configuration: each refresh of the file (onResume) is loaded into the live data
        configurationViewModel.updatedLiveData.observe(viewLifecycleOwner) { configurationViewModel.loadConfiguration() }
        // Takes the first universe whose categoryIdentifier equals categoryId; if none matches,
        // universeType becomes null and updateUIWithUniverseType changes nothing.
        configurationViewModel.getConfigLiveData().observe(viewLifecycleOwner, Observer { configuration ->
            if (configuration != null) {
                universeType = configuration.universesMap?.firstOrNull { item ->
                    item.categoryIdentifier == categoryId
                }?.typeEnum

                // A configuration without external senders keeps the previous list instead of
                // clearing it.
                configuration.externalSenders?.let {
                    externalSenders = it
                }

                // Update UI based on universe type
                updateUIWithUniverseType()
            }
            // Runs for a null configuration too, which passes null to the adapter; it also forces
            // the lazy adapter to be created.
            senderAdapter.configuration = configuration
        })

        // Configure senders
        membershipsViewModel.membershipsLiveData.observe(viewLifecycleOwner, Observer {
            showSenders(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // Only requests refreshes; the results reach the screen through the observers registered
        // in onActivityCreated.
        configurationViewModel.updateConfiguration()
        categoryId?.let {
            membershipsViewModel.getMemberships(it)
        }

        // Set up sender add button
        view?.findViewById<Button>(R.id.universe_sender_add_button)?.setOnClickListener {
            context?.let { context ->
                if (categoryId != null && categoryName != null) {
                    startActivity(
                        SearchSenderInCategoryActivity.newIntent(
                            context,
                            categoryId!!,
                            categoryName!!
                        )
                    )
                }
            }
        }
    }

    /**
     * Wires only the information add button; the sender add button is wired in onResume.
     */
    override fun setupViews() { setupInformationAddButton() }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onMembershipClicked(membership: Membership) {
        // Health senders open only after unlockHelper succeeds, while other memberships open at
        // once; both branches build the same intents from buildIntents with externalSenders.
        if (membership.sender?.healthSender == true) {
            // The cancel callback keeps its default value
            unlockHelper.requestUnlock(childFragmentManager, {
                context?.let {
                    // startActivities launches the whole list as a back stack, with the last
                    // intent on top.
                    it.startActivities(membership.buildIntents(it, externalSenders).toTypedArray())
                }
            })
        } else {
            context?.let {
                it.startActivities(membership.buildIntents(it, externalSenders).toTypedArray())
            }
        }
    }

    override fun onCategorySelected(categoryId: String, categoryName: String) {}

    override fun onSenderSelected(sender: Sender, selected: Boolean) {}

    /**
     * Until universeType is known, a tap on this button does nothing, because the form needs the
     * type.
     */
    fun setupInformationAddButton() {
        view?.findViewById<Button>(R.id.universe_information_add_button)?.setOnClickListener {
            context?.let { context ->
                universeType?.let { universeType ->
                    startActivity(UniverseItemFormActivity.newIntent(context, universeType))
                }
            }
        }
    }

    /**
     * Called when an item in CategoryUniverseItemFlexibleAdapter is tapped; opens that item for
     * the current universe type, or does nothing if the type is unknown.
     */
    override fun onUniverseItemSelected(id: String) {
        context?.let { context ->
            universeType?.let { universeType ->
                startActivity(UniverseItemActivity.createIntent(context, universeType, id))
            }
        }
    }

    // PRIVATE API

    private fun updateUIWithUniverseType() {
        // Each listed type sets its own help texts; BANK and TRANSPORTATION set only the sender
        // help, and any other type leaves the texts as they are.
        universeType?.let { type ->
            when (type) {
                UniverseType.GOOD -> {
                    view?.findViewById<TextView>(R.id.universe_sender_help)
                        ?.setText(R.string.universe_good_category_add_membership)
                    view?.findViewById<TextView>(R.id.universe_information_help)
                        ?.setText(R.string.universe_good_category_add_information)
                }
                UniverseType.CONTACT -> {
                    view?.findViewById<TextView>(R.id.universe_sender_help)
                        ?.setText(R.string.universe_contact_category_add_membership)
                    view?.findViewById<TextView>(R.id.universe_information_help)
                        ?.setText(R.string.universe_contact_category_add_information)
                }
                UniverseType.HOUSING -> {
                    view?.findViewById<TextView>(R.id.universe_sender_help)
                        ?.setText(R.string.universe_housing_category_add_membership)
                    view?.findViewById<TextView>(R.id.universe_information_help)
                        ?.setText(R.string.universe_housing_category_add_information)
                }
                UniverseType.JOB -> {
                    view?.findViewById<TextView>(R.id.universe_sender_help)
                        ?.setText(R.string.universe_job_category_add_membership)
                    view?.findViewById<TextView>(R.id.universe_information_help)
                        ?.setText(R.string.universe_job_category_add_information)
                }
                UniverseType.HEALTH -> {
                    view?.findViewById<TextView>(R.id.universe_sender_help)
                        ?.setText(R.string.universe_health_category_add_membership)
                    view?.findViewById<TextView>(R.id.universe_information_help)
                        ?.setText(R.string.universe_health_category_add_information)
                }
                UniverseType.BANK -> {
                    view?.findViewById<TextView>(R.id.universe_sender_help)
                        ?.setText(R.string.category_finance_add_membership)
                }
                UniverseType.TRANSPORTATION -> {
                    view?.findViewById<TextView>(R.id.universe_sender_help)
                        ?.setText(R.string.category_transport_add_membership)
                }
                else -> Unit
            }

            // Show information section if supported
            if (type != UniverseType.BANK && type != UniverseType.TRANSPORTATION) {
                // Every type except BANK and TRANSPORTATION, including those that reached the else
                // branch, shows the section and loads items.
                view?.findViewById<LinearLayout>(R.id.universe_information_layout)?.visibility =
                    View.VISIBLE

                // HEALTH items load only after an unlock, and cancelling finishes the host
                // activity; requestUnlock is called again on each configuration emission.
                if (type == UniverseType.HEALTH) {
                    unlockHelper.requestUnlock(
                        childFragmentManager,
                        { observeUniverseItems(type) },
                        { activity?.finish() })
                } else {
                    observeUniverseItems(type)
                }
            }
        }
    }

    private fun observeUniverseItems(universeType: UniverseType) {
        // Clears the type's items, then drops this fragment's observers on the returned live data
        // before observing again, so repeated configuration emissions don't pile up observers.
        universeViewModelImpl.clearItems(universeType)
        universeViewModelImpl.getItemsByType(universeType).removeObservers(this)
        universeViewModelImpl.getItemsByType(universeType)
            .observe(this) { showUniverseItems(it) }
    }

    private fun showUniverseItems(items: List<UniverseItem>?) {
        // The help text shows for a null or empty list, but the recycler is hidden only for a
        // non-null empty list and left as it is for null.
        view?.findViewById<TextView>(R.id.universe_information_help)?.visibility =
            if (items.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        items?.let {
            view?.findViewById<RecyclerView>(R.id.universe_information_recycler)?.apply {
                visibility = if (it.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // A new adapter and layout manager are set on each emission.
                adapter = CategoryUniverseItemFlexibleAdapter(it, this@UniverseFragment)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
        }
    }

    private fun showSenders(members: List<Membership>?) {
        // Same visibility rules as showUniverseItems: the help shows for null or empty, and the
        // recycler changes only when the list is non-null.
        view?.findViewById<TextView>(R.id.universe_sender_help)?.visibility =
            if (members.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        members?.let {
            view?.findViewById<RecyclerView>(R.id.universe_sender_recycler)?.apply {
                visibility = if (it.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // Reuses the single lazy adapter and only replaces its data.
                senderAdapter.data = it
                adapter = senderAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
        }
    }

    /**
     * Delegates to senderAdapterLazy, so every access returns the one adapter created on first
     * use.
     */
    private val senderAdapter: HorizontalSenderListFlexibleAdapter by senderAdapterLazy

    /**
     * Both getters return null until onActivityCreated has read the arguments, and empty strings
     * if the arguments were missing.
     */
    fun getCategoryId(): String? = categoryId

    fun getCategoryName(): String? = categoryName
}
