/*
 * Defines the profile screen's menu as a tree of entries, each with a title string and either a
 * screen to open, a list of child entries, or neither. The home screen shows the list from
 * getMenus. Tapping an entry calls open, which starts the entry's screen directly, asks for the
 * password first on protected entries, shows a submenu for entries that only have children, or
 * reports the service as unavailable otherwise.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile

import android.content.Context
import android.content.Intent
import android.view.View

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.home.profile.about.AboutActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.about.GeneralTermsActivity
import com.mivaro.bnum.digiposteplus.feature.home.menu.AccessibleTCPrivacyCenter
import com.mivaro.bnum.digiposteplus.feature.home.profile.about.LegalNoticeActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.AccountActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.dialog.PasswordDialogBuilder
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.email.ChangeEmailActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.password.ChangePasswordActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.navigation.ProfileMenuActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.ManagePreferencesActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.history.ProfileConnectionHistoryActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.SecretQuestionActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.TwoFactorMenuActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount.CloseAccountActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.settings.darkMode.DarkModeActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.settings.purchases.PurchasesRestorationActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.SharesActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockModeActivity

/**
 * target, children and needPassword together decide what open does. An entry with both a target
 * and children, such as MY_ACCOUNT or ABOUT, opens its target, so open never reaches its children.
 */
