/*
 * Shows the user's ongoing procedures and the available ones in two lists, and sends taps on them
 * to the procedure screens. On each resume, the help view model is asked to filter categories with
 * the current filter state, and its procedures LiveData feeds both adapters. If a filter leaves
 * the available list empty, the filter is cleared and a message is shown. New filters come back
 * from ProceduresFilterActivity through onActivityResult, which Android calls before onResume, so
 * the new choice applies at once. Cancelling a procedure shows progress until the procedure view
 * model emits a submit result, which triggers a refilter, or an error event, which shows a
 * snackbar.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.extension.realm.hasMembershipOrPartners
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.data.FeatureEnum
import com.mivaro.bnum.digiposteplus.core.ui.showProcedureDeleteConfirm
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpModule
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.adapter.ProcedureFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.adapter.ProceduresAdapter
import com.mivaro.bnum.digiposteplus.feature.home.premium.MustSubscribeActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureStartActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.IProcedureViewModel

import javax.inject.Inject

/**
 * Acts as the listener for both adapters, so taps in either list come back to the overrides at the
 * end of this class.
 */
class HelpProceduresFragment : BaseFragment(R.layout.fragment_procedures), ProcedureFlexibleItem.Listener {

    override fun getToothpickModule() = HelpModule(this)

    /**
     * These are set by the member injector; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var helpViewModel: IHelpViewModel
    @Inject lateinit var profileViewModel: IProfileViewModel
    @Inject lateinit var procedureViewModel: IProcedureViewModel
    @Inject lateinit var prefs: SharedPreferences

    private lateinit var ongoingProceduresAdapter: ProceduresAdapter
    private lateinit var availableProceduresAdapter: ProceduresAdapter

    /**
     * Holds the latest offer from the profile view model; while it is null, taps on available
     * procedures do nothing.
     */
    private var profileOffer: ProfileOffer? = null

    /**
     * Holds the categories chosen in the filter screen, or null when no filter is active; while
     * null, handleFilteredProcedures skips its empty-result check.
     */
    private var procedureFilters: Collection<CategoryFiltrableVo>? = null
    /**
     * Restricts results to pro procedures when true; resetFilters sets it back to false together
     * with the categories.
     */
    private var isOnlyProFilter: Boolean = false


    /**
     * Progress is hidden even when e is null, but a snackbar appears only when there is an actual
     * error.
     */
    private fun handleError(e: Throwable?) {
        hideProgress()
        e?.let { DigiposteSnackbar.showErrorFor(view, it) }
    }


    private fun setProfileOffer(profileOffer: ProfileOffer?) {
        this.profileOffer = profileOffer
    }


    /**
     * Takes a View so it can be passed as a method reference to setOnClickListener; does nothing
     * while the fragment has no context.
     */
    private fun startProcedureActivity(v: View) {
        context?.run {
            startActivity(ProcedureActivity.newCreateIntent(this))
        }
    }

    /**
     * Opens the filter screen with the current selection and request code 500, the code
     * onActivityResult checks before reading the result.
     */
    private fun startProcedureFilter(v: View) {
        startActivityForResult(
            ProceduresFilterActivity.newIntent(
                requireContext(),
                procedureFilters,
                isOnlyProFilter
            ),
            500
        )
    }


