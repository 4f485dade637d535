package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

public class FolderSender extends RealmObject {

    // Database attributes
    public static final class Attributes {
        public static final String LOGO = "logo";
        public static final String NAME = "name";
        public static final String PID = "pid";
        public static final String THUMBNAIL = "thumbnail";

        private Attributes() {}
    }

    // Required empty constructor
    public FolderSender() {

    }

    // String attributes

    private String logo;

    private String name;

    private String pid;

    private String thumbnail;

    // Getter / Setter

    public String getLogo() {
        return logo;
    }

    /**
     * Strings are stored as given, and null is allowed for each of them.
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
