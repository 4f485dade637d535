package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Groups the user's tags by category, one list per kind of tag, keyed by the JSON "id".
 */
public class DocumentUniverse extends RealmObject {

    /**
     * Each constant must equal its list field's name; "health" is singular because the field is.
     */
    public static final class Relationships{

        public static final String CONTACTS = "contacts";
        public static final String JOBS = "jobs";
        public static final String HEALTH = "health";
        public static final String HOUSINGS = "housings";
        public static final String GOODS = "goods";

        private Relationships(){}

    }

    public static final class Attributes{

        public static final String IDENTIFIER = "identifier";

        private Attributes(){}

    }

    @SerializedName("id")
    private String identifier;

    /**
     * These lists have no SerializedName, so their JSON keys are the field names themselves.
     */
    private RealmList<DocumentTagContact> contacts;

    private RealmList<DocumentTagJob> jobs;

    private RealmList<DocumentTagHealth> health;

    private RealmList<DocumentTagHousing> housings;

    private RealmList<DocumentTagGood> goods;

    public DocumentUniverse() {
        super();
    }

    //GETTERS

    public RealmList<DocumentTagContact> getContacts() {
        return contacts;
    }

    public RealmList<DocumentTagGood> getGoods() {
        return goods;
    }

    public RealmList<DocumentTagHealth> getHealth() {
        return health;
    }

    public RealmList<DocumentTagHousing> getHousings() {
        return housings;
    }

    public String getIdentifier() {
        return identifier;
    }

    public RealmList<DocumentTagJob> getJobs() {
        return jobs;
    }

    //SETTERS

    public void setContacts(RealmList<DocumentTagContact> contacts) {
        this.contacts = contacts;
    }

    public void setGoods(RealmList<DocumentTagGood> goods) {
        this.goods = goods;
    }

    public void setHealth(RealmList<DocumentTagHealth> health) {
        this.health = health;
    }

    public void setHousings(RealmList<DocumentTagHousing> housings) {
        this.housings = housings;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setJobs(RealmList<DocumentTagJob> jobs) {
        this.jobs = jobs;
    }
}
