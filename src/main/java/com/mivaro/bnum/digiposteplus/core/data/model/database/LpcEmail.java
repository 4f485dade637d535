package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Email entry of a profile, stored by Realm. Realm needs the public no-argument constructor below
 * to build instances.
 */
public class LpcEmail extends RealmObject {
    private String address;
    private String kind;
    /**
     * checked is an int, not a boolean, so it can hold more than two values; until set it reads as
     * 0.
     */
    private int checked;
    private boolean primary;
    private Date checkedAt;


    public LpcEmail() {
        super();
    }

    public String getAddress() {
        return this.address;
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

    public boolean getPrimary() {
        return this.primary;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    /**
     * Field names as strings for Realm queries. Each must match its field exactly, so renaming a
     * field means renaming its constant too.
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
}
