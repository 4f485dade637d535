/*
 * Fragment that shows the user's connection history. getToothpickModule supplies the binding that
 * injects connectionHistoryViewModel. initViews observes the error event and the history list with
 * the fragment as lifecycle owner, then starts loadHistory. initData sets the activity title and
 * attaches the recycler view to the adapter. Each non-null history list replaces the adapter's
 * rows, and each non-null error is logged and shown in a snackbar.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile_connexion_history.*
import toothpick.config.Module

class ProfileConnectionHistoryFragment : BaseFragment(R.layout.fragment_profile_connexion_history) {
    @Inject lateinit var connectionHistoryViewModel: ConnectionHistoryViewModel
    private val adapter = ProfileConnectionHistoryFlexibleAdapter()

    override fun getToothpickModule(): Module {
        return ConnectionHistoryModule(this)
    }

    override fun initViews() {
        connectionHistoryViewModel.getErrorEvent().observe(
            this,
            ::handleError
        )
        connectionHistoryViewModel.getHistory().observe(
            this,
            ::handleHistory
        )
        // This runs after both observers are attached, so the list and any error have a listener
        // when they are posted.
        connectionHistoryViewModel.loadHistory()
    }

    override fun initData() {
        this.activity?.title =
            this.getString(R.string.profil_home_menu_connection_history)

        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.adapter = adapter
    }

    override fun onPostResume() {
        super.onPostResume()

        // Sent on every resume, so returning to the screen records another page view.
        atInternetManager.sendPageViewWithChapter2("historique_connexion", 2, "profil", "securite")
    }

    /**
     * Null values are ignored here and in handleHistory.
     */
    private fun handleError(throwable: Throwable?) {
        if (throwable != null) {
            showError(throwable)
        }
    }

    private fun handleHistory(history: List<ConnectionHistoryEntry>?) {
        if (history != null) {
            showHistory(history)
        }
    }

    private fun showHistory(history: List<ConnectionHistoryEntry>) {
        adapter.showEntries(history)
    }

    private fun showError(throwable: Throwable) {
        this.logThrowable(throwable)
        // The snackbar is anchored to the fragment's current view.
        DigiposteSnackbar.showErrorFor(view, throwable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
