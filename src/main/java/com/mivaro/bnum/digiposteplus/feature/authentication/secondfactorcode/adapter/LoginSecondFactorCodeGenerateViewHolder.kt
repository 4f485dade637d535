/*
 * Renders one code row: the account email, the code, and a countdown label. In the last seconds of
 * the window it switches the clock icon and the code colour to a warning style.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setTextValue
import com.mivaro.bnum.digiposteplus.core.ui.span.AbstractViewHolder
import com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode.GenerateCodeVO

class LoginSecondFactorCodeGenerateViewHolder(parent: ViewGroup) : AbstractViewHolder<GenerateCodeVO>(R.layout.cell_login_second_factor_generate_code, parent){

    override fun bind(data: GenerateCodeVO) {
        itemView.findViewById<TextView>(R.id.text_view_second_factor_code_email).text = data.email
        // With 5 or fewer seconds left (counter 25 to 29 gives 5 down to 1), the red icon and
        // error colour apply; at 6 the blue style returns. Rows are recycled, so both branches
        // must set icon and colour, or a reused row keeps the red style.
        if (data.remainingTime <= 5) {
            itemView.findViewById<TextView>(R.id.text_view_second_factor_code_time)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_clock_red, 0, 0, 0)
            itemView.findViewById<TextView>(R.id.text_view_second_factor_code_generate).setTextColor(ResourcesCompat.getColor(itemView.resources,R.color.colorTextError, null))
        } else {
            itemView.findViewById<TextView>(R.id.text_view_second_factor_code_time)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ico_clock_blue, 0, 0, 0)
            itemView.findViewById<TextView>(R.id.text_view_second_factor_code_generate).setTextColor(ResourcesCompat.getColor(itemView.resources,R.color.colorTextPrimary, null))
        }
        // The string resource is a format pattern that takes remainingTime as its argument.
        itemView.findViewById<TextView>(R.id.text_view_second_factor_code_time).setTextValue(String.format(itemView.resources.getString(R.string.expire_totp_code_label), data.remainingTime))
        itemView.findViewById<TextView>(R.id.text_view_second_factor_code_generate).text = data.code
    }
}
