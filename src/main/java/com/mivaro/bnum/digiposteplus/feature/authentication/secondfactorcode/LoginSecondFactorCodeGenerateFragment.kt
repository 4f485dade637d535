/*
 * Displays the generated codes in a recycler view and shows errors as a snackbar. A fromProfile
 * flag is read from the arguments when the view is created. It picks the background styling, is
 * passed to the view model on each resume and decides whether analytics are sent. The injected
 * view model drives the screen: its codes stream feeds the adapter, and refreshCodes is called at
 * every start.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode.adapter.LoginSecondFactorCodeGenerateAdapter

import javax.inject.Inject

class LoginSecondFactorCodeGenerateFragment : BaseFragment(
    layoutResourceId = R.layout.fragment_second_factor_code_generate
) {
    @Inject
    lateinit var loginSecondFactorCodeGenerateViewModel: ILoginSecondFactorCodeGenerateViewModel

    /**
     * Kept for the fragment's whole life; setupViews attaches it to the recycler view.
     */
    private val adapter = LoginSecondFactorCodeGenerateAdapter()

    private var fromProfile: Boolean = false

    companion object {
        private const val FROM_PROFILE_KEY = "FROM_PROFILE_KEY"

        fun newInstance(canReturn: Boolean): BaseFragment {
            val fragment = LoginSecondFactorCodeGenerateFragment()
            fragment.arguments = bundleOf(
                FROM_PROFILE_KEY to canReturn
            )
            return fragment
        }
    }

    override fun getToothpickModule(): LoginSecondFactorCodeModule {
        return LoginSecondFactorCodeModule(this)
    }

    override fun observeViewModels() {
        // Errors are shown against the fragment's root view, and null emissions are ignored.
        loginSecondFactorCodeGenerateViewModel.getErrors().observe(this, Observer {
            it?.run {
                DigiposteSnackbar.showErrorFor(view, it)
            }
        })
        loginSecondFactorCodeGenerateViewModel.getGeneratedCodes().observe(this, Observer{
            adapter.setCodes(it)
        })
    }

    override fun setupViews() {
        activity?.title = getString(R.string.second_factor_add_sms_code_title)
        // From the profile, the info container gets the dark background; otherwise the title is
        // hidden and the list itself gets the dark background.
        if(fromProfile){
            requireView().findViewById<LinearLayout>(R.id.linear_layout_second_factor_code_container_info).setBackgroundColor(
                ResourcesCompat.getColor(requireContext().resources,  R.color.colorBackgroundDark, null)
            )
        }else {
            requireView().findViewById<TextView>(R.id.text_view_second_factor_code_title).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycler_view_second_factor_code)
                .setBackgroundColor(
                    ResourcesCompat.getColor(
                        requireContext().resources, R.color.colorBackgroundDark, null
                    )
                )
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_second_factor_code).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LoginSecondFactorCodeGenerateFragment.adapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen reloads the codes.
        loginSecondFactorCodeGenerateViewModel.refreshCodes()
    }

    override fun onResume() {
        super.onResume()
        // Pushed on every resume rather than once, after refreshCodes has already run in onStart.
        loginSecondFactorCodeGenerateViewModel.initFromProfile(fromProfile)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments, as with an instance built by the injection factory, leave the flag
        // false.
        fromProfile = arguments?.getBoolean(FROM_PROFILE_KEY, false) ?: false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPostResumeTasks() {
        super.onPostResumeTasks()
        // The page view is only tracked when the screen was opened from the profile.
        if (fromProfile) {
            atInternetManager.sendPageViewWithChapter3("codes_totp", 2,
                "profil", "securite", "2fa")
        }
    }
}
