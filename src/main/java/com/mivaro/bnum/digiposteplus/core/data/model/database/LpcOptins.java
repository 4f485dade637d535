package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Consent settings for mail and SMS, each split into group and partner, kept as ints. Unset values
 * read as 0.
 */
public class LpcOptins extends RealmObject {
    private int mailsFromGroup;
    private int mailsFromPartner;
    private int smsFromGroup;
    private int smsFromPartner;
    /**
     * There is a single date for all four settings, not one per setting.
     */
    private Date statusAt;


    public LpcOptins() {
        super();
    }

    public int getMailsFromGroup() {
        return this.mailsFromGroup;
    }

    public int getMailsFromPartner() {
        return this.mailsFromPartner;
    }

    public int getSmsFromGroup() {
        return this.smsFromGroup;
    }

    public int getSmsFromPartner() {
        return this.smsFromPartner;
    }

    public Date getStatusAt() {
        return this.statusAt;
    }

    public void setMailsFromGroup(int mailsFromGroup) {
        this.mailsFromGroup = mailsFromGroup;
    }

    public void setMailsFromPartner(int mailsFromPartner) {
        this.mailsFromPartner = mailsFromPartner;
    }

    public void setSmsFromGroup(int smsFromGroup) {
        this.smsFromGroup = smsFromGroup;
    }

    public void setSmsFromPartner(int smsFromPartner) {
        this.smsFromPartner = smsFromPartner;
    }

    public void setStatusAt(Date statusAt) {
        this.statusAt = statusAt;
    }

    /**
     * Field names for Realm queries. They must stay identical to the field names above, since a
     * mismatch only fails at query time.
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
}
