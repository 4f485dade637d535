package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType
import com.vicpin.krealmextensions.delete
import io.realm.RealmQuery
import javax.inject.Inject

class MembershipItemDAO @Inject constructor(){

    /**
     * Filters the [MembershipItem] Realm query on [type] or [itemIdentifier].
     */
    private fun filterMembershipItem(query: RealmQuery<MembershipItem>, type: MembershipType, itemIdentifier: String?) {
        // Either condition is enough: every item of this type is deleted, plus any item with this
        // identifier whatever its type.
        query.equalTo("type", type.jsonValue).or().equalTo("itemIdentifier", itemIdentifier)
    }

    fun deleteMembershipItem(type: MembershipType, itemIdentifier: String?) = MembershipItem().delete { filterMembershipItem(this, type, itemIdentifier) }

}
