/*
 * Renders one reminder row in the news list and routes taps on it. The item holds a ReminderVO and
 * the news click listener, and each bind hands both to the ViewHolder. The ViewHolder fills the
 * title, optional subtitle, icon and text, colours the icon and text by whether the reminder date
 * is today, and sets a click handler. That handler picks a listener callback based on which id the
 * reminder carries.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.graphics.PorterDuff
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class NewsReminderFlexibleItem(
    private val reminder: ReminderVO,
    private val listener: NewsFlexibleAdapter.NewsClickListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Two reminder items are equal when they hold equal reminders and the same listener.
     */
    override fun equals(other: Any?): Boolean {
        return other is NewsReminderFlexibleItem && reminder == other.reminder && listener == other.listener
    }

    /**
     * The usual 31-multiplier combination of the two fields compared in equals, so equal items
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = reminder.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_news_reminder
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        (holder as ViewHolder).bind(reminder, listener)
    }

    class ViewHolder(
        private val rootView: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(rootView, adapter) {

        fun bind(reminder: ReminderVO, listener: NewsFlexibleAdapter.NewsClickListener) {
            // Set again on each bind, so a recycled row dispatches the reminder it currently
            // shows.
            rootView.setOnClickListener { view -> dispatchReminderClick(reminder, listener, view) }
            rootView.findViewById<TextView>(R.id.news_reminder_title).text = reminder.title

            val subtitle = rootView.findViewById<TextView>(R.id.news_reminder_subtitle)
            // Null and empty subtitles both collapse the view, so no blank line is left under the
            // title.
            subtitle.visibility = if (reminder.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            subtitle.text = reminder.subtitle

            // Icon tint and text share one colour. A date that falls on the current day gives
            // colorTextPrimary; any other date, or a null one, gives colorTextDark. The null theme
            // argument resolves the colour without a theme.
            val color = ResourcesCompat.getColor(
                rootView.resources,
                if (reminder.date != null && DateUtils.isToday(reminder.date!!.time)) R.color.colorTextPrimary else R.color.colorTextDark,
                null
            )
            rootView.findViewById<ImageView>(R.id.news_reminder_icon).apply {
                setImageResource(reminder.icon)
                setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
            rootView.findViewById<TextView>(R.id.news_reminder_text)
                .apply {
                    text = reminder.text
                    setTextColor(color)
                }
        }

        private fun dispatchReminderClick(
            reminder: ReminderVO,
            listener: NewsFlexibleAdapter.NewsClickListener,
            view: View
        ) {
            // The first match wins. A procedure id opens the membership along with the title;
            // otherwise a document id opens the document; otherwise a signature id passes the
            // whole reminder. With none of the three set, the tap does nothing.
            when {
                reminder.userProcedureId != null -> listener.onMembershipClicked(
                    reminder.userProcedureId!!,
                    reminder.title
                )
                reminder.documentId != null -> listener.onDocumentClicked(reminder.documentId!!)
                reminder.signatureId != null -> listener.onReminderClicked(reminder)
            }
        }
    }
}
