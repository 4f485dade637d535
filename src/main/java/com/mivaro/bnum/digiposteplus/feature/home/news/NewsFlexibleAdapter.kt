/*
 * Builds the home news list from several data sources that arrive independently, each held in a
 * nullable property. Every setter rebuilds the whole item list. buildData lays out the news card
 * row, a reminders section, and a timeline of events merged with sender news and grouped by day.
 * While reminders or timeline events are still null, a skeleton placeholder shows in their place.
 * Visible card rows are told to refresh their nested adapter when visibility changes.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.content.Intent
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineMembership
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSExtendedSenderNews
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums.TimelineEventTypeEnum
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.AbsSwipeFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.EmptyViewFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.news.timeline.NewsTimelineFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.news.timeline.TimelineDateHeader
import com.mivaro.bnum.digiposteplus.feature.home.news.timeline.TimelineHeaderFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.skeleton.SkeletonFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import org.joda.time.LocalDate

class NewsFlexibleAdapter(val listener: NewsClickListener,
                          private val displayMode: String,
                          private val horizontalCardListener: NewsHorizontalCardAdapter.NewHorizontalCardListener) :
        AbsSwipeFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    /**
     * Every data setter below stores its value and calls buildData, so each assignment rebuilds
     * and resubmits the full list.
     */
    var profile: Profile? = null
        set(value) {
            field = value
            buildData()
        }

    private var newsCardItem: NewsCardFlexibleItem? = null
    var newsCards: List<NewsCard>? = null
        set(value) {
            field = value
            // The card row is only created here; null cards leave it out of the list on the next
            // build.
            newsCardItem = value?.let { NewsCardFlexibleItem(it, displayMode, horizontalCardListener) }
            buildData()
        }
    var reminders: List<ReminderVO>? = null
        set(value) {
            field = value
            buildData()
        }

    var timelineEvents: List<TimelineEvent>? = null
        set(value) {
            field = value
            buildData()
        }

    var senderNews: List<WSExtendedSenderNews>? = null
        set(value) {
            field = value
            buildData()
        }

    var memberships: List<Membership>? = null
        set(value) {
            field = value
            buildData()
        }

    /**
     * Visible items are adapter positions; only holders that are card rows get releaseAdapter.
     */
    override fun onVisibleItemsChanged(visibleItems: MutableList<Int>) {
        visibleItems.forEach {
            val holder = recyclerView.findViewHolderForAdapterPosition(it)
            if (holder is NewsCardFlexibleItem.ViewHolder) {
                holder.releaseAdapter()
            }
        }
    }


    /**
     * The order of additions sets the screen order: card row, reminder header with up to three
     * reminders, then the timeline header and events grouped by date.
     */
    fun buildData() {
        // Create list with all data
        val list = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        // Add cards to the list
        newsCardItem?.let {
            list.add(it)
        }
        reminders?.let { reminders ->
            if (reminders.isNotEmpty()) {
                // The header is told whether more than three reminders exist; for example, five
                // reminders show three items under a header flagged true.
                list.add(NewsHeaderFlexibleItem(listener, reminders.size > 3))
            }

            // Add reminder to the list
            reminders.take(3).forEach {
                list.add(NewsReminderFlexibleItem(it, listener))
            }
        } ?: run {
            // Add skeleton to the list
            list.add(SkeletonFlexibleItem(R.layout.skeleton_news_reminders))
        }

        // Add timeline events to the list
        // Merge with sender news
        val mergedEvents = mutableListOf<TimelineEvent>()
        // Keeps only sender news whose senderPid matches a membership's sender pid; if memberships
        // is null the comparison is false and nothing is merged.
        senderNews?.filter { memberships?.map { membership -> membership.sender?.pid }?.contains(it.senderPid) == true }?.forEach {
            // Each kept news entry becomes a synthetic EVENT_OA timeline event carrying the
            // matching membership's sender logo and identifier.
            TimelineEvent().run {
                identifier = it.id
                // first cannot fail here because the filter above ensured a membership with this
                // pid exists.
                logoUrl = memberships?.first { membership -> membership.sender?.pid == it.senderPid }?.sender?.logo
                date = it.date
                type = TimelineEventTypeEnum.EVENT_OA.jsonValue
                membership = TimelineMembership().apply {
                    membershipId = memberships?.first { membership -> membership.sender?.pid == it.senderPid }?.identifier
                }
                mergedEvents.add(this)
            }
        }

        // Merged sender news is grouped only once timelineEvents is non-null. Unknown-type and
        // archived events are dropped, and undated entries are removed after the union. The rest
        // are sorted newest first and grouped by local day, so the groups stay in descending
        // order.
        val groupedTimelineEvents = timelineEvents?.let {
            it.filter { timelineEvent -> TimelineEventTypeEnum.get(timelineEvent.type) != TimelineEventTypeEnum.UNKNOWN && !timelineEvent.isArchived }
                    .union(mergedEvents)
                    .filter { timelineEvent -> null != timelineEvent.date }
                    .sortedByDescending { event -> event.date }
                    .groupBy { event -> LocalDate.fromDateFields(event.date) }
        }

        groupedTimelineEvents?.let {
            // An empty map means events loaded but none survived filtering, so the empty-state
            // illustration replaces the skeleton.
            if (it.isEmpty()) {
                // Empty view
                list.add(EmptyViewFlexibleItem(R.string.timeline_empty_reminders_message,
                        R.drawable.ic_illustration_actuality))
            } else {
                // Add headers
                list.add(TimelineHeaderFlexibleItem(listener))

                // Add events for each header
                profile?.let { currentProfile ->
                    it.forEach { (date, eventList) ->
                        val header = TimelineDateHeader(date)
                        // Rows are only added when profile is non-null, so until then just the
                        // timeline header shows; all rows of one day share the same
                        // TimelineDateHeader.
                        eventList.forEach { timelineEvent ->
                            list.add(NewsTimelineFlexibleItem(timelineEvent, header, currentProfile, listener, swipeViewBinderHelper))
                        }
                    }
                }
            }
        } ?: run {
            // Add skeleton to the list
            list.add(SkeletonFlexibleItem(R.layout.skeleton_news))
        }

        // Populate flexible adapter with created list of items
        updateDataSet(list)
    }

    /**
     * Every row uses the same swipe layout id, whatever its position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.itemSwipeLayout
    }

    //region Interfaces
    interface NewsClickListener {
        fun onClearAllClicked()
        fun onMoreClicked()
        fun onEventTypeClicked(type: TimelineEventTypeEnum)
        fun onIntentLaunched(intent: Intent)
        fun onFailedMembershipClicked(membershipId: String)
        fun onDocumentClicked(documentId: String)
        fun onReminderClicked(reminder: ReminderVO)
        fun onDeleteClicked(id: String, isFromSwipeGesture: Boolean)
        fun onMembershipClicked(membershipId: String, documentId: String?)
        fun onSenderClicked(contactId: String)
    }
    //endregion
}
