/*
 * Declares eleven getter and setter pairs, each named realmGet$ or realmSet$ plus a UniverseItem
 * field name, so the fields can be read and written through this interface. The three list fields,
 * documents, notifications and procedures, are typed as RealmList of their element model.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent;
import io.realm.RealmList;
import java.util.Date;

/**
 * Accessors of the UniverseItem fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseItemRealmProxyInterface {
    /**
     * allDataAreLoaded is the only primitive field here; the others use reference types such as
     * String, Date and RealmList.
     */
    public boolean realmGet$allDataAreLoaded();
    public void realmSet$allDataAreLoaded(boolean value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    /**
     * The list accessors exchange whole RealmList instances rather than single elements.
     */
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$itemIdentifier();
    public void realmSet$itemIdentifier(String value);
    public RealmList<TimelineEvent> realmGet$notifications();
    public void realmSet$notifications(RealmList<TimelineEvent> value);
    public String realmGet$potentialSenderPid();
    public void realmSet$potentialSenderPid(String value);
    public RealmList<ProcedureUser> realmGet$procedures();
    public void realmSet$procedures(RealmList<ProcedureUser> value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
}
