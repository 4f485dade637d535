/*
 * Stores a profile's consent choices as a Realm object: four int flags for mail and SMS, each
 * split between group and partner senders, plus one statusAt date. The getters and setters only
 * forward to realmGet$ and realmSet$, which a Realm-managed proxy overrides to reach the database,
 * so values should pass through them rather than through the fields.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxyInterface;

import java.util.Date;

public class LpcOptins extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LpcOptinsRealmProxyInterface {
    /**
     * The four flags are ints, not booleans, and this class neither checks nor limits their
     * values; a new unmanaged instance starts at 0 for each.
     */
    private int mailsFromGroup;
    private int mailsFromPartner;
    private int smsFromGroup;
    private int smsFromPartner;
    /**
     * A single date is shared by all four flags, so it cannot show which of them changed; it stays
     * null until it is set.
     */
    private Date statusAt;


    /**
     * Realm builds instances through this public no-argument constructor.
     */
    public LpcOptins() {
        super();
    }

    public int getMailsFromGroup() {
        return realmGet$mailsFromGroup();
    }

    public int getMailsFromPartner() {
        return realmGet$mailsFromPartner();
    }

    public int getSmsFromGroup() {
        return realmGet$smsFromGroup();
    }

    public int getSmsFromPartner() {
        return realmGet$smsFromPartner();
    }

    public Date getStatusAt() {
        return realmGet$statusAt();
    }

    public void setMailsFromGroup(int mailsFromGroup) {
        realmSet$mailsFromGroup(mailsFromGroup);
    }

    public void setMailsFromPartner(int mailsFromPartner) {
        realmSet$mailsFromPartner(mailsFromPartner);
    }

    public void setSmsFromGroup(int smsFromGroup) {
        realmSet$smsFromGroup(smsFromGroup);
    }

    public void setSmsFromPartner(int smsFromPartner) {
        realmSet$smsFromPartner(smsFromPartner);
    }

    public void setStatusAt(Date statusAt) {
        realmSet$statusAt(statusAt);
    }

    /**
     * Each constant must equal its field name exactly, since Realm looks fields up by name in
     * queries.
     */
    public static final class Attributes {
        public static final String MAILS_FROM_GROUP = "mailsFromGroup";
        public static final String MAILS_FROM_PARTNER = "mailsFromPartner";
        public static final String SMS_FROM_GROUP = "smsFromGroup";
        public static final String SMS_FROM_PARTNER = "smsFromPartner";
        public static final String STATUS_AT = "statusAt";

        private Attributes() {
        }
    }

    @Override
    public int realmGet$mailsFromGroup() {
        return mailsFromGroup;
    }

    @Override
    public void realmSet$mailsFromGroup(int value) {
        this.mailsFromGroup = value;
    }

    @Override
    public int realmGet$mailsFromPartner() {
        return mailsFromPartner;
    }

    @Override
    public void realmSet$mailsFromPartner(int value) {
        this.mailsFromPartner = value;
    }

    @Override
    public int realmGet$smsFromGroup() {
        return smsFromGroup;
    }

    @Override
    public void realmSet$smsFromGroup(int value) {
        this.smsFromGroup = value;
    }

    @Override
    public int realmGet$smsFromPartner() {
        return smsFromPartner;
    }

    @Override
    public void realmSet$smsFromPartner(int value) {
        this.smsFromPartner = value;
    }

    @Override
    public Date realmGet$statusAt() {
        return statusAt;
    }

    @Override
    public void realmSet$statusAt(Date value) {
        this.statusAt = value;
    }
}
