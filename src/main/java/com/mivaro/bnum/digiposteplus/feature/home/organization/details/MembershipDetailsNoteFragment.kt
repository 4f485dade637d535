/*
 * Screen for editing the note on a membership. newInstance packs the id, note text and sender
 * details into the arguments, and initViews reads them back and starts observing the view model.
 * onSave sends the note through the view model, which closes the activity on success or shows an
 * error snackbar on failure. In this class the sender details feed only the page-view tracking.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.common.AbstractNoteDetailFragment
import javax.inject.Inject

class MembershipDetailsNoteFragment : AbstractNoteDetailFragment() {

    companion object {
        private const val MEMBERSHIP_ID_KEY = "MEMBERSHIP_ID_KEY"
        private const val SENDER_CATEGORY_NAME_KEY = "SENDER_CATEGORY_NAME_KEY"
        private const val SENDER_NAME_KEY = "SENDER_NAME_KEY"
        private const val SENDER_IS_PRO_KEY = "SENDER_IS_PRO_KEY"

        fun newInstance(membershipId: String, noteContent: String?, senderCategoryName: String?, senderName: String?, senderIsPro: Boolean?): BaseFragment =
            MembershipDetailsNoteFragment().apply {
                // Null values are stored as they are, since bundleOf accepts them.
                arguments = bundleOf(
                    MEMBERSHIP_ID_KEY to membershipId,
                    "KEY_NOTE_CONTENT" to noteContent,
                    SENDER_CATEGORY_NAME_KEY to senderCategoryName,
                    SENDER_NAME_KEY to senderName,
                    SENDER_IS_PRO_KEY to senderIsPro
                )
            }
    }

    private var membershipId: String? = null
    private var senderCategoryName: String? = null
    private var senderName: String? = null
    private var senderIsPro: Boolean? = null

    @Inject
    lateinit var membershipDetailsViewModel: IMembershipDetailsViewModel

    /**
     * Returns the module that binds IMembershipDetailsViewModel, the type the member injector
     * reads from the scope.
     */
    override fun getToothpickModule(): MembershipDetailsNoteModule =
        MembershipDetailsNoteModule(this)

    override fun initViews() {
        super.initViews()

        // Without arguments all four fields stay null, so onSave will never start a save.
        arguments?.let {
            membershipId = it.getString(MEMBERSHIP_ID_KEY)
            senderCategoryName = it.getString(SENDER_CATEGORY_NAME_KEY)
            senderName = it.getString(SENDER_NAME_KEY)
            // getBoolean returns false for a missing or null entry, so a senderIsPro of null
            // passed to newInstance becomes false here.
            senderIsPro = it.getBoolean(SENDER_IS_PRO_KEY)
        }

        // Both observers use the fragment's lifecycle, so they are removed when the fragment is
        // destroyed.
        membershipDetailsViewModel.getResultLiveData()
            .observe(this) { onSaveSuccess(it) }

        membershipDetailsViewModel.errorEvent
            .observe(this) { onSaveError(it) }
    }

    override fun onPostResume() {
        super.onPostResume()

        atInternetManager.sendPageView(
            page = "ajout_note",
            level2 = 2,
            l3 = "organismes",
            listeCustomVars = ATInternetManager.buildUserVars(senderCategoryName, senderName, email = senderIsPro)
        )
    }

    override fun onSave(note: String) {
        atInternetManager.sendClickTouch(
            clickName = "enregistrer",
            chapitre1 = "organismes",
            chapitre2 = "ajout_note",
            chapitre3 = null,
            level2 = 2
        )

        // With no membership id the click is still tracked, but no progress is shown and nothing
        // is saved.
        membershipId?.let { id ->
            showProgress()
            membershipDetailsViewModel.updateNote(id, note)
        }
    }

    /**
     * The result value is ignored. Progress is hidden and the activity finished only while an
     * activity is attached.
     */
    private fun onSaveSuccess(result: Any?) {
        activity?.let {
            hideProgress()
            it.finish()
        }
    }

    /**
     * A null throwable only hides the progress.
     */
    private fun onSaveError(throwable: Throwable?) {
        hideProgress()
        throwable?.let { DigiposteSnackbar.showErrorFor(view, it) }
    }

}
