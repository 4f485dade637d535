package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Phone entry of a profile, stored by Realm, mirroring LpcEmail with number in place of address.
 */
public class LpcPhone extends RealmObject {
    /**
     * Kept as a String, so formatting such as a leading plus sign or leading zeros survives
     * storage.
     */
    private String number;
    private String kind;
    /**
     * An int rather than a boolean; it reads as 0 until set.
     */
    private int checked;
    private boolean primary;
    private Date checkedAt;


    public LpcPhone() {
        super();
    }

    public int getChecked() {
        return this.checked;
    }

    public Date getCheckedAt() {
        return this.checkedAt;
    }

    public String getKind() {
        return this.kind;
    }

    public String getNumber() {
        return this.number;
    }

    public boolean getPrimary() {
        return this.primary;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setCheckedAt(Date checkedAt) {
        this.checkedAt = checkedAt;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    /**
     * Names used in Realm queries; each must equal its field name.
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
}
