/*
 * Lists the three preference entries with their string resources and flags; by default an entry
 * shows no warning, asks no permission and is available. isAvailable is a var on enum constants,
 * so setting it changes that entry for every row and screen in the process.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import com.mivaro.bnum.digiposteplus.R

enum class ManagePreferencesMenu(val entryNameRes: Int, val questionTagTitleRes: Int, val questionTagExplainationRes: Int,
                                 val shouldWarnUserOnUnchecked: Boolean = false, val userWarningTitleRes: Int = 0, val userWarningMessageRes: Int = 0,
                                 val shouldAskPermission: Boolean = false, var isAvailable: Boolean = true) {
    PROFILE_PERMISSIONS_NOTIFICATIONS(R.string.profile_permissions_notifications, R.string.profile_permissions_notifications, R.string.profile_permissions_question_tag_notifications_explanation),
    PROFILE_PERMISSIONS_GEOLOCATED_PHOTOS(R.string.profile_permissions_geolocated_photos, R.string.profile_permissions_geolocated_photos, R.string.profile_permissions_question_tag_geolocated_photos_explanation, shouldAskPermission = true),
    PROFILE_CONTENT_SEARCH(R.string.content_search_title, R.string.content_search_title, R.string.content_search_help_popup_description);
}
