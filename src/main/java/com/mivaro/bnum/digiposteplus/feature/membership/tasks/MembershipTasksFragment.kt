/*
 * Lists a membership's procedures. initViews observes the membership and the task pair for the id
 * in the arguments, onResume asks for a refresh, and onPostResume either sends the page view or
 * fetches the membership first. Loaded tasks are cached in userProcedures and procedures and given
 * to the adapter, and updateUi derives the background, empty view, old-tasks button and adapter
 * mode from them and from oldTasksRequested, which the old-tasks button sets and the title item
 * clears.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterCompletedProcedureUsers
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterUncompletedProcedureUsers
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.adapter.MembershipTaskFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.adapter.MembershipTaskOldTitleFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.adapter.MembershipTasksFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureStartActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_membership_tasks.*

class MembershipTasksFragment : BaseFragment(R.layout.fragment_membership_tasks),
        MembershipTaskFlexibleItem.TaskListener,
        MembershipTaskOldTitleFlexibleItem.Listener {

    companion object {

        fun newInstance(membershipId: String?): BaseFragment {
            val homeFragment = MembershipTasksFragment()

            homeFragment.arguments = bundleOf("MEMBERSHIP_ID_KEY" to membershipId)

            return homeFragment
        }
    }

    private var oldTasksRequested: Boolean = false

    // Cached when the membership LiveData emits; onPostResume checks it to choose between sending
    // the page view and fetching the membership.
    private var membership: Membership? = null

    @Inject
    lateinit var membershipTasksViewModel: IMembershipTasksViewModel

    @Inject
    lateinit var membershipViewModel: IMembershipViewModel

    private var userProcedures: List<ProcedureUser>? = null
    private var procedures: List<Procedure>? = null

    // Built on first use, with this fragment as both the task listener and the title listener.
    private val flexibleAdapter: MembershipTasksFlexibleAdapter by lazy {
        MembershipTasksFlexibleAdapter(this, this)
    }

    private fun onMembershipLoaded(membership: Membership) {
        this.membership = membership

        // Sending here covers the first visit, where onPostResume had no cached membership and
        // called fetchMembership instead.
        atInternetManager.sendPageView(
            "liste_demarche",
            2,
            "organismes",
            ATInternetManager.buildUserVars(membership.sender?.category, membership.sender?.name, email = membership.sender?.isProCollector)
        )
    }

    // A null pair clears both fields and still runs updateUi, but the adapter keeps its previous
    // data.
    private fun onTasksLoaded(tasks: Pair<List<ProcedureUser>, List<Procedure>>?) {
        this.userProcedures = tasks?.first
        this.procedures = tasks?.second

        tasks?.let { flexibleAdapter.setData(it) }
        updateUi()
    }

    private fun onOldTasksButtonClicked(view: View) {
        oldTasksRequested = true
        updateUi()
    }


    private fun loadTasks() {
        membershipId?.let {
            membershipTasksViewModel.refreshTasks()
        }
    }

    private fun updateUi() {

        val filteredUserProcedures = userProcedures.filterCompletedProcedureUsers()
        // True when completed tasks are absent or not being shown; for example, 3 completed tasks
        // with oldTasksRequested false gives true, so the dark background is used.
        val emptyDexterity = filteredUserProcedures.isEmpty() || !oldTasksRequested

        context?.let { context ->
            val drawableBackground = ContextCompat.getDrawable(context, if (emptyDexterity) R.color.colorBackgroundDark else R.color.colorBackground)
            membership_tasks_layout.background = drawableBackground
        }

        // The empty view only shows once loaded procedures are empty and nothing else is listed
        membership_tasks_empty_view.visibility =
                if (userProcedures.filterUncompletedProcedureUsers().isEmpty()
                        && emptyDexterity
                        && procedures?.isEmpty() == true
                ) {
                    View.VISIBLE
                } else { View.GONE }

        // For example, 2 completed tasks with the flag false make the button visible; once
        // pressed, the flag hides it again.
        membership_tasks_old_button.visibility =
                if (filteredUserProcedures.isEmpty() || oldTasksRequested) {
                    View.GONE
                }  else { View.VISIBLE }

        flexibleAdapter.display(oldTasksRequested)
    }

    // Without arguments or an id no LiveData is observed; observing with this fragment as owner
    // ties the observers to its lifecycle.
    override fun initViews() {
        if (arguments != null) {
            membershipId?.let { membershipId ->
                membershipTasksViewModel.observeMembership().observe(this) { this.onMembershipLoaded(it) }
                membershipTasksViewModel.observeTasks(membershipId)
                        .observe(this) { this.onTasksLoaded(it) }
            }
        }
    }

    override fun initData() {

        // run makes the recycler the receiver, so context here is the recycler's own.
        membership_tasks_recycler_view.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = flexibleAdapter
        }

        membership_tasks_old_button_text.setOnClickListener { onOldTasksButtonClicked(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded each time the screen comes back to the
        // foreground.
        loadTasks()
    }

    override fun onPostResume() {
        super.onPostResume()

        // Three cases: a cached membership sends the page view directly, a known id without a
        // membership calls fetchMembership and its observer sends it, and no id sends with null
        // category and name and email false.
        if (membershipId != null) {
            if (membership != null) {
                membership?.run {
                    atInternetManager.sendPageView(
                        "liste_demarche",
                        2,
                        "organismes",
                        ATInternetManager.buildUserVars(this.sender?.category, this.sender?.name, email = this.sender?.isProCollector)
                    )
                }
            } else {
                membershipTasksViewModel.fetchMembership(membershipId!!)
            }
        } else {
            atInternetManager.sendPageView(
                "liste_demarche",
                2,
                "organismes",
                ATInternetManager.buildUserVars(null, null, email = false)
            )
        }
    }

    // Read from arguments on each access, so it is null before newInstance's bundle is set or when
    // the activity passed no id.
    val membershipId: String?
        get() = arguments?.getString("MEMBERSHIP_ID_KEY")

    // Dispatch by runtime type: a ProcedureUser opens its details by userProcedureId, a Procedure
    // opens the start screen by procedureId, and a null id or any other type opens nothing.
    override fun onTaskClick(procedure: Any) {

        activity?.run {
            val intent: Intent? =
                    if (procedure is ProcedureUser) {
                        procedure.userProcedureId?.let {
                            ProcedureDetailsActivity.createIntent(this@MembershipTasksFragment.context, it)
                        }
                    } else if (procedure is Procedure) {
                        procedure.procedureId?.let {
                            ProcedureStartActivity.createIntent(this@MembershipTasksFragment.context, it)
                        }
                    } else {
                        null
                    }

            intent?.let { startActivity(it) }
        }
    }

    // Clearing the flag hides completed tasks again and brings back the old-tasks button if any
    // exist.
    override fun onTitleClick() {
        oldTasksRequested = false
        updateUi()
    }

    override fun getToothpickModule(): MembershipTasksModule = MembershipTasksModule(this)
}
