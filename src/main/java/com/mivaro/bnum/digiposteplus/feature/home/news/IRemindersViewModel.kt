/*
 * Declares a view model contract exposing mutable reminder data, one-shot error events, and
 * separate load and refresh calls.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent

interface IRemindersViewModel {
    val reminders: MutableLiveData<List<ReminderVO>>
    val error: LiveEvent<Throwable>

    fun loadReminders()
    fun refreshReminders()
}
