/*
 * Chooses the digital identity label and link to show for a profile. The preferred identity is
 * taken from the profile's relationships, and its level and status then select a string resource
 * id and a URL. The result is returned as a pair of string id and URL. When there are no
 * relationships, or no substantial or weak identity, the "create" label and its link are returned.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.IdentityLevel
import com.mivaro.bnum.digiposteplus.core.data.model.database.IdentityStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcIdentity
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile

fun LpcProfile.getINInformation(): Pair<Int, String> {
    // Null relationships or identities yield null here, which falls through to the "create" case.
    val identity = pickPreferredIdentity(this.relationships?.identities)

    // Example: a substantial identity that is not activated gets the plain label. A weak identity
    // counts as validated only when it is verified, and a weak identity with any other status
    // falls to "create".
    val identityLevel = when {
        identity?.levelEnum == IdentityLevel.SUBSTANTIAL &&
                identity.statusEnum == IdentityStatus.ACTIVATED ->
            Pair(
                R.string.profile_my_account_my_digital_id_validated,
                "https://digital-id.example/my-account"
            )
        identity?.levelEnum == IdentityLevel.SUBSTANTIAL && identity.statusEnum != IdentityStatus.ACTIVATED ->
            Pair(
                R.string.profile_my_account_my_digital_id,
                "https://digital-id.example/my-account"
            )
        identity?.levelEnum == IdentityLevel.WEAK && identity.statusEnum == IdentityStatus.VERIFIED ->
            Pair(
                R.string.profile_my_account_my_digital_id_validated,
                "https://digital-id.example/my-account"
            )
        else -> Pair(R.string.profile_my_account_create_my_digital_id, "https://postal.example/digital-id")
    }
    return identityLevel
}

// Prefers a substantial identity, then a weak one
private fun pickPreferredIdentity(list: List<LpcIdentity>?): LpcIdentity? =
    list?.firstOrNull { it.levelEnum == IdentityLevel.SUBSTANTIAL }
        ?: list?.firstOrNull { it.levelEnum == IdentityLevel.WEAK }
