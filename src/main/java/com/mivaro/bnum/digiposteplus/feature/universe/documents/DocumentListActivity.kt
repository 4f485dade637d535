/*
 * Shows a list of documents, either for one universe item or for one sender, depending on which
 * extras the launching intent carries. The two companion factories write those extras.
 * createFragment reads them back to build the matching fragment, and onCreate reads them again to
 * choose the toolbar title.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

/**
 * Activity with the list of all the document of an universe or of a sender
 */
class DocumentListActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        private const val UNIVERSE_TYPE_KEY = "UNIVERSE_TYPE_KEY"
        private const val UNIVERSE_ITEM_ID_KEY = "UNIVERSE_ITEM_ID_KEY"
        private const val SENDER_NAME_KEY = "SENDER_NAME_KEY"

        /**
         * The presence of the type extra alone later sends createFragment down the universe
         * branch.
         */
        fun createIntent(
            context: Context, type: UniverseType?,
            id: String
        ): Intent {
            val intent = Intent(
                context,
                DocumentListActivity::class.java
            )
            intent.putExtra(UNIVERSE_TYPE_KEY, type)
            intent.putExtra(UNIVERSE_ITEM_ID_KEY, id)
            return intent
        }

        /**
         * With no type extra, createFragment takes the sender branch, and onCreate uses this name
         * as the title.
         */
        fun createSenderIntent(
            context: Context, senderName: String
        ): Intent {
            val intent = Intent(
                context,
                DocumentListActivity::class.java
            )
            intent.putExtra(SENDER_NAME_KEY, senderName)
            return intent
        }
    }

    override fun createFragment(): BaseFragment {
        // A missing id or sender name reaches the fragment as an empty string.
        return if (intent.hasExtra(UNIVERSE_TYPE_KEY)) {
            val type = intent.extras?.get(UNIVERSE_TYPE_KEY) as UniverseType
            val id = intent.getStringExtra(UNIVERSE_ITEM_ID_KEY) ?: ""
            DocumentListFragment.newInstance(type, id)
        } else {
            val senderName = intent.getStringExtra(SENDER_NAME_KEY) ?: ""
            DocumentListFragment.newSenderInstance(senderName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title depends on the sender extra, not the type extra, so an empty sender name still
        // gives an empty title.
        if (intent.hasExtra(SENDER_NAME_KEY)) {
            setTitle(intent.getStringExtra(SENDER_NAME_KEY) ?: "")
        } else {
            setTitle(R.string.membership_details_last_documents)
        }
    }
    private var viewCache: HashMap<Int, View?>?  = null

    override fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache =
            HashMap()
        var view = viewCache!![id]
        // A null lookup is stored as well, but because of this null check the view is searched
        // again on each later call until it is found.
        if (viewCache!![id] == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

}
