/*
 * Provides a FlexibleAdapter section header for one calendar day. The item holds a LocalDate, and
 * its view holder writes either the "today" string or the app's default date format into the
 * header TextView. Equality and hash depend only on the date, so headers are matched by day.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.timeline

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.formatDefaultDate
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import org.joda.time.LocalDate

class TimelineDateHeader(private val date: LocalDate) : AbstractHeaderItem<TimelineDateHeader.ViewHolder>() {

    /**
     * Two headers for the same day are equal, so the adapter treats them as one item when it
     * compares lists.
     */
    override fun equals(other: Any?) = other is TimelineDateHeader && other.date == this.date

    override fun hashCode(): Int = date.hashCode()

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: ViewHolder, position: Int, payloads: MutableList<Any>?) = holder.bindDate(date)

    override fun getLayoutRes(): Int = R.layout.item_timeline_date_header

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {
        fun bindDate(date: LocalDate) {
            val header = itemView.findViewById<TextView>(R.id.timeline_date_header_text)
            // toDate() gives midnight of that day in the default time zone, and DateUtils.isToday
            // checks that instant against the current day. For example, today's date shows the
            // today string, while yesterday's shows the formatted date.
            header.text = if (DateUtils.isToday(date.toDate().time)) itemView.resources.getString(R.string.timeline_date_header_today) else date.toDate().formatDefaultDate()
        }
    }
}
