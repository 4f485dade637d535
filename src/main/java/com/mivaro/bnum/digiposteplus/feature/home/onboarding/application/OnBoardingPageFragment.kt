/*
 * Shows one onboarding page. newInstance stores an OnBoardingData in the arguments under PAGE_KEY,
 * onCreateView inflates the page layout, and onViewCreated reads the data back to fill the image,
 * title and formatted description.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding.application

import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormattedText
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage.OnBoardingData

class OnBoardingPageFragment : Fragment() {

    private var viewCache: HashMap<*, *>? = null

    companion object {

        fun newInstance(data: OnBoardingData): OnBoardingPageFragment {
            val fragment = OnBoardingPageFragment()
            // OnBoardingData must be a type bundleOf accepts, such as Parcelable or Serializable.
            // Arguments are restored by the framework when the fragment is recreated.
            fragment.arguments = bundleOf(Pair("PAGE_KEY", data))
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment created without newInstance has no PAGE_KEY, and the non-null cast then
        // throws.
        val data = arguments?.get("PAGE_KEY") as OnBoardingData
        // hyphenationFrequency exists only from API 23; setting it to none keeps title words
        // unbroken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.findViewById<TextView>(R.id.onboarding_title).hyphenationFrequency =
                Layout.HYPHENATION_FREQUENCY_NONE
        }
        view.findViewById<ImageView>(R.id.onboarding_image).setImageResource(data.imageResId)
        view.findViewById<TextView>(R.id.onboarding_title).setText(data.title)
        view.findViewById<TextView>(R.id.onboarding_description)
            .setFormattedText(getString(data.description))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
