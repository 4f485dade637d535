package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm-persisted good that Gson also fills. Fields with SerializedName map from snake_case JSON
 * keys. The other fields are read under their Java names.
 */
public class UniverseGood extends RealmObject {

    private UniverseItem universeItem;
    private String name;
    private String type;
    private boolean picture;
    @SerializedName("buy_date")
    private Date buyDate;
    @SerializedName("caution_date")
    private Date cautionDate;
    @SerializedName("id")
    private String identifier;

    public UniverseGood() {
    }

    public Date getBuyDate() {
        return buyDate;
    }

    public Date getCautionDate() {
        return cautionDate;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public boolean getPicture() {
        return picture;
    }

    public String getType() {
        return type;
    }

    /**
     * Converted from the stored string on each call. Only the string is persisted.
     */
    public GoodType getTypeEnum() {
        return GoodType.get(type);
    }

    public UniverseItem getUniverseItem() {
        return universeItem;
    }

    public void setBuyDate(Date buyDate) {
        this.buyDate = buyDate;
    }

    public void setCautionDate(Date cautionDate) {
        this.cautionDate = cautionDate;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(boolean picture) {
        this.picture = picture;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the enum's JSON value, so getType returns that string form. A null argument throws
     * NullPointerException.
     */
    public void setTypeEnum(GoodType goodType) {
        this.type = goodType.getJsonValue();
    }

    public void setUniverseItem(UniverseItem universeItem) {
        this.universeItem = universeItem;
    }

    public static final class Relationships {

        public static final String UNIVERSE_ITEM = "universeItem";

        private Relationships() {
            // Empty constructor
        }

    }

    /**
     * Values are the Java field names, not the JSON keys; for example "identifier", whose JSON key
     * is "id". Renaming a field means updating its constant here.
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

}
