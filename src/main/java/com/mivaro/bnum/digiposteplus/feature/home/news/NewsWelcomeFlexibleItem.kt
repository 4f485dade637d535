/*
 * Welcome header for the news list: greets the profile's first name and picks one of three
 * subtitles. The item holds the profile and the first-connection flag and passes both to the
 * holder's bindWelcome. Any two instances of this item compare equal, whatever profile they carry.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.extension.isRecent
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class NewsWelcomeFlexibleItem(private val profile: Profile, private val firstConnexion: Boolean) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Equality only checks the type, so the adapter treats every instance of this item as the same
     * item.
     */
    override fun equals(other: Any?): Boolean = other is NewsWelcomeFlexibleItem

    override fun getLayoutRes(): Int = R.layout.item_welcome_news

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bindWelcome(profile, firstConnexion)
    }


    class ViewHolder(private val rootView: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(rootView, adapter) {

        fun bindWelcome(profile: Profile, isFirstConnexion: Boolean) {
            // The first name is formatted into the welcome title string resource.
            val welcome_title = rootView.context.getString(R.string.news_fragment_welcome_title, profile.firstName)
            val lastDate = profile.lastConnexionDate
            // The branches are checked in order, and the first-connection flag wins over any
            // stored date. For example, isFirstConnexion false with a date where isRecent is true
            // gives welcome_back. The same date with isRecent false gives welcome_simplify.
            when {
                isFirstConnexion -> rootView.findViewById<TextView>(R.id.welcome_subtitle).text = rootView.context.getString(R.string.news_fragment_welcome_subtitle)
                lastDate != null -> rootView.findViewById<TextView>(R.id.welcome_subtitle).text = if (isRecent(lastDate)) {
                    rootView.context.getString(R.string.news_fragment_welcome_back)
                } else {
                    rootView.context.getString(R.string.news_fragment_welcome_simplify)
                }
                else -> rootView.findViewById<TextView>(R.id.welcome_subtitle).text = rootView.context.getString(R.string.news_fragment_welcome_simplify)
            }
            rootView.findViewById<TextView>(R.id.welcome_title).text = welcome_title
        }
    }
}
