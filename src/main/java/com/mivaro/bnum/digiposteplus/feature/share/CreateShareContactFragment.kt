/*
 * Lets the user share selected vault documents with contacts: documents and contacts come from
 * createShareContactViewModel, and the chosen recipients are kept in two local lists, picked
 * contact emails and free-typed emails. Adapter callbacks change those lists and then call
 * refreshAdapter, which pushes the whole state back to the adapter. setupShareLink turns the
 * picked emails into contact identifiers and sends them along with the typed emails. restoreState2
 * parks the form in the shared createShareViewModel, and setDocumentsAndContacts reapplies it on
 * the next contacts emission. Onboarding bubbles wait until the adapter has reported both anchor
 * views.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentsAndContacts
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareContactFormData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareLinkFormData
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.ContactTagItemView
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.share.adapter.OnBoardAnchorProvider
import com.mivaro.bnum.digiposteplus.feature.share.adapter.ShareDocumentsContactFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.share.adapter.ShareDocumentsContactHeaderFlexibleItem
import onboarding.OnBoardingScreen
import onboarding.OnBoardingUtil

class CreateShareContactFragment :
    AbstractShareFragment(R.layout.fragment_create_share_contact),
    ShareDocumentsContactHeaderFlexibleItem.ContactItemListener,
    ContactTagItemView.ContactTagItemViewListener,
    IRestorableFragment, OnBoardAnchorProvider {

    companion object {

        fun newInstance(documentIds: List<String>) = CreateShareContactFragment().apply {
            // The document ids travel in the arguments bundle under this key, so they survive
            // fragment recreation.
            arguments = bundleOf("VAULT_DOCUMENT_IDS_KEY" to documentIds)
        }
    }

    private var email: String? = null
    private var documentsAndContacts = DocumentsAndContacts()
    /**
     * Built on first use, in initData or refreshAdapter; the fragment itself fills all five
     * listener and provider slots.
     */
    private val adapter: ShareDocumentsContactFlexibleAdapter by lazy {
        ShareDocumentsContactFlexibleAdapter(this, this, this, this, this)
    }
    /**
     * Emails of known contacts the user picked; setupShareLink maps them back to contact
     * identifiers.
     */
    private var selectedContactEmails = mutableListOf<String>()
    /**
     * Addresses typed by hand; they are sent as raw emails, not identifiers.
     */
    private var emails = mutableListOf<String>()
    private var selectedContactIdentifiers = mutableListOf<String>()
    private var formData: ShareContactFormData? = null

    private var firstAnchorView: View? = null
    private var secondAnchorView: View? = null
    private var onBoardingStarted = false

    override fun getDocumentActionsModule(): DocumentActionsModule = DocumentActionsModule()

    /**
     * Drops the address from whichever list holds it, so removing a tag works the same for picked
     * contacts and typed addresses.
     */
    override fun onEmailSelected(email: String) {
        if (selectedContactEmails.contains(email)) selectedContactEmails.remove(email)
        if (emails.contains(email)) emails.remove(email)
        refreshAdapter()
    }

    override fun onContactSelected(contact: Contact) {
        // A contact without an email is ignored, and picking the same contact twice adds nothing.
        contact.email?.let { email ->
            if (!selectedContactEmails.contains(email)) selectedContactEmails.add(email)
        }
        refreshAdapter()
    }

    override fun onEmailTextChanged(email: String) {
        // Only records the text being typed; it joins emails on submit, and no refresh happens
        // here.
        this.email = email
    }

    override fun initViews() {
        super.initViews()
        // Observers are tied to the fragment's lifecycle, so they stop delivering after destroy.
        createShareContactViewModel.documentsAndContactsLiveData.observe(this) { docsAndContacts ->
            onContactsLoaded(docsAndContacts)
        }
        createShareContactViewModel.resultLiveData.observe(this) { loadingFinished ->
            onLoadingFinished(loadingFinished)
        }
        createShareContactViewModel.contactErrorEvent.observe(this) { error -> onLoadError(error) }
    }

    private fun onContactsLoaded(docsAndContacts: DocumentsAndContacts?) {
        docsAndContacts?.let {
            setDocumentsAndContacts(docsAndContacts)
        }
    }

    private fun onLoadingFinished(loadingFinished: Any?) {
        // Any result value ends the progress state; the value itself is not read.
        hideProgress()
    }

    private fun onLoadError(error: Throwable?) {
        hideProgress()
        error?.let { DigiposteSnackbar.showError(view, it) }
    }

    override fun initData() {
        (findViewCached(R.id.recycler_view) as RecyclerView).let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }
    }

    override fun setupShareLink(
        createShareLinkViewModel: ICreateShareLinkViewModel?,
        documentIds: List<String>
    ) {
        showProgress()
        // Cleared first so repeated sends do not pile up identifiers. Example: contacts A (a@x, id
        // 1) and B (b@x, id 2), picked [b@x], typed [c@y] gives shareToContacts([2], [c@y],
        // documentIds).
        selectedContactIdentifiers.clear()
        documentsAndContacts.contacts?.forEach {
            if (selectedContactEmails.contains(it.email)) {
                selectedContactIdentifiers.add(it.identifier)
            }
        }
        createShareContactViewModel.shareToContacts(selectedContactIdentifiers, emails, documentIds)
        // Reports the send click for analytics.
        atInternetManager.sendClickTouch("envoyer", "coffre", "creer_partage_contact", null, 2)
    }

    override fun updateShareState() {
        refreshAdapter()
    }

    /**
     * Runs on every emission of the documents-and-contacts LiveData; saved form data is applied
     * once and then cleared.
     */
    fun setDocumentsAndContacts(documentsAndContacts: DocumentsAndContacts) {
        this.documentsAndContacts = documentsAndContacts
        val sharedVM = createShareViewModel
        val shareContactFormData = sharedVM.shareContactFormData
        // With no saved form, the shared link form is reset to a fresh ShareLinkFormData instead.
        if (shareContactFormData == null) {
            sharedVM.shareLinkFormData = ShareLinkFormData()
        } else {
            // Copies are taken, so later edits here do not touch the saved object.
            selectedContactEmails = shareContactFormData.selectedContactEmails.toMutableList()
            emails = shareContactFormData.emails.toMutableList()
            email = shareContactFormData.email
            // Cleared so later emissions do not overwrite what the user has changed since.
            sharedVM.shareContactFormData = null
        }
        refreshAdapter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both requests use the same selectedIds, the share request first and the contact load
        // second.
        createShareContactViewModel.shareWithContacts(selectedIds)
        createShareContactViewModel.loadContacts(selectedIds)
    }

    fun setFormData(formData: ShareContactFormData?) {
        this.formData = formData
    }

    private fun refreshAdapter() {
        // Sends the current form plus the shared removedDocumentIds, so removed documents are
        // reflected in the list.
        adapter.updateItems(
            documentsAndContacts = documentsAndContacts,
            removedDocumentIds = createShareViewModel.removedDocumentIds,
            email = email,
            selectedContactEmails = selectedContactEmails,
            emails = emails,
        )
    }

    override fun restoreState2(outState: Bundle) {
        // Despite the name, this stores the current email fields in the shared view model, not in
        // outState; setDocumentsAndContacts reads them back.
        val shareContactFormData = ShareContactFormData()
        shareContactFormData.email = email
        shareContactFormData.emails = emails
        shareContactFormData.selectedContactEmails = selectedContactEmails
        createShareViewModel.shareContactFormData = shareContactFormData
    }

    override fun restoreFragmentViewState(savedInstanceState: Bundle?) {
    }

    override fun saveState2(bundle: Bundle) {
    }

    override fun onEmailSubmitted(email: String) {
        // An address already typed or already picked through a contact is not added again.
        // Submitting a@x while a@x is a picked contact changes no list, but the adapter still
        // refreshes and the keyboard is still hidden.
        if (!emails.contains(email) && !selectedContactEmails.contains(email)) {
            emails.add(email)
        }
        refreshAdapter()
        baseActivity?.let {
            DeviceUtils.hideKeyboard(it)
        }
    }

    /**
     * The first anchor is ignored; the view from setSecondAnchor becomes firstAnchorView.
     */
    override fun setFirstAnchor(view: View) {}

    override fun setSecondAnchor(view: View) {
        firstAnchorView = view
        tryToShowOnBoarding()
    }

    override fun setSubmitAnchor(view: View) {
        secondAnchorView = view
        // The submit view is linked for accessibility only if firstAnchorView is already known
        // when it arrives.
        firstAnchorView?.let {
            if (view != null) {
                view.setFormAccessibility(listOf(it))
            }
        }
        tryToShowOnBoarding()
    }

    // Shows the two-step contact sharing onboarding once both anchors are known
    private fun tryToShowOnBoarding() {
        // The flag is set before the seen check, so once both anchors exist the onboarding is
        // evaluated at most once per fragment instance, even when it was already seen.
        if (onBoardingStarted) return
        val ctx = context ?: return
        firstAnchorView?.let { firstView ->
            secondAnchorView?.let { secondView ->
                onBoardingStarted = true
                if (!onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.CONTACT_SHARING.key)) {
                    // The first bubble passes no screen key, and the second opens only from its
                    // link action with the CONTACT_SHARING key. Its own action then broadcasts an
                    // Intent with that key as the action.
                    OnBoardingUtil.showOnBoardingPopup(
                        ctx,
                        firstView,
                        null,
                        title = R.string.onboarding_share_contact_first_bubble_title,
                        description = R.string.onboarding_share_contact_first_bubble_description,
                        gravity = Gravity.BOTTOM,
                        linkAction = {
                            OnBoardingUtil.showOnBoardingPopup(
                                ctx,
                                secondView,
                                OnBoardingScreen.CONTACT_SHARING.key,
                                title = R.string.onboarding_share_contact_second_bubble_title,
                                description = R.string.onboarding_share_contact_second_bubble_description,
                                gravity = Gravity.TOP,
                                linkAction = {
                                    ctx.sendBroadcast(Intent(OnBoardingScreen.CONTACT_SHARING.key))
                                },
                            )
                        },
                    )
                }
            }
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    fun findViewCached(id: Int): View? {
        // On a miss, the view is looked up in the fragment's view; null results are not cached, so
        // a later call tries again.
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache after the view is destroyed keeps old views from being returned for
        // the next view.
        clearViewCache()
    }
}
