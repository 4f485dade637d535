package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

public class Cgu extends RealmObject {

    private String version;

    private String href;

    public String getHref() {
        return href;
    }

    public String getVersion() {
        return version;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Constants equal this class's Java field names. Keep them in step when renaming a field.
     */
    public static final class Attributes {
        public static final String HREF = "href";
        public static final String VERSION = "version";

        private Attributes() {}
    }
}
