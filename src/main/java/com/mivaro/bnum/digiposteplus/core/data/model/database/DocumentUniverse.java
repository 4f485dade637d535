/*
 * Groups the tags of one universe under a single identifier in five Realm lists: contacts, jobs,
 * health, housings and goods, whose elements are the DocumentTag classes. Gson maps the JSON "id"
 * to identifier. Every public getter and setter delegates to its realmGet$/realmSet$ pair, so a
 * Realm-managed proxy can serve the values from the stored row.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxyInterface;

public class DocumentUniverse extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentUniverseRealmProxyInterface {

    /**
     * Names of the five list fields as strings, each spelled exactly like its Java field; for
     * example, HOUSINGS is "housings" and HEALTH is the singular "health".
     */
    public static final class Relationships{

        public static final String CONTACTS = "contacts";
        public static final String JOBS = "jobs";
        public static final String HEALTH = "health";
        public static final String HOUSINGS = "housings";
        public static final String GOODS = "goods";

        private Relationships(){}

    }

    /**
     * IDENTIFIER is "identifier", the Java field name, while the JSON key for it is "id".
     */
    public static final class Attributes{

        public static final String IDENTIFIER = "identifier";

        private Attributes(){}

    }

    @SerializedName("id")
    private String identifier;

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
        // Each list getter returns null on an unmanaged universe whose list was never set, because
        // the fields start null; check for null before iterating.
        return realmGet$contacts();
    }

    public RealmList<DocumentTagGood> getGoods() {
        return realmGet$goods();
    }

    public RealmList<DocumentTagHealth> getHealth() {
        return realmGet$health();
    }

    public RealmList<DocumentTagHousing> getHousings() {
        return realmGet$housings();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public RealmList<DocumentTagJob> getJobs() {
        return realmGet$jobs();
    }

    //SETTERS

    public void setContacts(RealmList<DocumentTagContact> contacts) {
        realmSet$contacts(contacts);
    }

    public void setGoods(RealmList<DocumentTagGood> goods) {
        realmSet$goods(goods);
    }

    public void setHealth(RealmList<DocumentTagHealth> health) {
        realmSet$health(health);
    }

    public void setHousings(RealmList<DocumentTagHousing> housings) {
        realmSet$housings(housings);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setJobs(RealmList<DocumentTagJob> jobs) {
        realmSet$jobs(jobs);
    }

    /**
     * Plain field accessors from the generated proxy interface. A managed proxy overrides them,
     * which is why every public accessor above calls these instead of the fields.
     */
    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }

    @Override
    public RealmList<DocumentTagContact> realmGet$contacts() {
        return contacts;
    }

    @Override
    public void realmSet$contacts(RealmList<DocumentTagContact> value) {
        this.contacts = value;
    }

    @Override
    public RealmList<DocumentTagJob> realmGet$jobs() {
        return jobs;
    }

    @Override
    public void realmSet$jobs(RealmList<DocumentTagJob> value) {
        this.jobs = value;
    }

    @Override
    public RealmList<DocumentTagHealth> realmGet$health() {
        return health;
    }

    @Override
    public void realmSet$health(RealmList<DocumentTagHealth> value) {
        this.health = value;
    }

    @Override
    public RealmList<DocumentTagHousing> realmGet$housings() {
        return housings;
    }

    @Override
    public void realmSet$housings(RealmList<DocumentTagHousing> value) {
        this.housings = value;
    }

    @Override
    public RealmList<DocumentTagGood> realmGet$goods() {
        return goods;
    }

    @Override
    public void realmSet$goods(RealmList<DocumentTagGood> value) {
        this.goods = value;
    }
}
