/*
 * Declares the accessor pairs through which a TimelineEvent record is read and written. Every
 * realmGet$ method has a realmSet$ partner that takes the same type the getter returns. The values
 * are strings, two Date fields, two boolean flags, five int counters, and single links to eight
 * related Timeline types such as TimelineFolder and TimelineProcedure. The interface holds no
 * state; each implementing class decides where the values live.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineFolder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineMembership;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineMembershipContact;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineProcedure;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineReminderDetails;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineSender;
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineShare;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_TimelineEventRealmProxyInterface {
    public String realmGet$coregPartnerUserId();
    public String realmGet$identifier();
    public Date realmGet$date();
    public String realmGet$type();
    public String realmGet$category();
    public Date realmGet$actionDate();
    public String realmGet$status();
    /**
     * The boolean and int accessors use primitive types, so unlike the String and Date ones they
     * cannot report an absent value as null.
     */
    public boolean realmGet$isArchived();
    public String realmGet$logoUrl();
    public String realmGet$userProcedureId();
    public String realmGet$message();
    public boolean realmGet$verifiedProfile();
    public int realmGet$documentsCount();
    public int realmGet$deleteDocumentsCount();
    public int realmGet$uploadedDocumentsCount();
    public int realmGet$folderCount();
    public int realmGet$quotaUsed();
    public String realmGet$documentNaturePid();
    public String realmGet$senderEmail();
    /**
     * Each link getter returns one related object rather than a collection, so an event refers to
     * at most one folder, document, membership, share, sender, contact, reminder detail set and
     * procedure.
     */
    public TimelineFolder realmGet$folder();
    public TimelineDocument realmGet$document();
    public TimelineMembership realmGet$membership();
    public TimelineShare realmGet$share();
    public TimelineSender realmGet$sender();
    public TimelineMembershipContact realmGet$contact();
    public TimelineReminderDetails realmGet$reminderDetails();
    public TimelineProcedure realmGet$procedure();
    /**
     * The setters follow the getters' order. Adding a field means adding both a getter and a
     * setter here, and every implementing class must then implement both.
     */
    public void realmSet$coregPartnerUserId(String value);
    public void realmSet$identifier(String value);
    public void realmSet$date(Date value);
    public void realmSet$type(String value);
    public void realmSet$category(String value);
    public void realmSet$actionDate(Date value);
    public void realmSet$status(String value);
    public void realmSet$isArchived(boolean value);
    public void realmSet$logoUrl(String value);
    public void realmSet$userProcedureId(String value);
    public void realmSet$message(String value);
    public void realmSet$verifiedProfile(boolean value);
    public void realmSet$documentsCount(int value);
    public void realmSet$deleteDocumentsCount(int value);
    public void realmSet$uploadedDocumentsCount(int value);
    public void realmSet$folderCount(int value);
    public void realmSet$quotaUsed(int value);
    public void realmSet$documentNaturePid(String value);
    public void realmSet$senderEmail(String value);
    public void realmSet$folder(TimelineFolder value);
    public void realmSet$document(TimelineDocument value);
    public void realmSet$membership(TimelineMembership value);
    public void realmSet$share(TimelineShare value);
    public void realmSet$sender(TimelineSender value);
    public void realmSet$contact(TimelineMembershipContact value);
    public void realmSet$reminderDetails(TimelineReminderDetails value);
    public void realmSet$procedure(TimelineProcedure value);
}
