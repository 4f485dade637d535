/*
 * Looks up a single reminder in the local store first and falls back to the server. A null local
 * result fails with a NullPointerException from !!, and onErrorResumeNext sends that error to
 * recoverReminder. recoverReminder downloads the reminder and saves it, so the next lookup finds
 * it locally.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import javax.inject.Inject

class GetReminderUseCase @Inject constructor() : AbstractReminderUseCase(){

    private fun fetchLocalReminder(reminderId: String): Reminder {
        // The !! turns a missing row into the NullPointerException that recoverReminder checks
        // for.
        return reminderDAO.getReminderById(reminderId)!!
    }

    // A reminder missing locally surfaces as a NullPointerException; it is then fetched from the server
    private fun recoverReminder(reminderId: String, t: Throwable): SingleSource<Reminder> {
        return if (t is NullPointerException) {
            digiposteRestClient.getReminder(reminderId)
                    .doOnSuccess(::storeLocalReminder)
        } else {
            // Any other failure, such as an error raised by the DAO itself, is re-emitted
            // unchanged.
            Single.error<Reminder>(t)
        }
    }

    private fun storeLocalReminder(reminder: Reminder) {
        reminderDAO.saveReminder(reminder)
    }

    fun getReminder(reminderId: String): Single<Reminder> {
        // fromCallable defers the DAO read until subscription, so each subscriber repeats the
        // lookup. It also turns the thrown exception into an error signal instead of letting it
        // escape getReminder.
        return Single.fromCallable { fetchLocalReminder(reminderId) }
                .onErrorResumeNext(Function { t: Throwable -> recoverReminder(reminderId, t) })
    }

}
