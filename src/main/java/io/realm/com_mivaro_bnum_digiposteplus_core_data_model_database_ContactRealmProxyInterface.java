/*
 * Declares the get/set pair for each stored contact field, named realmGet$ or realmSet$ plus the
 * field name. The DocumentTagContact proxy below uses the same scheme to route field access
 * through a database row. Fields are String, Date or boolean scalars, plus sharedDocuments as a
 * RealmList of Document and membershipItem as a single MembershipItem link.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipItem;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ContactRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public Date realmGet$dateOfBirth();
    public void realmSet$dateOfBirth(Date value);
    public String realmGet$shareId();
    public void realmSet$shareId(String value);
    public RealmList<Document> realmGet$sharedDocuments();
    public void realmSet$sharedDocuments(RealmList<Document> value);
    public String realmGet$relationshipType();
    public void realmSet$relationshipType(String value);
    public MembershipItem realmGet$membershipItem();
    public void realmSet$membershipItem(MembershipItem value);
    /**
     * photo is a primitive boolean, so unlike the String and Date fields it cannot carry null.
     */
    public boolean realmGet$photo();
    public void realmSet$photo(boolean value);
}
