/*
 * Declares a getter and setter pair for each of the four LpcTermsOfUse columns, a Date for
 * acceptedVersionAt and strings for the rest, all of which the proxy class overrides against its
 * row.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the LpcTermsOfUse fields that its Realm proxy overrides.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_LpcTermsOfUseRealmProxyInterface {
    public String realmGet$acceptedVersion();
    public void realmSet$acceptedVersion(String value);
    public Date realmGet$acceptedVersionAt();
    public void realmSet$acceptedVersionAt(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$proposedVersion();
    public void realmSet$proposedVersion(String value);
}