enum class ProfileMenu(
    val entryNameRes: Int,
    private val target: Class<*>? = null,
    val children: Array<ProfileMenu>? = null,
    private val needPassword: Boolean = false,
) {
    DARK_MODE(
        R.string.dark_mode_title,
        target = DarkModeActivity::class.java,
    ),
    APPLICATION_CACHE(
        R.string.profil_home_menu_cache,
        target = EmptyCacheActivity::class.java,
    ),
    PURCHASES_RESTORATION(
        R.string.profil_home_menu_purchases_restoration,
        target = PurchasesRestorationActivity::class.java,
    ),
    PRIVACY(
        R.string.profil_home_menu_privacy,
        target = AccessibleTCPrivacyCenter::class.java,
    ),
    CLOSE_DIGIPOSTE_SPACE(
        R.string.profil_home_menu_close_digiposte_space,
        target = CloseAccountActivity::class.java,
    ),
    CONNEXION_HISTORY(
        R.string.profil_home_menu_connection_history,
        target = ProfileConnectionHistoryActivity::class.java,
    ),
    TWO_FACTOR_AUTHENTICATION(
        R.string.two_factor_authentication_title,
        target = TwoFactorMenuActivity::class.java,
    ),
    /**
     * SECRET_QUESTION, UNLOCK_MODE and UPDATE_LOGIN_EMAIL are the only entries that set
     * needPassword; UPDATE_LOGIN_PASSWORD opens without the password step.
     */
    SECRET_QUESTION(
        R.string.profil_home_menu_secret_question,
        target = SecretQuestionActivity::class.java,
        needPassword = true,
    ),
    UNLOCK_MODE(
        R.string.profil_home_menu_unlock_mode,
        target = UnlockModeActivity::class.java,
        needPassword = true,
    ),
    UPDATE_LOGIN_EMAIL(
        R.string.profil_home_menu_update_login_email,
        target = ChangeEmailActivity::class.java,
        needPassword = true,
    ),
    UPDATE_LOGIN_PASSWORD(
        R.string.profil_home_menu_update_login_password,
        target = ChangePasswordActivity::class.java,
    ),
    LEGAL_NOTICE(
        R.string.about_menu_legal_notice,
        target = LegalNoticeActivity::class.java,
    ),
    GENERAL_TERMS(
        R.string.about_menu_general_terms,
        target = GeneralTermsActivity::class.java,
    ),
    /**
     * Children are declared above their parent because enum constants are created in declaration
     * order, so a child listed below would not yet exist when this array is built.
     */
    MY_ACCOUNT(
        R.string.profil_home_menu_my_account,
        target = AccountActivity::class.java,
        children =
            arrayOf(
                UPDATE_LOGIN_EMAIL,
                UPDATE_LOGIN_PASSWORD,
            ),
    ),
    AUTHORIZATION(
        R.string.profil_home_menu_authorizations,
        target = ManagePreferencesActivity::class.java,
    ),
    SHARES(
        R.string.profil_home_menu_shares,
        target = SharesActivity::class.java,
    ),
    /**
     * With no target, open shows these four children in ProfileMenuActivity rather than starting a
     * screen of its own.
     */
    SECURITY(
        R.string.profil_home_menu_security,
        children =
            arrayOf(
                CONNEXION_HISTORY,
                TWO_FACTOR_AUTHENTICATION,
                SECRET_QUESTION,
                UNLOCK_MODE,
            ),
    ),
    SETTINGS(
        R.string.profil_home_menu_settings,
        children =
            arrayOf(
                DARK_MODE,
                APPLICATION_CACHE,
                PRIVACY,
                PURCHASES_RESTORATION,
                CLOSE_DIGIPOSTE_SPACE,
            ),
    ),
    ABOUT(
        R.string.profil_home_menu_about,
        target = AboutActivity::class.java,
        children =
            arrayOf(
                LEGAL_NOTICE,
                GENERAL_TERMS,
            ),
    ),
    /**
     * Has neither a target nor children, so open only shows the unavailable message, and only when
     * a view is passed.
     */
    LOGOUT(R.string.profil_home_menu_logout),
    ;

    /** Colour resource of the entry's title: the logout entry stands out in red. */
    val textColor: Int
        get() = if (this == LOGOUT) R.color.colorTextError else R.color.colorText

    /** Drawable shown right of the title: an arrow for the entries that open a screen. */
    val icon: Int
        get() = if (this == LOGOUT) 0 else R.drawable.ico_chevron_right

    companion object {
        /**
         * Builds a new array on each call, so a caller can change its copy without affecting other
         * callers; the order here is the display order.
         */
        fun getMainMenu(): Array<ProfileMenu> {
            return arrayOf(
                MY_ACCOUNT,
                AUTHORIZATION,
                SHARES,
                SECURITY,
                SETTINGS,
                ABOUT,
            )
        }

        /**
         * Entries of the profile home: the main menu, then the logout entry. Every offer gets the
         * same entries.
         */
        @Suppress("UNUSED_PARAMETER")
        fun getMenus(isPremium: Boolean): List<ProfileMenu> = getMainMenu().toList() + LOGOUT
    }

    /**
     * view is only used to anchor the error snackbar; without it, an entry that has nothing to
     * open does nothing.
     */
    fun open(
        baseActivity: BaseActivity,
        view: View? = null,
    ) {
        // The target is checked before the children, so ABOUT, for example, starts AboutActivity
        // and never its submenu of LEGAL_NOTICE and GENERAL_TERMS.
        if (target != null) {
            // Protected entries ask for the password unless it was already given
            if (needPassword && !PrefHelper.isUnlocked()) {
                // The same activity serves as the dialog's context and its owner; the screen opens
                // only when the dialog's password check calls back.
                showPasswordDialog(baseActivity, baseActivity)
            } else {
                baseActivity.startActivity(Intent(baseActivity, target))
            }
        } else {
            if (!children.isNullOrEmpty()) {
                // Reached only by entries without a target, which here are SECURITY and SETTINGS.
                baseActivity.startActivity(ProfileMenuActivity.createIntent(baseActivity, this))
            } else {
                if (view != null) {
                    DigiposteSnackbar.showErrorMessage(view, view.context.getString(R.string.common_service_unavailable))
                }
            }
        }
    }

    /**
     * Shows the password dialog, made not cancelable before it is built. Once onPasswordOk runs,
     * it starts the same target that open would have started directly.
     */
    private fun showPasswordDialog(
        context: Context,
        activity: BaseActivity,
    ) {
        PasswordDialogBuilder(
            context = context,
            title = R.string.pincode_dialog_title,
            baseActivity = activity,
            onPasswordOk = { context.startActivity(Intent(context, target)) },
        ).apply { setCancelable(false) }.build()
            .show()
    }
}
