/*
 * Shows a new-feature announcement whose title and subtitle come from string resource IDs in the
 * arguments, and swaps in a PRO image when the offer type is PRO. The close button only finishes
 * the host activity. The link finishes it and launches the stored intents as one back stack.
 */
package com.mivaro.bnum.digiposteplus.feature.home.premium

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.config.Module
import android.view.View

class NewFeatureInfoFragment : BaseFragment(R.layout.fragment_new_feature_info) {
    
    companion object {
        fun newInstance(titleArgId: Int, descArgId: Int, offerType: OfferType?, intentList: ArrayList<Intent>?) = NewFeatureInfoFragment().apply {
            arguments = bundleOf(
                "TITLE_KEY" to titleArgId,
                "SUBTITLE_KEY" to descArgId,
                "CURRENT_OFFERTYPE_KEY" to offerType,
                "INTENT_LIST_KEY" to intentList
            )
        }
    }
    
    private lateinit var title: String
    private var offerType: OfferType? = null
    private var intentList: ArrayList<Intent>? = null
    
    override fun initViews() {}
    
    override fun initData() {
        arguments?.run {
            // Inside both receivers, getString resolves to Resources, while getInt,
            // getSerializable and getParcelableArrayList resolve to the Bundle. If arguments or
            // context is null, the whole block is skipped and title stays unset.
            context?.resources?.run {
                // An ID of 0, which the activity passes when the extra was absent, makes getString
                // throw Resources.NotFoundException.
                title = getString(getInt("TITLE_KEY"))
                view!!.findViewById<TextView>(R.id.new_feature_title)!!.text = title
                view!!.findViewById<TextView>(R.id.new_feature_subtitle)!!.text = getString(getInt("SUBTITLE_KEY"))
                
                offerType = getSerializable("CURRENT_OFFERTYPE_KEY") as OfferType?
    
                @Suppress("UNCHECKED_CAST")
                intentList = getParcelableArrayList("INTENT_LIST_KEY")
            }
        }
        
        // Any other offer type, including null, keeps the layout's default image.
        if (offerType == OfferType.PRO) {
            view!!.findViewById<ImageView>(R.id.feature_image)!!.setImageResource(R.drawable.ico_new_feature_premium_pro)
        }
    
        view!!.findViewById<Button>(R.id.close_button)!!.setOnClickListener { onCloseClicked(it) }
        view!!.findViewById<TextView>(R.id.new_feature_link)!!.setOnClickListener { onIntentsClicked(it) }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun getToothpickModule(): Module = Module()

    private fun onCloseClicked(view: View) {
        baseActivity?.finish()
    }
    
    
    /**
     * startActivities launches the intents in list order, with the last one on top. If the list is
     * null, only the finish happens. finish only schedules the close, so requireActivity still
     * returns the activity here.
     */
    private fun onIntentsClicked(view: View) {
        baseActivity?.finish()
        intentList?.let {
            requireActivity().startActivities(it.toTypedArray())
        }
    }
}
