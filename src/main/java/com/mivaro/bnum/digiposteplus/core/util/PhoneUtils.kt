/*
 * Returns the last phone whose type equals the kind's value; a null list or no match gives null.
 */
package com.mivaro.bnum.digiposteplus.core.util

import com.mivaro.bnum.digiposteplus.core.data.model.PhoneKind
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone

object PhoneUtils {

    fun findPhoneByKind(list: List<ProfilePhone>?, kind: PhoneKind): ProfilePhone? =
        list?.findLast { it.type == kind.kind }

}
