/*
 * Stores a family name, a given name and an integer gender as a Realm object. Unlike the other
 * models here, it carries no Gson annotations. Its public accessors delegate to
 * realmGet$/realmSet$ so that a Realm-managed proxy can redirect them to the stored row.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxyInterface;

public class LpcCivility extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LpcCivilityRealmProxyInterface {

    /**
     * Field names as strings, spelled exactly like the Java fields, for code that refers to fields
     * by name.
     */
    public static final class Attributes{

        public static final String FAMILY_NAME = "familyName";
        public static final String GENDER = "gender";
        public static final String GIVEN_NAME = "givenName";

        private Attributes(){}

    }

    private String familyName;

    /**
     * A primitive int, so an instance never given a gender reads 0 rather than null; this class
     * gives no meaning to particular values.
     */
    private int gender;

    private String givenName;

    public LpcCivility() {
        super();
    }

    //GETTERS

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public int getGender() {
        return realmGet$gender();
    }

    public String getGivenName() {
        return realmGet$givenName();
    }

    //SETTERS

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    /**
     * Proxy-interface accessors; on an unmanaged instance they read and write the fields, and the
     * public getters and setters route through them.
     */
    @Override
    public String realmGet$familyName() {
        return familyName;
    }

    @Override
    public void realmSet$familyName(String value) {
        this.familyName = value;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public void realmSet$gender(int value) {
        this.gender = value;
    }

    @Override
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public void realmSet$givenName(String value) {
        this.givenName = value;
    }
}
