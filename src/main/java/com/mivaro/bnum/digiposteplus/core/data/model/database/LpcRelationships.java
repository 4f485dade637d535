package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Links a profile to its identities.
 */
public class LpcRelationships extends RealmObject {
    /**
     * Gson reads and writes the JSON key "identity", while Realm and the Relationships constant
     * use the field name "identities".
     */
    @SerializedName("identity")
    private RealmList<LpcIdentity> identities;


    public LpcRelationships() {
        super();
    }

    public RealmList<LpcIdentity> getIdentities() {
        return this.identities;
    }

    public void setIdentities(RealmList<LpcIdentity> identities) {
        this.identities = identities;
    }

    public static final class Relationships {
        public static final String IDENTITIES = "identities";

        private Relationships() {
        }
    }
}
