/*
 * Declares realmGet$/realmSet$ pairs for a DocumentUniverse's String identifier and for five
 * RealmList fields, which hold contact, job, health, housing and good tags, each list typed to its
 * own tag class.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagContact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagGood;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagHealth;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagHousing;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentTagJob;
import io.realm.RealmList;

/**
 * Accessors of the DocumentUniverse fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    /**
     * The five list pairs share one shape: the getter returns the RealmList, and the setter takes
     * a whole list of the same element type, so each tag kind is read and replaced on its own.
     */
    public RealmList<DocumentTagContact> realmGet$contacts();
    public void realmSet$contacts(RealmList<DocumentTagContact> value);
    public RealmList<DocumentTagJob> realmGet$jobs();
    public void realmSet$jobs(RealmList<DocumentTagJob> value);
    public RealmList<DocumentTagHealth> realmGet$health();
    public void realmSet$health(RealmList<DocumentTagHealth> value);
    public RealmList<DocumentTagHousing> realmGet$housings();
    public void realmSet$housings(RealmList<DocumentTagHousing> value);
    public RealmList<DocumentTagGood> realmGet$goods();
    public void realmSet$goods(RealmList<DocumentTagGood> value);
}
