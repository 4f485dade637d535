package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Pairs a name with the Date of its last update. Queries go through the Attributes names.
 */
public class LastDataUpdate extends RealmObject {

    public static final class Attributes {

        public static final String NAME = "name";
        public static final String UPDATED_AT = "updatedAt";

        private Attributes() {
        }
    }

    private String name;
    /**
     * This is a java.util.Date, so it has millisecond precision. It stays null until set.
     */
    private Date updatedAt;

    public LastDataUpdate() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