    /**
     * Each list's title and RecyclerView are hidden when that list is empty, the available list
     * also hides its filter button, and a null available list counts as empty. Example: zero
     * ongoing and three available procedures hide the ongoing section and show the available
     * section with its filter.
     */
    private fun updateProcedureLists(ongoingProcedures: List<ProcedureUser>, availableProcedures: List<Procedure>?) {
        requireView().findViewById<TextView>(R.id.procedures_ongoing_title).visibility = if (ongoingProcedures.isNotEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.procedures_ongoing_recyclerview).visibility = if (ongoingProcedures.isNotEmpty()) View.VISIBLE else View.GONE
        ongoingProceduresAdapter.updateProcedures(ongoingProcedures)

        requireView().findViewById<TextView>(R.id.procedures_available_title).visibility = if (!availableProcedures.isNullOrEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.procedures_available_filter).visibility = if (!availableProcedures.isNullOrEmpty()) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.procedures_available_recyclerview).visibility = if (!availableProcedures.isNullOrEmpty()) View.VISIBLE else View.GONE
        availableProceduresAdapter.updateProcedures(procedures = availableProcedures)
    }

    /**
     * Clears both filter fields, sends the unfiltered state to the help view model, and shows the
     * empty-result message only while a base activity is present.
     */
    private fun resetFilters() {
        procedureFilters = null
        isOnlyProFilter = false
        helpViewModel.setCategoryFilter(procedureFilters, isOnlyProFilter)
        baseActivity?.run {
            DigiposteSnackbar.showMessage(
                this@HelpProceduresFragment.view,
                getString(R.string.empty_filter_result_message)
            )
        }
    }

    /**
     * Receives the pair of ongoing and available procedures and ignores a null pair. When a filter
     * is set and there are zero available matches, the lists are not updated and resetFilters runs
     * instead.
     */
    private fun handleFilteredProcedures(procedures: Pair<List<ProcedureUser>, List<Procedure>>?) {
        procedures?.run {
            // A filter that leaves no available procedure is dropped
            if (procedureFilters != null && procedures.second.isEmpty()) {
                resetFilters()
            } else {
                updateProcedureLists(first, second)
            }
        }
    }

    /**
     * Runs on each submit result from the procedure view model. It hides the progress that a
     * cancel started and asks for the lists again with the current filters.
     */
    private fun handleProcedureRefresh(voidd: Void?) {
        hideProgress()
        helpViewModel.filterCategories(procedureFilters, isOnlyProFilter)
    }


    /**
     * Sends the page view with the selected category names as extra variables; with no filter, the
     * last argument is null.
     */
    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter2(
            "liste_demarche",
            2,
            "assistance",
            "aide_a_la_demarche",
            procedureFilters?.map { it.categoryType.name }?.let { ATInternetManager.buildCategoryVars(it) }
        )
    }


    override fun initViews() {
    }

    /**
     * Both lists are laid out vertically with nested scrolling turned off, so they do not scroll
     * on their own inside the page.
     */
    override fun initData() {
        ongoingProceduresAdapter = ProceduresAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.procedures_ongoing_recyclerview).adapter = ongoingProceduresAdapter
        requireView().findViewById<RecyclerView>(R.id.procedures_ongoing_recyclerview).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.procedures_ongoing_recyclerview), false)

        availableProceduresAdapter = ProceduresAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.procedures_available_recyclerview).adapter = availableProceduresAdapter
        requireView().findViewById<RecyclerView>(R.id.procedures_available_recyclerview).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById<RecyclerView>(R.id.procedures_available_recyclerview), false)

        requireView().findViewById<Button>(R.id.procedures_start_button).setOnClickListener(::startProcedureActivity)
        requireView().findViewById<TextView>(R.id.procedures_available_filter).setOnClickListener(::startProcedureFilter)
    }

    /**
     * Passing the fragment as the lifecycle owner ties every observer to it, so updates stop once
     * the fragment is destroyed.
     */
    override fun observeUiHelper() {
        super.observeUiHelper()

        helpViewModel.procedures.observe(this, Observer(::handleFilteredProcedures))
        procedureViewModel.submitResult.observe(this, Observer(::handleProcedureRefresh))
        procedureViewModel.errorEvent.observe(this, Observer(::handleError))

        profileViewModel.getOffer().observe(this, Observer(::setProfileOffer))
    }

    /**
     * Only an OK result for request 500 that carries extras replaces the filters, so a cancelled
     * filter screen keeps the previous ones. A missing or wrongly typed collection becomes null,
     * and a missing flag becomes false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 500 && data != null && data.extras != null) {
            procedureFilters =
                    data.extras?.getSerializable("PROCEDURE_FILTER_APPLIED") as? Collection<CategoryFiltrableVo>
            isOnlyProFilter = data.extras?.getBoolean("IS_ONLY_PROCEDURE_PRO_FILTER_APPLIED_KEY") ?: false
        }
    }

    /**
     * Reapplies the current filters each time the screen comes back, which picks up a new choice
     * from onActivityResult or any changes made in the procedure screens.
     */
    override fun onResume() {
        super.onResume()
        helpViewModel.filterCategories(procedureFilters, isOnlyProFilter)
        profileViewModel.onStop()
    }

    /**
     * Does nothing when the fragment has no context or the entry has no user procedure id.
     */
    override fun onProcedureUserClicked(procedureUser: ProcedureUser) {
        context?.run {
            procedureUser.userProcedureId?.let {
                startActivity(ProcedureDetailsActivity.createIntent(this, it, false))
            }
        }
    }

    /**
     * Passes to the confirm dialog whether the procedure has membership or partners. Only on
     * confirmation does it show progress and cancel the procedure by its user id.
     */
    override fun onProcedureUserRemoveClicked(procedureUser: ProcedureUser) {
        context?.run {
            procedureUser.userProcedureId?.let { uid ->
                DigiposteAlertBuilder(this).showProcedureDeleteConfirm(procedureUser.hasMembershipOrPartners()) {
                    showProgress()
                    procedureViewModel.cancelProcedure(uid)
                }
            }
        }
    }

    /**
     * A pro procedure leads to the subscribe screen with PRO_PROCEDURE when the offer cannot start
     * pro procedures. Otherwise the start screen opens if the procedure has an id. Example:
     * isProProcedure true with isCanStartProProcedures false gives the subscribe intent. Nothing
     * happens while profileOffer is null.
     */
    override fun onProcedureClicked(procedure: Procedure) {
        context?.let { context ->
            profileOffer?.run {
                (if (procedure.isProProcedure && !isCanStartProProcedures) {
                    MustSubscribeActivity.createIntent(
                        context,
                        FeatureEnum.PRO_PROCEDURE
                    )
                } else {
                    procedure.procedureId?.let { ProcedureStartActivity.createIntent(context, it) }
                })?.let { context.startActivity(it) }
            }
        }
    }
}
