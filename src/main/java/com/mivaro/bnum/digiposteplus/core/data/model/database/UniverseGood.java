/*
 * Holds one good record as a Realm object that Gson can also fill from JSON, with @SerializedName
 * mapping the keys buy_date, caution_date and id onto buyDate, cautionDate and identifier. Every
 * public getter and setter routes through the matching realmGet$ or realmSet$ method instead of
 * touching the field directly. The type accessors convert between the stored string and GoodType.
 * The nested Relationships and Attributes classes publish the field names as string constants.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxyInterface;

import java.util.Date;

public class UniverseGood extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_UniverseGoodRealmProxyInterface {

    /**
     * Link to the parent UniverseItem. Its field name is exposed as Relationships.UNIVERSE_ITEM,
     * not through Attributes.
     */
    private UniverseItem universeItem;
    private String name;
    private String type;
    /**
     * Primitive flag, so it reads false when it was never set or was absent from the parsed data.
     */
    private boolean picture;
    @SerializedName("buy_date")
    private Date buyDate;
    @SerializedName("caution_date")
    private Date cautionDate;
    @SerializedName("id")
    private String identifier;

    /**
     * Realm needs a public no-argument constructor to create instances, so this must stay even
     * though it does nothing.
     */
    public UniverseGood() {
    }

    public Date getBuyDate() {
        return realmGet$buyDate();
    }

    public Date getCautionDate() {
        return realmGet$cautionDate();
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getName() {
        return realmGet$name();
    }

    public boolean getPicture() {
        return realmGet$picture();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Converts the stored raw string through GoodType.get. Because setType accepts any string,
     * what comes back here depends on how GoodType.get treats that value.
     */
    public GoodType getTypeEnum() {
        return GoodType.get(realmGet$type());
    }

    public UniverseItem getUniverseItem() {
        return realmGet$universeItem();
    }

    public void setBuyDate(Date buyDate) {
        realmSet$buyDate(buyDate);
    }

    public void setCautionDate(Date cautionDate) {
        realmSet$cautionDate(cautionDate);
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPicture(boolean picture) {
        realmSet$picture(picture);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Stores the enum's JSON value rather than its name, so the column holds the same text a
     * parsed record would. A null argument throws NullPointerException before anything is written.
     */
    public void setTypeEnum(GoodType goodType) {
        realmSet$type(goodType.getJsonValue());
    }

    public void setUniverseItem(UniverseItem universeItem) {
        realmSet$universeItem(universeItem);
    }

    public static final class Relationships {

        public static final String UNIVERSE_ITEM = "universeItem";

        private Relationships() {
            // Empty constructor
        }

    }

    /**
     * Values are the Java field names, not the JSON keys. For example, BUY_DATE is "buyDate" while
     * the JSON key is buy_date, so renaming a field means updating its constant too.
     */
    public static final class Attributes {

        public static final String BUY_DATE = "buyDate";
        public static final String CAUTION_DATE = "cautionDate";
        public static final String IDENTIFIER = "identifier";
        public static final String NAME = "name";
        public static final String PICTURE = "picture";
        public static final String TYPE = "type";

        private Attributes() {
            // Empty constructor
        }

    }

    /**
     * These realmGet$/realmSet$ pairs are what the public accessors delegate to. On a managed
     * object, Realm's proxy subclass overrides them to read and write the database, which is why
     * the getters and setters must call them rather than use the fields.
     */
    @Override
    public UniverseItem realmGet$universeItem() {
        return universeItem;
    }

    @Override
    public void realmSet$universeItem(UniverseItem value) {
        this.universeItem = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public boolean realmGet$picture() {
        return picture;
    }

    @Override
    public void realmSet$picture(boolean value) {
        this.picture = value;
    }

    @Override
    public Date realmGet$buyDate() {
        return buyDate;
    }

    @Override
    public void realmSet$buyDate(Date value) {
        this.buyDate = value;
    }

    @Override
    public Date realmGet$cautionDate() {
        return cautionDate;
    }

    @Override
    public void realmSet$cautionDate(Date value) {
        this.cautionDate = value;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String value) {
        this.identifier = value;
    }
}
