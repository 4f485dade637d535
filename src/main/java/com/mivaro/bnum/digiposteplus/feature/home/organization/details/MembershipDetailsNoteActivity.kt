/*
 * Hosts the note editing fragment for a membership. It passes the fragment the id, the current
 * note and the sender details, read from five intent extras that createIntent writes. The title
 * shows modify or add depending on whether a note was passed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity

/**
 * Membership note view
 */
class MembershipDetailsNoteActivity : AbsSimpleFragmentToolbarActivity() {

    /**
     * Create membership note fragment class instance
     */
    override fun createFragment() = MembershipDetailsNoteFragment.newInstance(
            intent.getStringExtra("MEMBERSHIP_ID_KEY") ?: "",
            intent.getStringExtra("KEY_NOTE_CONTENT"),
            intent.getStringExtra("SENDER_CATEGORY_NAME_KEY"),
            intent.getStringExtra("SENDER_NAME_KEY"),
            intent.getBooleanExtra("SENDER_IS_PRO_KEY", false)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any non-null KEY_NOTE_CONTENT selects the modify title; a missing extra selects the add
        // title.
        setTitle(getString(if (intent.getStringExtra("KEY_NOTE_CONTENT") != null) R.string.membership_details_modify_note_title else R.string.membership_details_add_note_text))
        setCloseIcon()
    }

    companion object {

        /**
         * Reusable way to create membership note intent class
         */
        fun createIntent(context: Context?,
                         membershipId: String,
                         keyNoteContent: String?,
                         senderCategoryName: String?,
                         senderName: String?,
                         isSenderPro: Boolean?): Intent {
            // isSenderPro is a nullable Boolean, so it is stored as a Serializable value.
            // getBooleanExtra still reads it, and a null value gives the false default.
            return Intent(context, MembershipDetailsNoteActivity::class.java).putExtra(
                    "MEMBERSHIP_ID_KEY", membershipId).putExtra("KEY_NOTE_CONTENT", keyNoteContent)
                    .putExtra("SENDER_CATEGORY_NAME_KEY", senderCategoryName)
                    .putExtra("SENDER_NAME_KEY", senderName)
                    .putExtra("SENDER_IS_PRO_KEY", isSenderPro)
        }
    }
}
