package com.mivaro.bnum.digiposteplus.core.repository.locale

import android.content.res.Resources

import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender
import com.mivaro.bnum.digiposteplus.core.data.model.database.Input
import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginForm
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionState
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionSubState
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSenderLoginForms
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.queryAsSingle
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll

import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.RealmList

import javax.inject.Inject

/**
 * The Sender Data access object.
 */
class SenderDAO @Inject constructor() {

    @Inject
    lateinit var resources: Resources

    /**
     * Get senders.
     *
     * @param isRh if true fetch RH senders otherwise fetch regular senders
     * @return senders response list
     */
    fun getSenders(isRh: Boolean): List<Sender> {
        return Sender().query { equalTo("isRh", isRh) }
    }

    /**
     * Save sender in database.
     *
     * @param sender Sender
     * @return Sender
     */
    fun saveSender(sender: Sender): Sender {
        sender.save()
        return sender
    }

    fun getExtendedSenderByPid(senderPid: String) = ExtendedSender().queryAsFlowable { equalTo("identifier", senderPid) }

    /**
     * Memberships of the given category, or all memberships when [categoryId] is null.
     */
    fun getMembershipsAsFlowable(categoryId: String?): Flowable<List<Membership>> = categoryId?.let {
        // A null categoryId falls back to Membership().queryAllAsFlowable() with no category filter.
        Membership().queryAsFlowable { equalTo("sender.categoryId", it).and().sort("sender.name") }
    } ?: Membership().queryAllAsFlowable()

    fun getMembershipByFolderIdAsFlowable(folderId: String)
            = Membership().queryAsFlowable {
        equalTo("inboxFolderId", folderId).findFirst()
    }

    fun getSendersAsFlowable(isRh: Boolean) = Sender().queryAsFlowable {
        equalTo("isRh", isRh)
    }

    /**
     * Save membership in database.
     * Override states fields from previous entry.
     *
     * @param membership Membership
     * @return Membership
     */
    fun saveMembership(membership: Membership): Membership {
        // The three transaction fields of the incoming object are replaced by the stored row's
        // values, so a refresh never resets local transaction progress. This happens only when the
        // identifier is non-null and a stored row exists.
        membership.identifier?.let { membershipId ->
            getMembershipById(membershipId)?.run {
                membership.transactionState = transactionState
                membership.transactionSubState = transactionSubState
                membership.transactionLabel = transactionLabel
            }
        }
        membership.save()
        return membership
    }

    fun getMembershipById(membershipId: String) = Membership().queryFirst { equalTo("identifier", membershipId) }

    fun getMembershipByIdAsFlowable(membershipId: String) = Membership().queryAsFlowable { equalTo("identifier", membershipId) }

    /**
     * Update membership transaction states.
     *
     * @param membershipId Membership id
     * @param transactionState Transaction state
     * @param transactionSubState Transaction sub state
     * @param transactionLabel Transaction label
     */
    fun updateMembershipTransactionState(
            membershipId: String,
            transactionState: TransactionState,
            transactionSubState: TransactionSubState?,
            transactionLabel: String?) {

        executeTransaction {
            getMembershipById(membershipId)?.let { membership ->
                if (membership.transactionState != transactionState.jsonValue) {
                    membership.transactionState = transactionState.jsonValue
                    membership.transactionSubState = transactionSubState?.jsonValue
                    membership.transactionLabel = transactionLabel
                    membership.save()
                }
            }
        }
    }

    /**
     * Update senders.
     * Stored senders with the same RH flag that are not in [sendersArray] are deleted, then
     * [sendersArray] is saved over the others, so the memberships' links to them stay.
     *
     * @param sendersArray Senders array
     * @param isRh RH flag of the senders to replace
     */
    fun updateSenders(sendersArray: List<Sender>?, isRh: Boolean) {
        executeTransaction {
            // The delete runs even for a null or empty sendersArray, so passing null clears every
            // stored sender with this RH flag.
            val pids = sendersArray?.mapNotNull { it.pid }.orEmpty().toTypedArray()
            Sender().delete { equalTo("isRh", isRh).apply { if (pids.isNotEmpty()) not().`in`("pid", pids) } }

            sendersArray?.run {
                if (isNotEmpty()) {
                    saveAll()
                }
            }
        }
    }

