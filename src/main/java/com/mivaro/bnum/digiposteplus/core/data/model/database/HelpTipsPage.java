package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;

public class HelpTipsPage extends RealmObject {

    /**
     * Realm field names for queries. Each one must stay equal to its field name.
     */
    public static final class Attributes {

        public static final String TITLE = "title";
        public static final String CONTENT = "content";
        public static final String IMAGE = "image";
        public static final String BUTTON_TEXT = "buttonText";
        public static final String BUTTON_LINK = "buttonLink";

        private Attributes() {
        }
    }

    private String title;

    private String content;

    private String image;

    private String buttonText;

    private String buttonLink;

    public String getButtonLink() {
        return buttonLink;
    }

    public void setButtonLink(String buttonLink) {
        this.buttonLink = buttonLink;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
