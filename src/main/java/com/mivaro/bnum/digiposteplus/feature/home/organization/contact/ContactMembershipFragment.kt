/*
 * Shows an organisation's contact details in a list and reacts to taps on them. Each resume sets
 * firstResume, then calls saveContact with the sender pid and loadContact with the membership id.
 * Each non-null sender the view model publishes goes into the adapter, and the first one after a
 * resume also sends a page view. Taps on an address, phone, email, link, social network or
 * application entry send an exit event and open an external intent. A footer tap asks for contact
 * permissions and, once they are granted, writes the sender into the device address book as one
 * batch.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import android.Manifest
import android.content.ContentProviderOperation
import android.provider.ContactsContract
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.SenderExtendedSender
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Completable
import io.reactivex.CompletableSource
import javax.inject.Inject

class ContactMembershipFragment :
    BaseFragment(R.layout.fragment_membership_contact),
    ContactMembershipAddressFlexibleItem.ContactMembershipAddresListener,
    ContactMembershipPhoneFlexibleItem.ContactMembershipPhoneListener,
    ContactMembershipEmailFlexibleItem.ContactMembershipEmailListener,
    ContactMembershipLinkFlexibleItem.ContactMembershipLinkListener,
    ContactMembershipSocialNetworkFlexibleItem.ContactMembershipSocialNetworkListener,
    ContactMembershipApplicationFlexibleItem.ContactMembershipApplicationListener,
    ContactMembershipFooterFlexibleItem.ContactMembershipFooterListener {

    companion object {
        /**
         * Argument keys written by newInstance and read back only in initViews.
         */
        private const val MEMBERSHIP_ID_KEY = "MEMBERSHIP_ID_KEY"
        private const val SENDER_PID_KEY = "SENDER_PID_KEY"

        /**
         * The only place arguments are set; without them initViews leaves membershipId and
         * senderPid uninitialised.
         */
        fun newInstance(membershipId: String, senderPid: String): BaseFragment {
            return ContactMembershipFragment().apply {
                arguments = bundleOf(
                    MEMBERSHIP_ID_KEY to membershipId,
                    SENDER_PID_KEY to senderPid
                )
            }
        }
    }

    /* ************************ Properties ********************* */

    lateinit var membershipId: String
    /**
     * Both lateinit ids must be assigned in initViews before onResume reads them, or the access
     * throws UninitializedPropertyAccessException; so the fragment has to be created with
     * arguments as newInstance does.
     */
    lateinit var senderPid: String
    /**
     * Set to true in onResume and cleared by the first bindSender after it. If senderLiveData
     * emits three times after one resume, the adapter is updated three times but only one page
     * view is sent.
     */
    private var firstResume = false
    /**
     * The fragment itself fills all seven listener parameters: address, phone, email, link, social
     * network, application and footer. The adapter is lazy, so it is built on first use in
     * initData or bindSender.
     */
    private val adapter by lazy {
        ContactsMembershipFlexibleAdapter(
            this,
            this,
            this,
            this,
            this,
            this,
            this
        )
    }

    /**
     * Supplied by the module from getToothpickModule, which binds the interface to
     * ContactMembershipViewModelImpl.
     */
    @Inject
    lateinit var contactMembershipViewModel: IContactMembershipViewModel

    @Inject
    lateinit var configurationFileHelper: ConfigurationFileHelper

    /**
     * Builds the module that binds IContactMembershipViewModel to this fragment's view model
     * instance.
     */
    override fun getToothpickModule(): ContactMembershipModule =
        ContactMembershipModule(this)

    /* ************************************************************************************************/

    override fun initViews() {
        // Get arguments from bundle
        arguments?.let {
            // A missing key falls back to an empty string, so saveContact and loadContact get ""
            // rather than null.
            membershipId = it.getString(MEMBERSHIP_ID_KEY) ?: ""
            senderPid = it.getString(SENDER_PID_KEY) ?: ""
        }
        /* Observe error message */
        contactMembershipViewModel.errorEvent.observe(this) { DigiposteSnackbar.showErrorFor(view, it) }

        /* Observe sender */
        contactMembershipViewModel.senderLiveData
            .observe(this) { onSenderReceived(it) }
    }

    /**
     * requireView throws if the view has not been created yet, so this must run after the view
     * exists.
     */
    override fun initData() {
        with(requireView().findViewById<RecyclerView>(R.id.contact_membership_recycler_view)) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The name is qualified because inside with(RecyclerView) a plain adapter would refer
            // to the RecyclerView's own property.
            adapter = this@ContactMembershipFragment.adapter
        }
    }

    /* ************************ Private methods ********************* */

    private fun onSenderReceived(it: SenderExtendedSender?) {
        // A null emission is ignored, so the list keeps whatever sender it last showed.
        it?.let { bindSender(it) }
    }

    private fun bindSender(sender: SenderExtendedSender) {
        // The adapter is updated on every emission, whatever the state of firstResume.
        adapter.setSender(sender)

        // Send the page view only once per resume
        if (firstResume) {
            // Cleared before sending, so later emissions within the same resume skip the page
            // view.
            firstResume = false
            // Sender fields may be null; they reach buildUserVars unchanged.
            atInternetManager.sendPageView(
                "contact_organisme",
                2,
                "organismes",
                ATInternetManager.buildUserVars(sender.sender?.category, sender.sender?.name, email = sender.sender?.isProCollector)
            )
        }

    }

    private fun showError(throwable: Throwable?) {
        throwable?.let { DigiposteSnackbar.showErrorFor(view, it) }
    }

    /* ************************ Overrides ********************* */

    override fun onAddressSelected(address: String) {
        // If the fragment is detached, the tap is dropped entirely, including its analytics event.
        context?.let { context ->
            atInternetManager.sendExit("emplacement", "organismes", "contact_organisme", null, 2)
            IntentUtils.openMap(context, address)
        }
    }

    override fun onPhoneSelected(phoneNumber: String) {
        // Same pattern as the address handler: exit event first, then the dialer intent, both only
        // while a context exists.
        context?.let { context ->
            atInternetManager.sendExit("telephone", "organismes", "contact_organisme", null, 2)
            IntentUtils.callPhone(context, phoneNumber)
        }
    }

    override fun onEmailSelected(email: String) {
        // Exit event is sent before the email composer is opened.
        context?.let { context ->
            atInternetManager.sendExit("mail", "organismes", "contact_organisme", null, 2)
            IntentUtils.composeEmail(context, email)
        }
    }

    override fun onLinkClicked(linkTitle: String, link: String) {
        // Unlike the other handlers, the exit name is the link's own title, and "liens_utiles" is
        // passed where the others pass null.
        context?.let { context ->
            atInternetManager.sendExit(linkTitle, "organismes", "contact_organisme", "liens_utiles", 2)
            IntentUtils.openUrl(context, link)
        }
    }

    override fun onNetworkSelected(socialNetworkUrl: String) {
        // All social networks share one exit name, so the event does not say which network was
        // tapped.
        context?.let { context ->
            atInternetManager.sendExit("reseaux_sociaux", "organismes", "contact_organisme", null, 2)
            IntentUtils.openUrl(context, socialNetworkUrl)
        }
    }

    override fun onApplicationOpen(applicationUrl: String) {
        // Exit event is sent before the application URL is opened.
        context?.let { context ->
            atInternetManager.sendExit("application", "organismes", "contact_organisme", null, 2)
            IntentUtils.openUrl(context, applicationUrl)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before loading, so the sender that this load produces triggers the page view.
        firstResume = true
        // saveContact is called before loadContact on every resume, including a return from the
        // map, dialer or browser.
        contactMembershipViewModel.saveContact(senderPid)
        contactMembershipViewModel.loadContact(membershipId)
    }

    override fun onFooterClick(extendedSender: ExtendedSender, senderName: String?) {
        // The click event is sent before the permission result is known, so it is recorded even
        // when access is refused.
        atInternetManager.sendClickTouch("ajout_carnet_adresse", "organismes", "contact_organisme", null, 2)

        // RxPermissions emits one Boolean for the combined request: true only when both
        // READ_CONTACTS and WRITE_CONTACTS are granted. False is turned into an error, so the
        // insert runs only on a full grant.
        activity?.let { activity ->
            RxPermissions(activity)
                .request(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .flatMapCompletable { hasPermission -> hasPermission.toPermissionCompletable() }
                .subscribe({ insertContact(senderName, extendedSender) },
                    { showPermissionError(activity, it) })
        }
    }

    /**
     * Reached on a refused permission and on any other error in the request chain; both show the
     * same contacts-permission message.
     */
    private fun showPermissionError(activity: FragmentActivity, e: Throwable) {
        DigiposteSnackbar.showErrorMessage(
            view,
            activity.getString(R.string.common_missing_permission_contacts)
        )
        activity.logThrowable(e)
    }

    /**
     * Maps the grant result onto the Completable chain: true completes, false fails with
     * SecurityException so the subscriber's error branch runs.
     */
    private fun Boolean.toPermissionCompletable(): CompletableSource =
        if (this) {
            Completable.complete()
        } else {
            Completable.error(SecurityException("No permission"))
        }

    /**
     * Nothing happens if baseActivity is null. title becomes the display name, and each phone,
     * email, website and address becomes its own data row.
     */
    private fun insertContact(title: String?, sender: ExtendedSender) {
        baseActivity?.let { context ->
            val op = ArrayList<ContentProviderOperation>()
            // backRef is taken before anything is added, so it is 0, the index of the raw-contact
            // insert. Each data row back-references RAW_CONTACT_ID to that result. With two phones
            // and one email the batch holds 5 operations: 0 raw contact, 1 name, 2 and 3 phones, 4
            // email.
            val backRef = op.size
            // A null account name and type create a local raw contact that is not tied to any sync
            // account.
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null).build()
            )
            // The name row is always added; a null title writes a null display name.
            op.add(
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValue(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
                    )
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, title)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef).build()
            )
            // A null list is skipped. TYPE_CUSTOM makes the contacts provider use LABEL as the
            // row's type label, so each entry keeps its own label text.
            sender.phones?.forEach {
                op.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, it.value)
                        .withValue(
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.BaseTypes.TYPE_CUSTOM
                        )
                        .withValue(ContactsContract.CommonDataKinds.Phone.LABEL, it.label)
                        .build()
                )
            }

            // Emails follow the phone pattern, with the address in Email.DATA.
            sender.emails?.forEach {
                op.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA, it.value)
                        .withValue(
                            ContactsContract.CommonDataKinds.Email.TYPE,
                            ContactsContract.CommonDataKinds.BaseTypes.TYPE_CUSTOM
                        )
                        .withValue(ContactsContract.CommonDataKinds.Email.LABEL, it.label)
                        .build()
                )
            }
            // Websites follow the phone pattern, with the value in Website.URL.
            sender.websites?.forEach {
                op.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
                        )
                        .withValue(ContactsContract.CommonDataKinds.Website.URL, it.value)
                        .withValue(
                            ContactsContract.CommonDataKinds.Website.TYPE,
                            ContactsContract.CommonDataKinds.BaseTypes.TYPE_CUSTOM
                        )
                        .withValue(ContactsContract.CommonDataKinds.Website.LABEL, it.label)
                        .build()
                )
            }
            // The address is stored only as FORMATTED_ADDRESS and is not split into street, city
            // or postcode fields.
            sender.addresses?.forEach {
                op.add(
                    ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, backRef)
                        .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                            it.value
                        )
                        .withValue(
                            ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                            ContactsContract.CommonDataKinds.BaseTypes.TYPE_CUSTOM
                        )
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.LABEL, it.label)
                        .build()
                )
            }

            try {
                // applyBatch runs every operation in one provider call; failures surface as
                // exceptions caught below.
                val res = context.contentResolver.applyBatch(ContactsContract.AUTHORITY, op)
                // res[0] is the result of the raw-contact insert at backRef; only that entry
                // decides which message is shown.
                if (res[0] != null) {
                    DigiposteSnackbar.showMessage(
                        view,
                        getString(R.string.contact_membership_contact_added)
                    )
                } else {
                    DigiposteSnackbar.showErrorMessage(
                        view,
                        getString(R.string.contact_membership_contact_not_added)
                    )
                }
            } catch (e: Exception) {
                // Any exception from the batch is logged and then reported with the same not-added
                // message as a null result.
                logThrowable(e)
                DigiposteSnackbar.showErrorMessage(
                    view,
                    getString(R.string.contact_membership_contact_not_added)
                )
            }
        }
    }

}
