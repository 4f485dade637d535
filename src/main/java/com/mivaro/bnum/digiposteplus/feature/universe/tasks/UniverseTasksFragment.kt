/*
 * Shows a list of tasks for either a membership or a universe item, depending on which fragment
 * arguments are set. With a membership id, it observes the membership (used for screen tracking)
 * and a pair of user procedures and available procedures from the membership tasks view model.
 * Otherwise it observes the universe item found by type and id and lists only that item's
 * procedures. Each observed update stores the lists and calls updateViews, which sets the
 * background, the empty view, the old-tasks button and the adapter's mode from showOldTasks.
 * Clicking an item opens either the procedure details screen or the procedure start screen.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterCompletedProcedureUsers
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterUncompletedProcedureUsers
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.IMembershipTasksViewModel
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureStartActivity
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import com.mivaro.bnum.digiposteplus.feature.universe.tasks.adapter.UniverseTaskFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.universe.tasks.adapter.UniverseTaskOldTitleFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.universe.tasks.adapter.UniverseTasksFlexibleAdapter
import kotlinx.android.synthetic.main.fragment_universe_tasks.*
import javax.inject.Inject

class UniverseTasksFragment : BaseFragment(R.layout.fragment_universe_tasks),
        UniverseTaskFlexibleItem.TaskListener, UniverseTaskOldTitleFlexibleItem.Listener {

    @Inject
    lateinit var membershipTasksViewModel: IMembershipTasksViewModel

    @Inject
    lateinit var universeViewModel: IUniverseViewModel

    private var membership: Membership? = null
    /**
     * Latest user procedures from whichever source is active; null until the first value arrives,
     * and passed as is to the filter extensions.
     */
    private var procedureUsers: List<ProcedureUser>? = null
    /**
     * Only set by the membership observer, so it stays null in universe mode.
     */
    private var procedures: List<Procedure>? = null
    /**
     * The user's choice to see completed tasks: set by the old-tasks button, cleared by the
     * old-title item click, and overridden in updateViews when there are no completed tasks.
     */
    private var showOldTasks = false

    /**
     * Built on first access, with this fragment as both the task listener and the old-title
     * listener.
     */
    private val adapterLazy = lazy { UniverseTasksFlexibleAdapter(this, this) }

    private val adapterInstance: UniverseTasksFlexibleAdapter
        get() = adapterLazy.value

    private val universeItemId: String?
        get() = arguments?.getString(UNIVERSE_ITEM_ID_KEY)

    private val universeType: UniverseType?
        get() = arguments?.let {
            UniverseType.get(it.getString(UNIVERSE_TYPE_KEY))
        }

    val membershipId: String?
        get() = arguments?.getString(MEMBERSHIP_ID_KEY)

    /**
     * Runs on every resume: in membership mode it refreshes tasks; otherwise it calls removeItem
     * with the type and id, but only when both arguments are present.
     */
    private fun loadData() {
        if (membershipId != null) {
            membershipTasksViewModel.refreshTasks()
        } else {
            universeType?.apply {
                universeItemId?.also {
                    universeViewModel.removeItem(this, it)
                }
            }
        }
    }

    /**
     * The local showOldTasks shadows the field, so a request to show old tasks with zero completed
     * procedures falls back to the dark background and a hidden button.
     */
    private fun updateViews() {
        val shouldHideOldTasks = procedureUsers.filterCompletedProcedureUsers().isEmpty()
        // Old tasks are only displayed when there are some to show
        val showOldTasks = if (shouldHideOldTasks) false else showOldTasks
        // Skipped while the fragment has no context; the colour resources are loaded as drawables.
        context?.also {
            universe_tasks_layout.background = ContextCompat.getDrawable(it,
                    if (showOldTasks) {
                        R.color.colorBackground
                    } else {
                        R.color.colorBackgroundDark
                    })
        }
        // The empty view needs all three conditions: no uncompleted user procedures, old tasks not
        // shown, and a procedures list that is known and empty.
        universe_tasks_empty_view.visibility =
                if (procedureUsers.filterUncompletedProcedureUsers().isEmpty()
                        && !showOldTasks
                        && procedures?.isEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        // The button is hidden when there is nothing completed to reveal or when old tasks are
        // already displayed.
        universe_tasks_old_button.visibility = if (shouldHideOldTasks || showOldTasks) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Passes the field rather than the local override.
        adapterInstance.display(this.showOldTasks)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Observers are tied to the fragment's lifecycle, and both branches register when both
     * membership and universe arguments are given.
     */
    override fun initData() {
        arguments?.apply {
            membershipId?.let {
                membershipTasksViewModel.observeMembership().observe(this@UniverseTasksFragment, {
                    membership = it
                    atInternetManager.trackScreen("liste_demarche", 2, "organismes", ATInternetManager.buildBaseVars(
                            it.sender?.category,
                            it.sender?.name))
                })
                membershipTasksViewModel.observeTasks(it).observe(this@UniverseTasksFragment, {
                    // The pair's first element holds user procedures and the second holds
                    // procedures available to start.
                    procedureUsers = it?.first
                    procedures = it?.second
                    it?.also { tasks ->
                        adapterInstance.setProcedures(tasks)
                    }
                    updateViews()
                })
            }
            universeType?.apply {
                universeItemId?.also {
                    universeViewModel.getItemById(this, it).observe(this@UniverseTasksFragment, {
                        // A missing item yields an empty list, so the empty-view logic still runs.
                        procedureUsers = it?.procedures ?: listOf()
                        // Wrapped as a pair with no startable procedures, matching the shape the
                        // adapter gets in membership mode.
                        adapterInstance.setProcedures(procedureUsers.orEmpty() to listOf())
                        updateViews()
                    })
                }
            }
        }
    }

    override fun initViews() {
        universe_tasks_recycler_view.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = adapterInstance
        }
        universe_tasks_old_button.setOnClickListener {
            showOldTasks = true
            updateViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOldTitleClick() {
        showOldTasks = false
        updateViews()
    }

    /**
     * Tracks with sender variables once the membership is loaded; if not yet loaded, it fetches
     * it, and the membership observer in initData tracks when it arrives; without a membership id
     * it tracks without variables.
     */
    override fun trackScreen() {
        super.trackScreen()
        membershipId?.apply {
            membership?.apply {
                atInternetManager.trackScreen("liste_demarche", 2, "organismes", ATInternetManager.buildBaseVars(
                        sender?.category,
                        sender?.name))
            } ?: run {
                membershipTasksViewModel.fetchMembership(this)
            }
        } ?: run {
            atInternetManager.trackScreen("liste_demarche", 2, "organismes")
        }
    }

    override fun createModule(): UniverseTasksModule {
        return UniverseTasksModule(this)
    }

    /**
     * Picks the target screen from the item's runtime type; other types or null ids produce no
     * intent, so nothing starts.
     */
    override fun onTaskClick(procedure: Any) {
        activity?.also {
            when (procedure) {
                is ProcedureUser -> {
                    procedure.userProcedureId?.run {
                        ProcedureDetailsActivity.createIntent(context, this)
                    }
                }
                is Procedure -> {
                    procedure.procedureId?.run {
                        ProcedureStartActivity.createIntent(context, this)
                    }
                }
                else -> null
            }?.also { intent ->
                it.startActivity(intent)
            }
        }
    }

    companion object {

        private const val MEMBERSHIP_ID_KEY = "MEMBERSHIP_ID_KEY"
        private const val UNIVERSE_TYPE_KEY = "UNIVERSE_TYPE_KEY"
        private const val UNIVERSE_ITEM_ID_KEY = "UNIVERSE_ITEM_ID_KEY"

        /**
         * Any argument may be null; the bundle stores them under the keys that the getters read
         * back.
         */
        fun newInstance(membershipId: String?, universeType: String?, universeItemId: String?): BaseFragment = UniverseTasksFragment().apply {
            arguments = bundleOf(
                    MEMBERSHIP_ID_KEY to membershipId,
                    UNIVERSE_TYPE_KEY to universeType,
                    UNIVERSE_ITEM_ID_KEY to universeItemId
            )
        }
    }
}
