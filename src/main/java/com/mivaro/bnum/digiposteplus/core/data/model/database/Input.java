package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

/**
 * Wraps one name string so LoginForm can keep its input values as a RealmList<Input>.
 */
public class Input extends RealmObject {

    public static final class Attributes {

        public static final String NAME = "name";

        private Attributes() {
        }
    }

    private String name;


    public Input() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
