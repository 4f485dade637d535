/*
 * Declares the getter and setter pairs through which each LpcProfile field is read and written, so
 * that a proxy implementing them can route every field access to stored data. Most fields are
 * strings or dates. civility, optins, notifications and relationships are single linked objects.
 * phones, emails, subscriptions and termsOfUse are lists, and status is a primitive int.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcCivility;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcEmail;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcOptins;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcPhone;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfileNotifications;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcRelationships;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcSubscription;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcTermsOfUse;
import io.realm.RealmList;
import java.util.Date;

/**
 * Accessors of the LpcProfile fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LpcProfileRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$kind();
    public void realmSet$kind(String value);
    /**
     * A single linked object rather than a list, so the setter takes one LpcCivility or null.
     */
    public LpcCivility realmGet$civility();
    public void realmSet$civility(LpcCivility value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$lastUpdatedBy();
    public void realmSet$lastUpdatedBy(String value);
    public Date realmGet$lastUpdatedAt();
    public void realmSet$lastUpdatedAt(Date value);
    public String realmGet$primaryPhone();
    public void realmSet$primaryPhone(String value);
    /**
     * Lists are handed over as a whole RealmList, so a setter replaces the collection at once
     * rather than adding single items.
     */
    public RealmList<LpcPhone> realmGet$phones();
    public void realmSet$phones(RealmList<LpcPhone> value);
    public String realmGet$primaryEmail();
    public void realmSet$primaryEmail(String value);
    public RealmList<LpcEmail> realmGet$emails();
    public void realmSet$emails(RealmList<LpcEmail> value);
    public LpcOptins realmGet$optins();
    public void realmSet$optins(LpcOptins value);
    public LpcProfileNotifications realmGet$notifications();
    public void realmSet$notifications(LpcProfileNotifications value);
    public RealmList<LpcSubscription> realmGet$subscriptions();
    public void realmSet$subscriptions(RealmList<LpcSubscription> value);
    /**
     * The only primitive field here, so unlike every other accessor in this interface it cannot
     * carry null.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public RealmList<LpcTermsOfUse> realmGet$termsOfUse();
    public void realmSet$termsOfUse(RealmList<LpcTermsOfUse> value);
    public LpcRelationships realmGet$relationships();
    public void realmSet$relationships(LpcRelationships value);
}
