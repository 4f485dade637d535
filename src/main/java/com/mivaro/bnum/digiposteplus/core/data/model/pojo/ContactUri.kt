/*
 * Pairs a contact id with a Uri; both fields can be reassigned.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import android.net.Uri

data class ContactUri(
    var contactId: String,
    var uri: Uri
)
