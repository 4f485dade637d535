package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.e
import com.vicpin.krealmextensions.f
import com.vicpin.krealmextensions.g
import com.vicpin.krealmextensions.h
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.q
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmQuery
import javax.inject.Inject

class TimelineDAO @Inject constructor() {

    fun observeTimelineEvents(): Flowable<List<TimelineEvent>> {
        return TimelineEvent().g()
    }

    fun saveTimelineEvents(events: List<TimelineEvent>) {
        // An empty list returns without opening a realm. Unlike saveAllTimelineEvents, no
        // TimelineEvent().c() runs before saving.
        if (events.size > 0) {
            val realm = RealmConfigStore.a(TimelineEvent::class.java)?.c() ?: Realm.getDefaultInstance()
            realm.q { transactionRealm ->
                if (events.first().j()) {
                    events.h(transactionRealm)
                }
                for (event in events) {
                    if (event.f(transactionRealm)) {
                        transactionRealm.W0(event)
                    } else {
                        transactionRealm.V0(event)
                    }
                }
            }
        }
    }

    // Replaces every stored timeline event with the given ones
    fun saveAllTimelineEvents(events: List<TimelineEvent>) {
        e {
            TimelineEvent().c()
            // An empty list skips the transaction, but TimelineEvent().c() above still runs.
            if (events.size > 0) {
                val realm = RealmConfigStore.a(TimelineEvent::class.java)?.c() ?: Realm.getDefaultInstance()
                realm.q { transactionRealm ->
                    if (events.first().j()) {
                        events.h(transactionRealm)
                    }
                    for (event in events) {
                        if (event.f(transactionRealm)) {
                            transactionRealm.W0(event)
                        } else {
                            transactionRealm.V0(event)
                        }
                    }
                }
            }
        }
    }

    fun deleteAllTimelineEvents() {
        TimelineEvent().c()
    }

    fun deleteTimelineEvent(itemIdentifier: String) {
        TimelineEvent().b {
            filterByIdentifier(itemIdentifier)
        }
    }

    private fun RealmQuery<TimelineEvent>.filterByIdentifier(itemIdentifier: String) {
        // The string "identifier" must stay in step with the field name in TimelineEvent, since a
        // rename is not caught at compile time.
        k("identifier", itemIdentifier)
    }
}
