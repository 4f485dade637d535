/*
 * Runs the authorization step of a collected API membership and picks the next screen from the
 * redirect. An authUrl emitted by the view model opens a custom tab. The redirect comes back as a
 * CustomTabEvent on EventBus, and onEvent turns it into a pending intent. onResume then starts
 * that intent and finishes the host activity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api

import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.core.services.events.CustomTabEvent
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.CustomTabActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed.CollectedApiMembershipFailedActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading.CollectedApiMembershipLoadingActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.CollectedApiMembershipVO

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Provide an authentication process for the Collected Api Organization.
 *
 * The authorization url is opened in a custom tab. When the redirect is received (by deeplink),
 * an intent to the next step, which is either LOADING or FAILED, is prepared and started
 * on the next resume.
 */
abstract class AbstractCollectedApiFragment(
        private val layoutResourceId: Int) : BaseFragment(layoutResourceId) {

    /**
     * Read from the arguments in initViews; any use before that, such as an early CustomTabEvent,
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var collectedApiMembershipVO: CollectedApiMembershipVO

    @Inject
    lateinit var collectedApiMembershipViewModel: ICollectedApiMembershipViewModel

    /**
     * Holds at most one next-step intent; a later event overwrites an earlier one before it is
     * consumed.
     */
    private var pendingIntent: Intent? = null

    private fun prepareFailedIntent() {
        pendingIntent = CollectedApiMembershipFailedActivity.createIntent(
                activity, collectedApiMembershipVO)
    }

    private fun prepareLoadingIntent(stateParam: String?, codeParam: String?) {
        pendingIntent = CollectedApiMembershipLoadingActivity.createIntent(context, stateParam,
                codeParam, collectedApiMembershipVO)
    }

    override fun getToothpickModule(): CollectedApiMembershipModule {
        return CollectedApiMembershipModule(this)
    }

    override fun initViews() {
        // If arguments is null, the VO stays unset and the next read of it fails.
        arguments?.apply {
            collectedApiMembershipVO = getSerializable(CollectedApiMembershipFragment.MEMBERSHIP_VO_KEY)
                    as CollectedApiMembershipVO
        }
        // Each emitted URL opens a new CustomTabActivity under request code 400, and its result
        // comes back through onActivityResult below.
        collectedApiMembershipViewModel.authUrl.observe(this, { url ->
            context?.let {
                startActivityForResult(CustomTabActivity.createIntent(it,
                        url), 400)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        baseActivity?.handleActivityResult(resultCode, requestCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts from onCreate to onDestroy rather than resume to pause, so the
        // redirect is still received while the custom tab covers this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomTabEvent) {
        val appLinkData = event.uri
        // The check matches a substring of the whole URI, so "error" anywhere in it, even inside a
        // parameter value, counts as a failure.
        val error = appLinkData.toString().contains("error")
        val cancelled = appLinkData.toString().contains("cancelled")
        val stateParam = appLinkData.getQueryParameter("state")
        val codeParam = appLinkData.getQueryParameter("code")

        // Error wins over cancellation. ?state=a&code=b prepares loading, ?state=a alone prepares
        // failed, and a cancelled URI without "error" leaves pendingIntent as it was.
        if (error) {
            prepareFailedIntent()
        } else if (!cancelled) {
            if (stateParam == null || codeParam == null) {
                prepareFailedIntent()
            } else {
                prepareLoadingIntent(stateParam, codeParam)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The intent is cleared after use so that later resumes do not start it again; with no
        // baseActivity it is dropped without being started.
        if (pendingIntent != null) {
            baseActivity?.let {
                it.startActivity(pendingIntent)
                it.finish()
            }
            pendingIntent = null
        }
    }

}
