/*
 * Groups a profile's linked identity records in one Realm object that holds a single list, which
 * Gson fills from JSON and Realm stores.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxyInterface;

public class LpcRelationships extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxyInterface {
    /**
     * Gson reads and writes this list under the JSON key "identity", while Realm and the
     * IDENTITIES constant use the field name "identities", so each side must keep its own name.
     */
    @SerializedName("identity")
    private RealmList<LpcIdentity> identities;


    public LpcRelationships() {
        super();
    }

    public RealmList<LpcIdentity> getIdentities() {
        return realmGet$identities();
    }

    public void setIdentities(RealmList<LpcIdentity> identities) {
        realmSet$identities(identities);
    }

    public static final class Relationships {
        public static final String IDENTITIES = "identities";

        private Relationships() {
        }
    }

    @Override
    public RealmList<LpcIdentity> realmGet$identities() {
        return identities;
    }

    @Override
    public void realmSet$identities(RealmList<LpcIdentity> value) {
        this.identities = value;
    }
}
