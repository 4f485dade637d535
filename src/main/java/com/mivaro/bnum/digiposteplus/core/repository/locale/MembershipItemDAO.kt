package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType
import com.vicpin.krealmextensions.delete
import io.realm.RealmQuery
import javax.inject.Inject

class MembershipItemDAO @Inject constructor(){

    /**
     * Filters the [MembershipItem] Realm query on [type] and [itemIdentifier].
     */
    private fun filterMembershipItem(query: RealmQuery<MembershipItem>, type: MembershipType, itemIdentifier: String?) {
        // Both conditions must match: only the item of this type with this
        // identifier is deleted.
        query.equalTo("type", type.jsonValue).and().equalTo("itemIdentifier", itemIdentifier)
    }

    fun deleteMembershipItem(type: MembershipType, itemIdentifier: String?) = MembershipItem().delete { filterMembershipItem(this, type, itemIdentifier) }

}
