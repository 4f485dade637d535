/*
 * Describes one signature as a Realm-stored object that Gson can fill from JSON. The sender
 * arrives under the JSON key "sender" and is kept as a nested SignatureSender object. Public
 * accessors delegate to realmGet$/realmSet$ methods, so a Realm proxy can take over storage. On a
 * plain instance those methods read and write the fields directly.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Signature
 */
public class Signature extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_SignatureRealmProxyInterface {

    /**
     * This is the only link to another Realm object. Its query name is the field name
     * "signatureSender", not the JSON key "sender".
     */
    public static final class Relationships {
        /* Relations of Signature */
        public static final String SIGNATURE_SENDER = "signatureSender";

        private Relationships() {
        }
    }

    /**
     * IDENTIFIER is the field name "identifier", while the JSON carries the value under "id".
     */
    public static final class Attributes {
        /* Attributes of signatures */
        public static final String EXPIRATION_DATE = "expirationDate";
        public static final String IDENTIFIER = "identifier";
        public static final String LABEL = "label";

        private Attributes() {
        }
    }

    //region Attributes
    @SerializedName("id")
    private String identifier;
    private Date expirationDate;
    private String label;
    @SerializedName("sender")
    private SignatureSender signatureSender;
    //endregion

    public Signature() {
        // Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    /**
     * Returns null when the JSON carried no expiration value and setExpirationDate was never
     * called.
     */
    public Date getExpirationDate() {
        return realmGet$expirationDate();
    }

    public void setExpirationDate(Date expirationDate) {
        realmSet$expirationDate(expirationDate);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public SignatureSender getSignatureSender() {
        return realmGet$signatureSender();
    }

    /**
     * Replaces the linked sender object as a whole; the previous sender's fields are not copied
     * over.
     */
    public void setSignatureSender(SignatureSender signatureSender) {
        realmSet$signatureSender(signatureSender);
    }

    //region RealmMethods

    @Override
    public Date realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public void realmSet$expirationDate(Date date) {
        this.expirationDate = date;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String s) {
        this.identifier = s;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String s) {
        this.label = s;
    }

    @Override
    public SignatureSender realmGet$signatureSender() {
        return this.signatureSender;
    }

    @Override
    public void realmSet$signatureSender(SignatureSender signatureSender) {
        this.signatureSender = signatureSender;
    }
    //endregion
}
