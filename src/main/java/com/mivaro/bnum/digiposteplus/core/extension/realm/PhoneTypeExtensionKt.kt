/*
 * Resolves a phone type to its localized label through the given Context, with one branch per
 * PhoneType constant.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import android.content.Context
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.PhoneType

fun PhoneType.getLabel(context: Context) =
    when (this) {
        PhoneType.HOME -> context.getString(R.string.profile_my_account_phone_home)
        PhoneType.MOBILE -> context.getString(R.string.profile_my_account_phone_mobile)
    }
