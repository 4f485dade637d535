/*
 * Stores one email address of a profile as a Realm object: the address, its kind, an int check
 * flag with the date it was set, and whether it is the primary one. Each public getter and setter
 * forwards to a matching realmGet$ or realmSet$ method. On an unmanaged instance those just read
 * or write the field, while a Realm-managed proxy overrides them to reach the database, so code
 * should go through the accessors rather than the fields.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxyInterface;

import java.util.Date;

public class LpcEmail extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_LpcEmailRealmProxyInterface {
    private String address;
    private String kind;
    /**
     * Stored as an int, not a boolean, so it can hold more than two values; this class puts no
     * limit on its range, and a new unmanaged instance starts at 0.
     */
    private int checked;
    private boolean primary;
    private Date checkedAt;


    /**
     * Realm needs a public no-argument constructor to create instances of a model class.
     */
    public LpcEmail() {
        super();
    }

    public String getAddress() {
        return realmGet$address();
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

    public boolean getPrimary() {
        return realmGet$primary();
    }

    public void setAddress(String address) {
        realmSet$address(address);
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

    public void setPrimary(boolean primary) {
        realmSet$primary(primary);
    }

    /**
     * Holds the field names as strings; since Realm looks fields up by name in queries, each
     * constant must equal its field exactly, or a query built from it fails at run time.
     */
    public static final class Attributes {
        public static final String ADDRESS = "address";
        public static final String KIND = "kind";
        public static final String CHECKED = "checked";
        public static final String PRIMARY = "primary";
        public static final String CHECKED_AT = "checkedAt";

        private Attributes() {
        }
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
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
