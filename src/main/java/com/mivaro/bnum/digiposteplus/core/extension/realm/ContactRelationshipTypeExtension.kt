/*
 * Maps each contact relationship type to the string resource id of its display label.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactRelationshipType

/**
 * With no else branch, the when must cover every ContactRelationshipType case, so adding one
 * breaks compilation until it gets a label here; the result is a resource id to resolve, not text.
 */
@StringRes
fun ContactRelationshipType.getContactTypeLabel(): Int = when (this) {
    ContactRelationshipType.CHILD -> R.string.contact_relationship_type_child
    ContactRelationshipType.GRANDCHILD -> R.string.contact_relationship_type_grandchild
    ContactRelationshipType.GRANDPARENT -> R.string.contact_relationship_type_grandparent
    // OTHER reuses the generic others label shared with the other type mappings.
    ContactRelationshipType.OTHER -> R.string.common_label_others
    ContactRelationshipType.PARENT -> R.string.contact_relationship_type_parent
    ContactRelationshipType.PARTNER -> R.string.contact_relationship_type_partner
}
