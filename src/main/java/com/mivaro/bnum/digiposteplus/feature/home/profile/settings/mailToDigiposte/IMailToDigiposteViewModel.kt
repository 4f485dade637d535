/*
 * Callers fire an action and observe its outcome on the matching stream: AddEmailSenderFragment
 * calls addSenderEmail, then listens on addSenderSuccess and errorEvent. State is exposed as
 * MutableLiveData, so any observer can also write to it, and most of these streams carry nullable
 * values.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.MailToDigiposteData

/**
 * The Mail to Digiposte screens' state and actions; the fragments inject
 * MailToDigiposteViewModelImpl directly by its concrete type.
 */
interface IMailToDigiposteViewModel {
    val errorEvent: LiveEvent<Throwable>
    val fatalError: LiveEvent<Throwable>
    val mailToDigiposteData: MutableLiveData<MailToDigiposteData?>
    val unauthorized: MutableLiveData<Boolean>
    val generatedEmail: MutableLiveData<String?>
    val addSenderSuccess: MutableLiveData<Boolean?>
    val deleteSenderSuccess: MutableLiveData<Boolean?>
    val loading: MutableLiveData<Boolean?>
    val refreshedEmail: MutableLiveData<String?>

    fun addSenderEmail(senderEmail: String)
    fun deleteSenderEmail(emailToDelete: String)
    fun deleteMailToDigiposte()
    fun enableMailToDigiposte()
    fun refreshMailToDigiposte()
    fun loadMailToDigiposte()
}
