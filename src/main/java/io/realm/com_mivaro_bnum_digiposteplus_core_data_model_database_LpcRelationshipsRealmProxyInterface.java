package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcIdentity;
import io.realm.RealmList;

/**
 * Accessors of the LpcRelationships fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LpcRelationshipsRealmProxyInterface {
    public RealmList<LpcIdentity> realmGet$identities();
    public void realmSet$identities(RealmList<LpcIdentity> value);
}
