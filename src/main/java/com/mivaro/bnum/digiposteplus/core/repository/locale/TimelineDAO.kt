/*
 * Keeps the local Realm store of TimelineEvent objects. It streams all stored events, saves a list
 * either on top of what is stored or in place of it, and deletes either all events or one chosen
 * by its identifier. The two save methods share the same per-event write loop and differ only in
 * whether the table is wiped first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.f
import com.vicpin.krealmextensions.h
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.q
import com.vicpin.krealmextensions.queryAllAsFlowable
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmQuery
import javax.inject.Inject

class TimelineDAO @Inject constructor() {

    /**
     * Emits the whole stored timeline as a Flowable list.
     */
    fun observeTimelineEvents(): Flowable<List<TimelineEvent>> {
        return TimelineEvent().queryAllAsFlowable()
    }

    fun saveTimelineEvents(events: List<TimelineEvent>) {
        // An empty list returns without opening a realm. Unlike saveAllTimelineEvents, no
        // TimelineEvent().deleteAll() runs before saving.
        if (events.size > 0) {
            // A null from the config lookup at either call falls back to the default Realm
            // instance.
            val realm = RealmConfigStore.a(TimelineEvent::class.java)?.c() ?: Realm.getDefaultInstance()
            realm.q { transactionRealm ->
                if (events.first().j()) {
                    events.h(transactionRealm)
                }
                for (event in events) {
                    // Per event, copyToRealmOrUpdate overwrites a stored object with the same
                    // primary key, while copyToRealm inserts it as new.
                    if (event.f(transactionRealm)) {
                        transactionRealm.copyToRealmOrUpdate(event)
                    } else {
                        transactionRealm.copyToRealm(event)
                    }
                }
            }
        }
    }

    // Replaces every stored timeline event with the given ones
    fun saveAllTimelineEvents(events: List<TimelineEvent>) {
        executeTransaction {
            // Wiping first means that events missing from the new list are dropped.
            TimelineEvent().deleteAll()
            // An empty list skips the transaction, but TimelineEvent().deleteAll() above still runs.
            if (events.size > 0) {
                val realm = RealmConfigStore.a(TimelineEvent::class.java)?.c() ?: Realm.getDefaultInstance()
                realm.q { transactionRealm ->
                    if (events.first().j()) {
                        events.h(transactionRealm)
                    }
                    for (event in events) {
                        if (event.f(transactionRealm)) {
                            transactionRealm.copyToRealmOrUpdate(event)
                        } else {
                            transactionRealm.copyToRealm(event)
                        }
                    }
                }
            }
        }
    }

    fun deleteAllTimelineEvents() {
        TimelineEvent().deleteAll()
    }

    /**
     * Deletes only the events whose identifier field equals itemIdentifier. If nothing matches,
     * nothing is deleted.
     */
    fun deleteTimelineEvent(itemIdentifier: String) {
        TimelineEvent().delete {
            filterByIdentifier(itemIdentifier)
        }
    }

    /**
     * Matches on the stored field named "identifier". Renaming that field in TimelineEvent breaks
     * this query at run time, not at compile time.
     */
    private fun RealmQuery<TimelineEvent>.filterByIdentifier(itemIdentifier: String) {
        equalTo("identifier", itemIdentifier)
    }
}
