package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

/**
 * Civility stored in Realm; the Attributes constants must match the field names used in queries.
 */
public class LpcCivility extends RealmObject {

    public static final class Attributes{

        public static final String FAMILY_NAME = "familyName";
        public static final String GENDER = "gender";
        public static final String GIVEN_NAME = "givenName";

        private Attributes(){}

    }

    private String familyName;

    /**
     * Plain int, so it is 0 until set and cannot record an absent value.
     */
    private int gender;

    private String givenName;

    public LpcCivility() {
        super();
    }

    //GETTERS

    public String getFamilyName() {
        return familyName;
    }

    public int getGender() {
        return gender;
    }

    public String getGivenName() {
        return givenName;
    }

    //SETTERS

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }
}
