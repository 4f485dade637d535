package com.mivaro.bnum.digiposteplus.feature.home.news.timeline

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums.TimelineEventTypeEnum
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage
import com.mivaro.bnum.digiposteplus.core.extension.android.setTextWithIcon
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTimelineContactNotificationText
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTimelineDocumentSyncText
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTimelineEventIntent
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTimelineEventType
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTimelineProcedureReminderText
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTimelineSenderName
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTimelineShareExpiredText
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTimelineShareNotOpenedText
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTimelineShareOpenedText
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTimelineUploadedDocumentsText
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.SwipeViewBinderHelper
import com.mivaro.bnum.digiposteplus.feature.home.news.NewsFlexibleAdapter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_timeline.view.*

class NewsTimelineFlexibleItem(
    private val event: TimelineEvent,
    header: TimelineDateHeader,
    private val profile: Profile,
    private val listener: NewsFlexibleAdapter.NewsClickListener,
    private val swipeHelper: SwipeViewBinderHelper?
) : AbstractSectionableItem<AbsFlexibleViewHolder, TimelineDateHeader>(header) {

    // Two items are equal when their events share an identifier, whatever their header, profile or
    // listener.
    override fun equals(other: Any?): Boolean {
        return other is NewsTimelineFlexibleItem && other.event.identifier == this.event.identifier
    }

    override fun hashCode(): Int {
        return event.identifier.hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_timeline
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    // The cast holds because createViewHolder always builds this ViewHolder.
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(event, profile, listener, swipeHelper)
    }

    class ViewHolder(private val rootView: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(rootView, adapter) {
        fun bind(event: TimelineEvent, profile: Profile, listener: NewsFlexibleAdapter.NewsClickListener, swipeHelper: SwipeViewBinderHelper?) {
            val type = event.getTimelineEventType()
            // Holders are recycled, so this branch resets every view the normal path sets, leaving
            // no title, icon, chip or button from an earlier item. It returns before the click and
            // swipe setup below.
            if (type == TimelineEventTypeEnum.UNKNOWN) {
                rootView.item_timeline_name.setText(R.string.timeline_event_to_ignore)
                rootView.item_timeline_subtitle.visibility = View.GONE
                rootView.item_timeline_name.visibility = View.VISIBLE
                rootView.item_timeline_clickable.visibility = View.GONE
                rootView.item_timeline_icon.setImageResource(0)
                rootView.item_timeline_chip.visibility = View.GONE
                rootView.itemTimelineMainContent.setOnClickListener(null)
                rootView.swipe_delete_timeline_item.setOnClickListener(null)
                rootView.delete_item_timeline_button.setOnClickListener(null)
                return
            }
            when (type) {
                TimelineEventTypeEnum.EVENT_COLLECTOR_CLOSED,
                TimelineEventTypeEnum.EVENT_MEMBERSHIP_CLOSED,
                TimelineEventTypeEnum.EVENT_MEMBERSHIP_FAILURE,
                TimelineEventTypeEnum.EVENT_MEMBERSHIP_NEW_FAILURE,
                TimelineEventTypeEnum.EVENT_MEMBERSHIP_PENDING,
                TimelineEventTypeEnum.EVENT_MEMBERSHIP_REFUSED,
                TimelineEventTypeEnum.EVENT_MEMBERSHIP_VALIDATED -> {
                    rootView.item_timeline_name.setText(type.titleRes)
                    rootView.item_timeline_subtitle.text = event.getTimelineSenderName(rootView.resources)
                }
                TimelineEventTypeEnum.EVENT_PREMIUM_WELCOME,
                TimelineEventTypeEnum.EVENT_PREMIUM_END,
                TimelineEventTypeEnum.EVENT_PREMIUM_ORANGE_WELCOME,
                TimelineEventTypeEnum.EVENT_PREMIUM_ANNUEL_WELCOME -> {
                    rootView.item_timeline_name.setText(type.titleRes)
                }
                TimelineEventTypeEnum.COLLECTOR_SYNCHRONIZED_DOCUMENTS,
                TimelineEventTypeEnum.ENVELOP_TRANSFORMED_TO_DOCUMENT,
                TimelineEventTypeEnum.ROUTED_DOCUMENTS -> {
                    rootView.item_timeline_name.text = event.getTimelineDocumentSyncText(rootView.resources)
                    rootView.item_timeline_subtitle.text = event.getTimelineSenderName(rootView.resources)
                }
                TimelineEventTypeEnum.DOCUMENT_RECEIVED -> {
                    rootView.item_timeline_name.text = event.getTimelineUploadedDocumentsText(rootView.resources)
                    rootView.item_timeline_subtitle.text = event.senderEmail
                }
                TimelineEventTypeEnum.DOCUMENT_REMINDER -> {
                    rootView.item_timeline_name.text = event.getTimelineProcedureReminderText(rootView.resources)
                    rootView.item_timeline_subtitle.text = rootView.context.getString(R.string.common_document)
                }
                TimelineEventTypeEnum.EVENT_SHARE_OPENED -> {
                    rootView.item_timeline_name.text = event.getTimelineShareOpenedText(rootView.resources)
                }
                TimelineEventTypeEnum.EVENT_SHARE_NOT_OPENED -> {
                    rootView.item_timeline_name.text = event.getTimelineShareNotOpenedText(rootView.resources)
                }
                TimelineEventTypeEnum.EVENT_SHARE_EXPIRED -> {
                    rootView.item_timeline_name.text = event.getTimelineShareExpiredText(rootView.resources)
                }
                TimelineEventTypeEnum.NOTIFY_CONTACT -> {
                    rootView.item_timeline_name.text = event.getTimelineContactNotificationText(rootView.resources)
                }
                TimelineEventTypeEnum.PROCEDURE_REMINDER -> {
                    rootView.item_timeline_name.text = event.getTimelineProcedureReminderText(rootView.resources)
                    rootView.item_timeline_subtitle.text = rootView.context.getString(R.string.common_procedure)
                }
                TimelineEventTypeEnum.EVENT_OA -> {
                    rootView.item_timeline_name.text = rootView.context.getString(R.string.timeline_event_new_event)
                }
                else -> {
                    // timeline event type not implemented
                    rootView.item_timeline_name.text = null
                }
            }

            // This list must match the when branches above that set a subtitle. A type that sets
            // subtitle text but is missing here still has its subtitle hidden.
            rootView.item_timeline_subtitle.visibility = if (type in listOf(
                    TimelineEventTypeEnum.EVENT_COLLECTOR_CLOSED,
                    TimelineEventTypeEnum.EVENT_MEMBERSHIP_CLOSED,
                    TimelineEventTypeEnum.EVENT_MEMBERSHIP_FAILURE,
                    TimelineEventTypeEnum.EVENT_MEMBERSHIP_NEW_FAILURE,
                    TimelineEventTypeEnum.EVENT_MEMBERSHIP_PENDING,
                    TimelineEventTypeEnum.EVENT_MEMBERSHIP_REFUSED,
                    TimelineEventTypeEnum.EVENT_MEMBERSHIP_VALIDATED,
                    TimelineEventTypeEnum.COLLECTOR_SYNCHRONIZED_DOCUMENTS,
                    TimelineEventTypeEnum.ENVELOP_TRANSFORMED_TO_DOCUMENT,
                    TimelineEventTypeEnum.ROUTED_DOCUMENTS,
                    TimelineEventTypeEnum.DOCUMENT_REMINDER,
                    TimelineEventTypeEnum.DOCUMENT_RECEIVED,
                    TimelineEventTypeEnum.PROCEDURE_REMINDER
                )
            ) View.VISIBLE else View.GONE
            // The icon pair is a drawable resource and a colour resource, where -1 means no tint.
            type.icon?.let {
                rootView.item_timeline_icon.setImageResource(it.first)
                if (it.second != -1) {
                    rootView.item_timeline_icon.setColorFilter(
                        ContextCompat.getColor(rootView.context, it.second),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    // The filter is cleared so a tint from a recycled row does not carry over to
                    // an untinted icon.
                    rootView.item_timeline_icon.clearColorFilter()
                }
            } ?: run {
                // The event's own logo is used only for EVENT_OA. Without an event logo the
                // sender's logo is tried, then the icon is emptied.
                if (event.logoUrl != null) {
                    if (type == TimelineEventTypeEnum.EVENT_OA) {
                        event.logoUrl?.let {
                            rootView.item_timeline_icon.loadCircleImage(
                                it,
                                ContextCompat.getDrawable(contentView.context, R.drawable.ic_membership_default_logo)
                            )
                            // Loaded logos are shown untinted, so any tint left by an earlier bind
                            // is removed.
                            rootView.item_timeline_icon.clearColorFilter()
                        }
                    } else {
                        rootView.item_timeline_icon.setImageResource(0)
                    }
                } else {
                    event.sender?.logoUrl?.let {
                        rootView.item_timeline_icon.loadCircleImage(
                            it,
                            ContextCompat.getDrawable(contentView.context, R.drawable.ic_membership_default_logo)
                        )
                        rootView.item_timeline_icon.clearColorFilter()
                    } ?: run {
                        // A resource id of 0 empties the icon, so no earlier row's image stays
                        // visible.
                        rootView.item_timeline_icon.setImageResource(0)
                    }
                }
            }
            // The action label appears only for types that declare a button string.
            type.button?.let {
                rootView.item_timeline_clickable.visibility = View.VISIBLE
                rootView.item_timeline_clickable.setTextWithIcon(
                    rootView.context.getString(it),
                    R.drawable.ic_ico_arrow_right_red
                )
            } ?: run {
                rootView.item_timeline_clickable.visibility = View.GONE
            }
            // The type is read again when clicked. onEventTypeClicked always runs first, then at
            // most one type-specific action follows.
            rootView.itemTimelineMainContent.setOnClickListener {
                listener.onEventTypeClicked(event.getTimelineEventType())
                if (event.getTimelineEventType() == TimelineEventTypeEnum.NOTIFY_CONTACT) {
                    // Nothing further happens when the event has no contact id.
                    event.contact?.contactId?.let { contactId ->
                        listener.onSenderClicked(contactId)
                    }
                } else if (event.getTimelineEventType() == TimelineEventTypeEnum.EVENT_MEMBERSHIP_FAILURE ||
                    event.getTimelineEventType() == TimelineEventTypeEnum.EVENT_MEMBERSHIP_NEW_FAILURE) {
                    // Nothing further happens when the event has no membership id.
                    event.membership?.membershipId?.let { membershipId ->
                        listener.onFailedMembershipClicked(membershipId)
                    }
                } else {
                    // The intent is built twice, once to check it and once to launch it.
                    if (event.getTimelineEventIntent(rootView.context) != null) {
                        listener.onIntentLaunched(event.getTimelineEventIntent(rootView.context)!!)
                    }
                }
            }
            rootView.item_timeline_chip.setImageResource(R.drawable.ic_ico_unread)
            // Unread marker for events newer than the last connection
            rootView.item_timeline_chip.visibility = if (profile.lastConnexionDate?.let { event.date?.after(it) ?: false } ?: false)
                // The chip shows only when both dates are set and the event is strictly later. An
                // event at 10:00 after a connection at 10:00 stays hidden, as does any event with
                // a null date.
                View.VISIBLE
            else
                View.GONE
            // The swipe helper is keyed by adapterPosition, so its open or closed state follows
            // the row's position.
            swipeHelper?.bindView(rootView, adapterPosition)
            rootView.itemSwipeLayout?.apply {
                // EVENT_OA rows can be neither swiped nor deleted, so the inline delete button is
                // hidden for them as well.
                isSwipeEnabled = (type != TimelineEventTypeEnum.EVENT_OA)
                rootView.delete_item_timeline_button.visibility = (type == TimelineEventTypeEnum.EVENT_OA).not().let {
                    if (it)
                        View.VISIBLE
                    else
                        View.GONE
                }

                // A right-edge drag reveals itemDeleteLayout, the layout that holds the swipe
                // delete button.
                addDrag(SwipeLayout.DragEdge.Right, rootView.itemDeleteLayout)

                // The swiped button passes canRemove = true, while the inline button uses the
                // default false. Both report the same event identifier.
                bindDeleteButton(event.identifier, rootView.swipe_delete_timeline_item, listener, this, true)
                bindDeleteButton(event.identifier, rootView.delete_item_timeline_button, listener, this)
            }
        }

        private fun bindDeleteButton(identifier: String, view: View, listener: NewsFlexibleAdapter.NewsClickListener, layout: SwipeLayout, canRemove: Boolean = false) {
            view.setOnClickListener {
                onDeleteClick(layout, listener, identifier, canRemove, it)
            }
        }

        private fun onDeleteClick(itemTimelineSwipe: SwipeLayout, listener: NewsFlexibleAdapter.NewsClickListener, identifier: String, canRemove: Boolean, it: View?) {
            // The swipe closes without animation before the listener runs, so the row is no longer
            // open if the list changes in response.
            itemTimelineSwipe.close(false)
            listener.onDeleteClicked(identifier, canRemove)
        }
    }
}