    /**
     * Update memberships.
     * Memberships whose identifier is not in [membershipsArray] are deleted.
     *
     * @param membershipsArray Memberships array<Membership>
     */
    fun updateMemberships(membershipsArray: List<Membership>?) {
        val membershipIdsToKeep = mutableListOf<String>()

        // Ids are collected before the block; memberships with a null identifier add nothing to
        // the keep list.
        membershipsArray?.mapNotNull {
            it.identifier
        }?.let { membershipIdsToKeep.addAll(it) }
        executeTransaction {
            membershipsArray?.run {
                if (isNotEmpty()) {
                    saveAll()
                }
            }

            // deleteMembershipsNotInList reads membershipIds[0], so it must never get an empty
            // list. When the array is null or carries no identifiers, no stored membership is
            // deleted.
            if (membershipIdsToKeep.isNotEmpty()) {
                deleteMembershipsNotInList(membershipIdsToKeep)
            }
        }
    }

    /**
     * Delete all memberships except those in the provided id list.
     *
     * @param membershipIds Membership ids to keep in database
     */
    private fun deleteMembershipsNotInList(membershipIds: List<String>) {
        // Deletes every membership outside the group NOT(identifier == ids[0] OR identifier ==
        // ids[1] ...). For ids ["a", "b", "c"], only rows with identifier "a", "b" or "c" survive.
        Membership().delete {
            not()
                    .beginGroup()
                    .equalTo("identifier", membershipIds[0])
                    .apply {
                        // Starts at 1 because ids[0] already opened the group. A single id yields
                        // one equalTo with no or().
                        for (i in 1 until membershipIds.size) {
                            or().equalTo("identifier", membershipIds[i])
                        }
                    }
                    .endGroup()
        }
    }

    /**
     * Get sender as single.
     *
     * @param senderPid Sender pid
     * @return Sender single
     */
    fun getSenderAsSingleByPid(senderPid: String): Single<List<Sender>> {
        return Sender().queryAsSingle { equalTo("pid", senderPid) }
    }

    /**
     * Get sender.
     *
     * @param senderPid Sender pid
     * @return Sender flowable
     */
    fun getSenderByPid(senderPid: String): Flowable<List<Sender>> {
        return Sender().queryAsFlowable { equalTo("pid", senderPid) }
    }

    /**
     * Save sender's login forms.
     *
     * @param sender Sender
     * @param loginForms Login forms
     * @return Sender
     */
    fun saveSenderLoginForms(sender: Sender, loginForms: WSSenderLoginForms?): Sender {
        loginForms?.let { forms ->
            sender.run {
                // The existing list is cleared and reused rather than replaced. With null
                // loginForms the sender's forms are left untouched, but the sender still goes
                // through save().
                if (this.loginForms == null) {
                    this.loginForms = RealmList()
                } else {
                    this.loginForms?.clear()
                }

                forms.list?.forEach {
                    // Inputs are rebuilt from inputsAsStrings on each call, so older input values
                    // are dropped.
                    it.inputValues = createInputs(it)
                    it.save()
                    this.loginForms!!.add(it)
                }
            }
        }

        sender.save()
        return sender
    }

    /**
     * Create login form inputs.
     *
     * @param loginForm Login form
     * @return Login form inputs
     */
    private fun createInputs(loginForm: LoginForm): RealmList<Input> {
        val inputs = RealmList<Input>()
       // One Input per string, named by it: ["login", "password"] gives two Inputs. A null
       // inputsAsStrings gives an empty list.
       loginForm.inputsAsStrings?.forEach { inputs.add(Input().apply { name = it }) }
        return inputs
    }

    fun saveExtendedSender(extendedSender: ExtendedSender): ExtendedSender{
        extendedSender.save()
        return extendedSender
    }



    fun saveSenders(senders: List<Sender>?, isRh: Boolean) = updateSenders(senders, isRh)

    /** Replaces the stored senders of one category; those still listed are saved over, so links to them stay. */
    fun saveSenders(categoryId: String, senders: List<Sender>?) {
        executeTransaction {
            val pids = senders?.mapNotNull { it.pid }.orEmpty().toTypedArray()
            Sender().delete { equalTo("categoryId", categoryId).apply { if (pids.isNotEmpty()) not().`in`("pid", pids) } }
            senders?.onEach { it.categoryId = categoryId }?.saveAll()
        }
    }

    fun getSenderCategories(): Flowable<List<SenderCategory>> = SenderCategory().queryAllAsFlowable()

    fun saveSenderCategories(categories: List<SenderCategory>?) {
        executeTransaction {
            SenderCategory().deleteAll()
            categories?.saveAll()
        }
    }
}
