/*
 * Builds the ordered rows of a membership's detail screen and keeps its tasks row current.
 * setContent rebuilds the whole list from the news, the membership bundle and the note, then
 * pushes it with updateDataSet. updateTasks stores procedure data and, once a list exists, writes
 * it into the tasks row and pushes the same list again. Because the procedure data lives in
 * fields, either call order works: tasks delivered before setContent are used when the tasks row
 * is created. The scroll hooks store a count and call releaseAdapter on news rows.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSExtendedSenderNews
import com.mivaro.bnum.digiposteplus.core.extension.realm.toBandInfo
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.membership.details.adapter.MembershipDetailsDocumentsFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.membership.details.adapter.MembershipDetailsNoteFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.membership.details.adapter.MembershipDetailsTasksFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class MembershipDetailsFlexibleAdapter(
    membershipDetailsHeaderListener: MembershipDetailsHeaderFlexibleItem.MembershipDetailsHeaderListener,
    membershipDetailsNewsItemListener: MembershipDetailsNewsItemFlexibleItem.MembershipDetailsNewsItemListener,
    membershipDetailsDocumentsListener: MembershipDetailsDocumentsFlexibleItem.MembershipDetailsDocumentsListener,
    documentListener: VaultFlexibleAdapter.DocumentListener,
    membershipDetailsTasksListener: MembershipDetailsTasksFlexibleItem.MembershipDetailsTasksListener,
    membershipDetailsNoteFlexibleItemListener: MembershipDetailsNoteFlexibleItem.MembershipDetailsNoteFlexibleItemListener,
    membershipBandListener: MembershipBandInfoFlexibleItem.MembershipBandInfoListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {
    private val headerListener = membershipDetailsHeaderListener
    private val newsListener = membershipDetailsNewsItemListener
    private val documentsListener = membershipDetailsDocumentsListener
    private val documentListener = documentListener
    private val tasksListener = membershipDetailsTasksListener
    private val noteListener = membershipDetailsNoteFlexibleItemListener
    private val bandInfoListener = membershipBandListener
    private var news: List<WSExtendedSenderNews>? = null
    /**
     * The last list given to updateDataSet. It stays null until setContent runs, and updateTasks
     * uses that to decide whether there is a list to refresh.
     */
    private var items: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>>? = null
    /**
     * Kept across setContent calls. Until updateTasks receives a non-null pair, the tasks row is
     * built with a pair of nulls.
     */
    private var procedureUsers: List<ProcedureUser>? = null
    private var procedures: List<Procedure>? = null
    private var spanCount: Int = 1

    override fun isScrollListenerEnabled() = true

    /**
     * Returns the value last passed to setLastVisiblePosition, which is stored in spanCount and
     * starts at 1.
     */
    override fun getLastVisiblePosition(): Int {
        return spanCount
    }

    /**
     * Only holders that are news rows are affected; other holders, and positions with no holder,
     * are skipped by the safe cast.
     */
    override fun onVisibleItemsChanged(items: List<Int>) {
        for (item in items) {
            (recyclerView.findViewHolderForAdapterPosition(item) as? MembershipDetailsNewsFlexibleItem.ViewHolder)?.releaseAdapter()
        }
    }

    override fun setLastVisiblePosition(spanCount: Int) {
        this.spanCount = spanCount
    }

    fun setContent(
        news: List<WSExtendedSenderNews>?,
        membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent: MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent,
        note: String?
    ) {
        this.news = news
        val membership = membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent.membership

        // Creates a fresh list on every call, so rows from an earlier call never carry over.
        items = mutableListOf()

        // Row order is fixed: header, news, band, documents, tasks, note. Only news (when
        // non-empty), band (when toBandInfo is non-null) and documents (when non-empty) are
        // optional. For example, empty news, a null band and no documents give header, tasks,
        // note.
        items!!.add(
            MembershipDetailsHeaderFlexibleItem(
                membership,
                membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent.extendedSender,
                headerListener
            )
        )
        if (!news.isNullOrEmpty()) {
            items!!.add(MembershipDetailsNewsFlexibleItem(news, newsListener))
        }
        membership.toBandInfo()?.let {
            items!!.add(MembershipBandInfoFlexibleItem(it, bandInfoListener))
        }
        if (membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent.documents.isNotEmpty()) {
            items!!.add(
                MembershipDetailsDocumentsFlexibleItem(
                    membershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent.documents,
                    documentListener,
                    documentsListener,
                    false
                )
            )
        }
        // Uses whatever procedure data updateTasks stored before this call.
        items!!.add(MembershipDetailsTasksFlexibleItem(Pair(procedureUsers, procedures), tasksListener))
        items!!.add(MembershipDetailsNoteFlexibleItem(noteListener, note))

        updateDataSet(items)
    }

    /**
     * A null pair is ignored, leaving both the stored data and the rows untouched.
     */
    fun updateTasks(procedures: Pair<List<ProcedureUser>, List<Procedure>>?) {
        if (procedures != null) {
            procedureUsers = procedures.first
            this.procedures = procedures.second

            items?.let {
                // Only the first tasks row is updated; if there is none, the list is still pushed
                // again.
                val tasks = it.firstOrNull { item -> item is MembershipDetailsTasksFlexibleItem } as? MembershipDetailsTasksFlexibleItem
                tasks?.proceduresList = procedures
                updateDataSet(items)
            }
        }
    }
}
