/*
 * A toolbar activity with a close icon that hosts the reminder fragment. It passes on the vault
 * document id and the reminder id, which createIntent stores as extras.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class ReminderActivity : AbsSimpleFragmentToolbarActivity() {

    override fun createFragment(): BaseFragment = ReminderFragment.newInstance(
        intent.getStringExtra("VAULT_DOCUMENT_ID_KEY"),
        intent.getStringExtra("REMINDER_ID_KEY"),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCloseIcon()
    }

    companion object {
        /**
         * Both ids default to null, and a null extra reads back as null in createFragment, so the
         * fragment can get either id, both, or neither.
         */
        fun createIntent(context: Context?, vaultDocumentId: String? = null, reminderId: String? = null): Intent =
            Intent(context, ReminderActivity::class.java).putExtra("VAULT_DOCUMENT_ID_KEY", vaultDocumentId)
                .putExtra("REMINDER_ID_KEY", reminderId)
    }
}
