/*
 * Shows one advice page as a RecyclerView list and handles its share, external-link and in-app
 * redirection actions. initViews reads the advice id from the arguments, initData attaches an
 * AdvicePageFlexibleAdapter, and onResume asks the view model to select that advice. The observed
 * selectedAdvice then feeds updateAdvice, which sets the title, rebuilds the rows and sends a page
 * view. The rows call back into this fragment through HelpAdvicePageListener.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage

import android.content.Intent
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpModule
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import kotlinx.android.synthetic.main.fragment_advice.*
import javax.inject.Inject

class AdviceFragment : BaseFragment(R.layout.fragment_advice), HelpAdvicePageListener {

    @Inject
    internal lateinit var helpViewModel: IHelpViewModel

    /**
     * Stays null when the fragment has no arguments, in which case onResume selects nothing.
     */
    private var adviceId: Int? = null

    private lateinit var shareIntent: Intent
    private lateinit var advicePageFlexibleItem: AdvicePageFlexibleAdapter
    /**
     * Holds the last advice name seen, which the exit events reuse as a tracking label.
     */
    private var adviceName: String? = null

    companion object {
        fun newInstance(adviceId: Int) =
            AdviceFragment().apply { arguments = bundleOf("ADVICE_ID_KEY" to adviceId) }
    }

    override fun getToothpickModule(): HelpModule = HelpModule(this)

    override fun observeUiHelper() {
        super.observeUiHelper()
        helpViewModel.selectedAdvice.observe(this) { advices -> updateAdvice(advices) }
    }

    override fun initViews() {
        // Bundle.getInt yields 0 if the key is missing from existing arguments.
        arguments?.let { adviceId = it.getInt("ADVICE_ID_KEY") }
    }

    override fun initData() {
        advicePageFlexibleItem = AdvicePageFlexibleAdapter(this)
        rv_advices.adapter = advicePageFlexibleItem
    }

    override fun onResume() {
        super.onResume()
        // Selection is requested on every resume, not only on creation.
        adviceId?.let { helpViewModel.selectAdvice(it) }
    }

    /**
     * Relies on initData having set advicePageFlexibleItem, since reading the lateinit field
     * before that throws.
     */
    private fun updateAdvice(advices: HelpAdvices?) {
        activity?.setTitle(advices?.name)
        adviceName = advices?.name
        advicePageFlexibleItem.setAdvices(advices)

        advices?.name?.let { adviceName ->
            atInternetManager.sendPageViewWithChapter2(adviceName, 2, "assistance", "conseils")
        }
    }

    override fun openInAppUrl(inAppUrl: String) {
        context?.let {
            // When the URL resolves to no intent, nothing is started.
            val intent = IntentUtils.resolveRedirection(it, inAppUrl)
            intent?.let { resolvedIntent ->
                startActivity(resolvedIntent)
            }
        }
    }

    override fun openExternalUrl(url: String?) {
        url?.let { externalUrl -> IntentUtils.openUrl(requireContext(), externalUrl) }
        // The exit event is sent even when url is null and nothing was opened.
        atInternetManager.sendExit(
            "en_savoir_plus",
            "assistance",
            "conseils",
            adviceName,
            2
        )
    }

    override fun shareLink(linkUrl: String) {
        shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, linkUrl)
        startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.help_advice_share)))
        atInternetManager.sendExit(
            "partager",
            "assistance",
            "conseils",
            adviceName,
            2
        )
    }
}
