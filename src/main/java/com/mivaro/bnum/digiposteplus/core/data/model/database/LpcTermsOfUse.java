/*
 * Stores a named terms-of-use record in Realm, with a proposed version, an accepted version and
 * the date of acceptance. Every public getter and setter goes through the matching
 * realmGet$/realmSet$ accessor of the Realm proxy interface. A managed proxy subclass can then
 * override those accessors to read and write the database, while a plain instance uses its Java
 * fields.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class LpcTermsOfUse extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxyInterface {

    private String name;

    private String proposedVersion;

    private String acceptedVersion;

    /**
     * Null on a plain instance until set; nothing here updates it when acceptedVersion changes.
     */
    private Date acceptedVersionAt;

    public LpcTermsOfUse() {
        // Only a Realm proxy subclass takes this branch, tying the instance to its Realm before
        // any accessor runs; an instance built with new skips it and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAcceptedVersion() {
        // Reads through the accessor, not the field, so a proxy's override can supply the stored
        // value; reading the field directly would miss it on a managed object.
        return realmGet$acceptedVersion();
    }

    public Date getAcceptedVersionAt() {
        return realmGet$acceptedVersionAt();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getProposedVersion() {
        return realmGet$proposedVersion();
    }

    public void setAcceptedVersion(String acceptedVersion) {
        realmSet$acceptedVersion(acceptedVersion);
    }

    public void setAcceptedVersionAt(Date acceptedVersionAt) {
        realmSet$acceptedVersionAt(acceptedVersionAt);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setProposedVersion(String proposedVersion) {
        realmSet$proposedVersion(proposedVersion);
    }

    @Override
    public String realmGet$acceptedVersion() {
        return acceptedVersion;
    }

    @Override
    public Date realmGet$acceptedVersionAt() {
        return acceptedVersionAt;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$proposedVersion() {
        return proposedVersion;
    }

    @Override
    public void realmSet$acceptedVersion(String acceptedVersion) {
        this.acceptedVersion = acceptedVersion;
    }

    @Override
    public void realmSet$acceptedVersionAt(Date acceptedVersionAt) {
        this.acceptedVersionAt = acceptedVersionAt;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$proposedVersion(String proposedVersion) {
        this.proposedVersion = proposedVersion;
    }

    /**
     * Strings equal to the Java field names, for code that refers to fields by name; the private
     * constructor keeps the holder from being instantiated.
     */
    public static final class Attributes {
        public static final String NAME = "name";
        public static final String PROPOSED_VERSION = "proposedVersion";
        public static final String ACCEPTED_VERSION = "acceptedVersion";
        public static final String ACCEPTED_VERSION_AT = "acceptedVersionAt";

        private Attributes() {
        }
    }
}
