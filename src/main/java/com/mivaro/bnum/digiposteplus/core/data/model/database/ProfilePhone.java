/*
 * Realm-persisted phone entry that Gson also fills from JSON. The type is stored as a raw string
 * and also exposed as a PhoneType through the two enum methods, which share that one field with
 * the plain type accessors.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_ProfilePhoneRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ProfilePhone extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_ProfilePhoneRealmProxyInterface {

    private String type;

    /**
     * Gson maps the JSON key id into this field; Attributes.IDENTIFIER names the Java field, not
     * that key.
     */
    @SerializedName("id")
    private String identifier;

    @SerializedName("phone_number")
    private String phone;

    public ProfilePhone() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Converts the stored string on each call; an unknown or null type gives null rather than an
     * error.
     */
    public PhoneType getTypeEnum() {
        return PhoneType.get(getType());
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Stores the enum's JSON string, e.g. HOME becomes "HOME"; a null argument throws
     * NullPointerException.
     */
    public void setTypeEnum(PhoneType typeEnum) {
        realmSet$type(typeEnum.getJsonValue());
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * These are the Java field names, so PHONE is "phone" even though the JSON key is
     * phone_number.
     */
    public static final class Attributes {
        public static final String TYPE = "type";
        public static final String IDENTIFIER = "identifier";
        public static final String PHONE = "phone";

        private Attributes() {
        }
    }
}
