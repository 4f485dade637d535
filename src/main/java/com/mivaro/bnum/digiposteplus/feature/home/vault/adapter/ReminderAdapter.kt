/*
 * Shows reminders in a RecyclerView, one inflated item_reminder row each, with the title and a
 * date line. Assigning the reminders property redraws all rows. Each bind loads the reminder date
 * into a Calendar shared by the adapter, then picks the "before" text if the date is still ahead
 * of now, or the expired text otherwise. Tapping a row passes its reminder to the click listener
 * given at construction.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.extension.formatLongDate
import com.mivaro.bnum.digiposteplus.core.extension.formatTime
import java.util.Calendar
import java.util.Date
import kotlin.properties.Delegates

class ReminderAdapter(private val context: Context, private val clickListener: ((Reminder) -> Unit)) : RecyclerView.Adapter<ReminderAdapter.ViewHolder>() {

	/**
	 * One Calendar is reused by every bind instead of one per row; each bind overwrites its time
	 * before reading it.
	 */
	private val calendar = Calendar.getInstance()

	private val inflater = LayoutInflater.from(context)

	// Replacing the list refreshes every row
	var reminders: List<Reminder> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

	override fun getItemCount() = reminders.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(context, reminders[position], calendar, clickListener)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val itemView = inflater.inflate(R.layout.item_reminder, parent, false)
		return ViewHolder(itemView)
	}

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		private fun notifyClick(clickListener: ((Reminder) -> Unit), reminder: Reminder, view: View) {
			clickListener.invoke(reminder)
		}

		fun bind(context: Context, reminder: Reminder, cal: Calendar, clickListener: ((Reminder) -> Unit)) {

			itemView.findViewById<TextView>(R.id.reminderTitle).text = reminder.title

			cal.time = reminder.date

			// The comparison is strict, so a date exactly equal to now shows as expired. Now is
			// read at bind time, so a row only moves from "before" to expired when it is bound
			// again.
			if (cal.time > Calendar.getInstance().time) {
				itemView.findViewById<TextView>(R.id.reminderDate).text = String.format(itemView.resources.getString(R.string.reminder_before), Date(cal.timeInMillis).formatLongDate(), Date(cal.timeInMillis).formatTime())
			} else {
				itemView.findViewById<TextView>(R.id.reminderDate).text = String.format(itemView.resources.getString(R.string.reminder_date_expired), Date(cal.timeInMillis).formatLongDate(), Date(cal.timeInMillis).formatTime())
			}

			// The listener is set again on each bind, so a recycled row reports the reminder it
			// shows now, not an earlier one.
			itemView.setOnClickListener { view -> notifyClick(clickListener, reminder, view) }
		}
	}
}
