/*
 * Drives a home screen widget with five shortcut buttons. onUpdate wires each button to a
 * broadcast PendingIntent aimed back at this provider, told apart only by an action string.
 * onReceive maps that action to an analytics click, using the matching title, and to a
 * LinkDispatcherActivity intent whose URI holds only the matching route path, then starts it. The
 * private ACTION, TITLE and ROUTE constants are the only link between the two halves. Adding a
 * button means adding a constant of each kind, a setOnClickPendingIntent line and a when branch.
 */
package com.mivaro.bnum.digiposteplus.feature.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.feature.deeplinks.LinkDispatcherActivity

class DigiposteWidigetProvider : AppWidgetProvider() {

    /**
     * All parameters are nullable. With a null context nothing is built or pushed, and the ids are
     * passed on as a whole array, so every listed instance gets the same views.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {

        context?.let {
            val views: RemoteViews = RemoteViews(context.packageName, R.layout.widget_layout)

            bindClickIntents(context, views)

            // Instruct the widget manager to update the widget
            appWidgetManager?.updateAppWidget(appWidgetIds, views)
        }
    }

    /**
     * Every intent targets this provider explicitly and differs only by action. Because the action
     * takes part in Intent.filterEquals, the five PendingIntents stay distinct even though they
     * share request code 0. Without distinct actions, each button would collapse onto one
     * PendingIntent.
     */
    private fun bindClickIntents(context: Context, views: RemoteViews) {
        val searchIntent = Intent(context, DigiposteWidigetProvider::class.java).setAction(ACTION_SEARCH)
        val scanIntent = Intent(context, DigiposteWidigetProvider::class.java).setAction(ACTION_SCAN)
        val favoriteIntent = Intent(context, DigiposteWidigetProvider::class.java).setAction(ACTION_FAVORITE)
        val recentsIntent = Intent(context, DigiposteWidigetProvider::class.java).setAction(ACTION_RECENTS)
        val referencesIntent = Intent(context, DigiposteWidigetProvider::class.java).setAction(ACTION_REFERENCES)
        views.setOnClickPendingIntent(R.id.searchButton, createBroadcast(context, searchIntent))
        views.setOnClickPendingIntent(R.id.recentsButton, createBroadcast(context, recentsIntent))
        views.setOnClickPendingIntent(R.id.scanButton, createBroadcast(context, scanIntent))
        views.setOnClickPendingIntent(R.id.favoriteButton, createBroadcast(context, favoriteIntent))
        views.setOnClickPendingIntent(R.id.referencesButton, createBroadcast(context, referencesIntent))
    }

    /**
     * FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent rather than creating a new
     * one. FLAG_IMMUTABLE stops the receiving side from altering the wrapped intent, and the
     * platform requires an explicit mutability flag.
     */
    private fun createBroadcast(context: Context, intent: Intent) = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /**
     * Each ACTION value is matched in onReceive to the TITLE with the same suffix, for analytics,
     * and to the ROUTE with the same suffix, for the deep link path.
     */
    companion object {
        private const val ACTION_SEARCH = "ACTION_SEARCH"
        private const val ACTION_SCAN = "ACTION_SCAN"
        private const val ACTION_FAVORITE = "ACTION_FAVORITE"
        private const val ACTION_RECENTS = "ACTION_RECENTS"
        private const val ACTION_REFERENCES = "ACTION_REFERENCES"

        private const val TYPE_WIDGET = "widget"

        private const val TITLE_SEARCH = "rechercher"
        private const val TITLE_SCAN = "scanner"
        private const val TITLE_FAVORITE = "favoris"
        private const val TITLE_RECENTS = "recents"
        private const val TITLE_REFERENCES = "references"

        private const val ROUTE_SEARCH = "/safe/search"
        private const val ROUTE_SCAN = "/scan"
        private const val ROUTE_FAVORITE = "/safe/favorites"
        private const val ROUTE_RECENTS = "/safe/recent"
        private const val ROUTE_REFERENCES = "/safe/reference"
    }

    /**
     * Calling super first lets AppWidgetProvider dispatch the standard widget broadcasts, such as
     * an update to onUpdate, before the custom actions are checked.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // Fetched for every broadcast this receiver gets, including the standard widget ones,
        // before the action is inspected.
        val atInternetManager = ATInternetManager.requireInstance()

        context?.let {
            // A null intent or any other action, including the framework's widget broadcasts
            // already handled by super, yields null, so no activity is started and no click is
            // sent.
            val nextActivity: Intent? = when (intent?.action) {
                ACTION_RECENTS -> {
                    atInternetManager.sendClickTouch(
                        TITLE_RECENTS,
                        TYPE_WIDGET,
                        null,
                        null,
                        2
                    )
                    Intent(context, LinkDispatcherActivity::class.java).apply {
                        // The URI carries only a path, with no scheme or host. For this branch
                        // getData() is just "/safe/recent".
                        data = Uri.Builder().path(ROUTE_RECENTS).build()
                    }
                }
                ACTION_FAVORITE -> {
                    atInternetManager.sendClickTouch(
                        TITLE_FAVORITE,
                        TYPE_WIDGET,
                        null,
                        null,
                        2
                    )
                    Intent(context, LinkDispatcherActivity::class.java).apply {
                        // The same path-only form applies here, giving "/safe/favorites".
                        data = Uri.Builder().path(ROUTE_FAVORITE).build()
                    }
                }
                ACTION_REFERENCES -> {
                    atInternetManager.sendClickTouch(
                        TITLE_REFERENCES,
                        TYPE_WIDGET,
                        null,
                        null,
                        2
                    )
                    Intent(context, LinkDispatcherActivity::class.java).apply {
                        // Path-only again, giving "/safe/reference".
                        data = Uri.Builder().path(ROUTE_REFERENCES).build()
                    }
                }
                ACTION_SEARCH -> {
                    atInternetManager.sendClickTouch(
                        TITLE_SEARCH,
                        TYPE_WIDGET,
                        null,
                        null,
                        2
                    )
                    Intent(context, LinkDispatcherActivity::class.java).apply {
                        // Path-only again, giving "/safe/search".
                        data = Uri.Builder().path(ROUTE_SEARCH).build()
                    }
                }
                ACTION_SCAN -> {
                    atInternetManager.sendClickTouch(
                        TITLE_SCAN,
                        TYPE_WIDGET,
                        null,
                        null,
                        2
                    )
                    Intent(context, LinkDispatcherActivity::class.java).apply {
                        // Unlike the other routes, this one has no "/safe" prefix and is just
                        // "/scan".
                        data = Uri.Builder().path(ROUTE_SCAN).build()
                    }
                }
                else -> null
            }
            nextActivity?.let {
                // A broadcast receiver has no activity task of its own, so starting an activity
                // from it needs FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(it.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
            }
        }
    }

}
