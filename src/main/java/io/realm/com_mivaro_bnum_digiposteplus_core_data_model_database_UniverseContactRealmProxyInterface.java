/*
 * Declares getter and setter pairs for the twelve UniverseContact fields. The proxy in this
 * package implements each pair against its row, and its copy methods read and write objects only
 * through these pairs.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem;
import io.realm.RealmList;
import java.util.Date;

/**
 * Accessors of the UniverseContact fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseContactRealmProxyInterface {
    public Date realmGet$dateOfBirth();
    public void realmSet$dateOfBirth(Date value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$identifier();
    /**
     * The proxy's implementation throws a RealmException unless c.i() holds, since identifier is
     * the key that d() matches rows on.
     */
    public void realmSet$identifier(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public boolean realmGet$photo();
    public void realmSet$photo(boolean value);
    public String realmGet$relationshipType();
    public void realmSet$relationshipType(String value);
    public String realmGet$shareId();
    public void realmSet$shareId(String value);
    public RealmList<Document> realmGet$sharedDocuments();
    /**
     * On the proxy, this replaces the whole list contents, and a null value empties the list.
     */
    public void realmSet$sharedDocuments(RealmList<Document> value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public UniverseItem realmGet$universeItem();
    public void realmSet$universeItem(UniverseItem value);
}
