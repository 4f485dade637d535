/*
 * Stores one phone number of a profile as a Realm object, with the same shape as the email record:
 * number, kind, an int check flag, its date and a primary marker. Public accessors forward to
 * realmGet$ and realmSet$, which a Realm-managed proxy overrides to read and write the database.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LpcPhoneRealmProxyInterface;

import java.util.Date;

public class LpcPhone extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LpcPhoneRealmProxyInterface {
    /**
     * Kept as a String, so leading zeros and symbols in the number survive; this class does no
     * format check.
     */
    private String number;
    private String kind;
    private int checked;
    /**
     * This flag is not tied to the profile's primaryPhone string, and this class does nothing to
     * keep exactly one number marked primary.
     */
    private boolean primary;
    private Date checkedAt;


    /**
     * Realm needs this public no-argument constructor to create instances.
     */
    public LpcPhone() {
        super();
    }

    public int getChecked() {
        return realmGet$checked();
    }

    public Date getCheckedAt() {
        return realmGet$checkedAt();
    }

    public String getKind() {
        return realmGet$kind();
    }

    public String getNumber() {
        return realmGet$number();
    }

    public boolean getPrimary() {
        return realmGet$primary();
    }

    public void setChecked(int checked) {
        realmSet$checked(checked);
    }

    public void setCheckedAt(Date checkedAt) {
        realmSet$checkedAt(checkedAt);
    }

    public void setKind(String kind) {
        realmSet$kind(kind);
    }

    public void setNumber(String number) {
        realmSet$number(number);
    }

    public void setPrimary(boolean primary) {
        realmSet$primary(primary);
    }

    /**
     * The constant values must track the field names, because Realm queries look fields up by
     * those names.
     */
    public static final class Attributes {
        public static final String NUMBER = "number";
        public static final String KIND = "kind";
        public static final String CHECKED = "checked";
        public static final String PRIMARY = "primary";
        public static final String CHECKED_AT = "checkedAt";

        private Attributes() {
        }
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(String value) {
        this.number = value;
    }

    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public void realmSet$kind(String value) {
        this.kind = value;
    }

    @Override
    public int realmGet$checked() {
        return checked;
    }

    @Override
    public void realmSet$checked(int value) {
        this.checked = value;
    }

    @Override
    public boolean realmGet$primary() {
        return primary;
    }

    @Override
    public void realmSet$primary(boolean value) {
        this.primary = value;
    }

    @Override
    public Date realmGet$checkedAt() {
        return checkedAt;
    }

    @Override
    public void realmSet$checkedAt(Date value) {
        this.checkedAt = value;
    }
}
