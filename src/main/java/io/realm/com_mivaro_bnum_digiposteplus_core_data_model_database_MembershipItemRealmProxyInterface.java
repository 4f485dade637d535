/*
 * Declares a getter and setter pair for each of the eleven persisted fields of a membership item:
 * five strings, two dates, one boolean and three RealmList collections holding Document,
 * TimelineEvent and ProcedureUser objects.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document;
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_MembershipItemRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$itemIdentifier();
    public void realmSet$itemIdentifier(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Each collection field is read and replaced as a whole RealmList, since the interface has no
     * method that adds or removes single elements.
     */
    public RealmList<Document> realmGet$documents();
    public void realmSet$documents(RealmList<Document> value);
    /**
     * allDataAreLoaded is the only primitive field here, so its getter returns a plain boolean,
     * unlike the object-typed getters.
     */
    public boolean realmGet$allDataAreLoaded();
    public void realmSet$allDataAreLoaded(boolean value);
    public RealmList<TimelineEvent> realmGet$notifications();
    public void realmSet$notifications(RealmList<TimelineEvent> value);
    public String realmGet$potentialSenderPid();
    public void realmSet$potentialSenderPid(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public RealmList<ProcedureUser> realmGet$procedures();
    public void realmSet$procedures(RealmList<ProcedureUser> value);
}
