/*
 * Phone number categories, each carrying its own name as string.
 */
package com.mivaro.bnum.digiposteplus.core.data.model

enum class PhoneKind(val kind: String) {
    HOME("HOME"),
    WORK("WORK"),
    MOBILE("MOBILE"),
    OTHER("OTHER")
}
