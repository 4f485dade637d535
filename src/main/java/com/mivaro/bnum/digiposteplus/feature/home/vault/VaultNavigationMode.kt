/*
 * Describes each screen state of the vault document list as an enum constant that carries its
 * presentation switches: header title and description strings, whether an add button is offered,
 * the action header background colour, whether items are being selected, and whether a document
 * can be opened. Shortcut lists such as favourites or offline come in pairs with a SELECT_ twin.
 * The twin reuses the same header strings and copies its colour from the plain mode. Callers such
 * as the action header item read these flags and the helper methods instead of testing constants
 * one by one. The mutable previousMode slot is the only state not fixed at declaration.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import com.mivaro.bnum.digiposteplus.R

/**
 * Every flag has a default, so each constant lists only what differs. The defaults are zero header
 * strings, add button shown, colorBackgroundDark background, not selecting, and document view not
 * startable. The isSelectedItem getter gets another JVM name because a Boolean property with that
 * name would compile to an isSelectedItem() getter, which would clash with the method below.
 * previousMode is a var on a shared enum instance, so a value stored there is seen by every user
 * of that constant until it is overwritten.
 */
enum class VaultNavigationMode(
    val headerTitleRes: Int = 0,
    val headerDescriptionRes: Int = 0,
    val showAddButton: Boolean = true,
    val customActionHeaderColor: Int = R.color.colorBackgroundDark,
    val noHeaderWithTitle: Boolean = false,
    @get:JvmName("isSelectedItemFlag") val isSelectedItem: Boolean = false,
    val canStartDocmentView: Boolean = false,
    var previousMode: VaultNavigationMode? = null
) {

    NAVIGATION_ROOT(canStartDocmentView = true),
    NAVIGATION_FOLDER(noHeaderWithTitle = true, canStartDocmentView = true),
    /**
     * Along with TRASH, FOLDER_ONLY is the only non-selecting mode that leaves canStartDocmentView
     * false.
     */
    FOLDER_ONLY,
    DOCUMENT_ONLY(canStartDocmentView = true),

    /**
     * Shortcut lists set both header strings, so hasHeaderText is true for them, and they hide the
     * add button.
     */
    FAVORITES_ONLY(
        canStartDocmentView = true,
        headerTitleRes = R.string.shortcut_header_title_favourite,
        headerDescriptionRes = R.string.shortcut_header_description_favourite,
        showAddButton = false
    ),

    OFFLINE_ONLY(
        canStartDocmentView = true,
        headerTitleRes = R.string.shortcut_header_title_offline,
        headerDescriptionRes = R.string.shortcut_header_description_offline,
        showAddButton = false
    ),

    /**
     * Reading FAVORITES_ONLY here works because enum constants are created in declaration order.
     * Each SELECT_ twin must therefore stay below its plain mode, or that constant does not exist
     * yet when this one is built. The copied colour is the default colorBackgroundDark, since
     * FAVORITES_ONLY sets none.
     */
    SELECT_DOCUMENTS_FAVOURITE(
        headerTitleRes = R.string.shortcut_header_title_favourite,
        headerDescriptionRes = R.string.shortcut_header_description_favourite,
        showAddButton = false,
        isSelectedItem = true,
        customActionHeaderColor = FAVORITES_ONLY.customActionHeaderColor
    ),

    SELECT_DOCUMENTS_OFFLINE(
        headerTitleRes = R.string.shortcut_header_title_offline,
        headerDescriptionRes = R.string.shortcut_header_description_offline,
        showAddButton = false,
        isSelectedItem = true,
        customActionHeaderColor = OFFLINE_ONLY.customActionHeaderColor
    ),

    SHARED_ONLY(
        canStartDocmentView = true,
        headerTitleRes = R.string.shortcut_header_title_shared,
        headerDescriptionRes = R.string.shortcut_header_description_shared,
        showAddButton = false
    ),

    SELECT_DOCUMENTS_SHARED(
        isSelectedItem = true,
        headerTitleRes = R.string.shortcut_header_title_shared,
        headerDescriptionRes = R.string.shortcut_header_description_shared,
        showAddButton = false,
        customActionHeaderColor = SHARED_ONLY.customActionHeaderColor
    ),

    CERTIFIED_ONLY(
        canStartDocmentView = true,
        headerTitleRes = R.string.shortcut_header_title_certified,
        headerDescriptionRes = R.string.shortcut_header_description_certified,
        showAddButton = false
    ),

    SELECT_DOCUMENTS_CERTIFIED(
        headerTitleRes = R.string.shortcut_header_title_certified,
        headerDescriptionRes = R.string.shortcut_header_description_certified,
        showAddButton = false,
        isSelectedItem = true,
        customActionHeaderColor = CERTIFIED_ONLY.customActionHeaderColor
    ),

    HEALTH_ONLY(
        canStartDocmentView = true,
        headerTitleRes = R.string.shortcut_header_title_health,
        headerDescriptionRes = R.string.shortcut_header_description_health,
        showAddButton = false
    ),

    SELECT_DOCUMENTS_HEALTH(
        headerTitleRes = R.string.shortcut_header_title_health,
        headerDescriptionRes = R.string.shortcut_header_description_health,
        showAddButton = false,
        isSelectedItem = true,
        customActionHeaderColor = HEALTH_ONLY.customActionHeaderColor
    ),

    LAST_ADDED_ONLY(
        canStartDocmentView = true,
        headerTitleRes = R.string.shortcut_header_title_last_added,
        headerDescriptionRes = R.string.shortcut_header_description_last_added,
        showAddButton = false
    ),

    SELECT_DOCUMENTS_LAST_ADDED(
        headerTitleRes = R.string.shortcut_header_title_last_added,
        headerDescriptionRes = R.string.shortcut_header_description_last_added,
        showAddButton = false,
        isSelectedItem = true,
        customActionHeaderColor = LAST_ADDED_ONLY.customActionHeaderColor
    ),

    UNREAD_ONLY(
        canStartDocmentView = true,
        headerTitleRes = R.string.shortcut_header_title_unread,
        headerDescriptionRes = R.string.shortcut_header_description_unread,
        showAddButton = false
    ),

    SELECT_DOCUMENTS_UNREAD(
        headerTitleRes = R.string.shortcut_header_title_unread,
        headerDescriptionRes = R.string.shortcut_header_description_unread,
        showAddButton = false,
        isSelectedItem = true,
        customActionHeaderColor = UNREAD_ONLY.customActionHeaderColor
    ),

    /**
     * Unlike the shortcut SELECT_ twins above, SELECT_DOCUMENTS has no header strings and keeps
     * the add button.
     */
    SELECT_DOCUMENTS(isSelectedItem = true),
    /**
     * noHeaderWithTitle is set only here, on SELECT_DOCUMENTS_IN_ONE_FOLDER, on TRASH and on
     * NAVIGATION_FOLDER.
     */
    SELECT_DOCUMENTS_TRASH(showAddButton = false, isSelectedItem = true, noHeaderWithTitle = true),
    SELECT_DOCUMENTS_IN_ONE_FOLDER(isSelectedItem = true, noHeaderWithTitle = true),
    SELECT_DOCUMENTS_IN_ONE_FOLDER_ON_ROOT(isSelectedItem = true, showAddButton = false),
    /**
     * TRASH is not a selecting mode, so the action header offers select rather than cancel on its
     * right button.
     */
    TRASH(showAddButton = false, noHeaderWithTitle = true),

    MEMBERSHIP_DETAIL(canStartDocmentView = true),

    BANK_TRANSACTION_DETAIL(canStartDocmentView = true),

    SHARE_FORM(canStartDocmentView = true),

    NAVIGATION_REFERENCE_DOCUMENTS(showAddButton = false, canStartDocmentView = true),
    SELECT_REFERENCE_DOCUMENTS(showAddButton = false, isSelectedItem = true),

    MEMBERSHIP_DETAILS(canStartDocmentView = true),

    MEMBERSHIP_ITEM_DOCUMENTS(canStartDocmentView = true),

    UNIVERSE_ITEM_DOCUMENTS(canStartDocmentView = true),

    SELECT_MEMBERSHIP_ITEM_DOCUMENTS(isSelectedItem = true),

    SENDER_DOCUMENTS(showAddButton = false, canStartDocmentView = true),

    SELECT_SENDER_DOCUMENTS(showAddButton = false, isSelectedItem = true);


    /**
     * Same as the isSelectedItem flag. It is true for every SELECT_ mode,
     * and the action header then shows select-all and cancel.
     */
    fun isSelectedItem() : Boolean = isSelectedItem
    /**
     * Both strings are required, so a mode with only a title would report false. Every shortcut
     * mode and twin above sets both and gets true; modes such as NAVIGATION_ROOT keep zeros and
     * get false.
     */
    fun hasHeaderText() = headerTitleRes != 0 && headerDescriptionRes != 0
}
