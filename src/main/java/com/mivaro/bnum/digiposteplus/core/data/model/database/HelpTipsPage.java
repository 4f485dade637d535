/*
 * Stores one page of a help tip as a Realm object: a title, body content, an image reference, and
 * the text and link of a button, all as plain strings. Public getters and setters pass through the
 * realmGet$/realmSet$ accessors so a Realm-managed proxy can redirect them to the database. There
 * is no link back to the owning HelpTip; a tip reaches its pages through its own pages list.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxyInterface;

public class HelpTipsPage extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxyInterface {

    /**
     * Field names for Realm queries. They match the Java fields exactly, and because no Gson
     * renames are declared in this class, the JSON keys are these same names.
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

    /**
     * Stored as a string with no URL check. buttonText and buttonLink are set independently, so
     * one can be null while the other is not.
     */
    private String buttonLink;

    public String getButtonLink() {
        return realmGet$buttonLink();
    }

    public void setButtonLink(String buttonLink) {
        realmSet$buttonLink(buttonLink);
    }

    public String getButtonText() {
        return realmGet$buttonText();
    }

    public void setButtonText(String buttonText) {
        realmSet$buttonText(buttonText);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Interface accessors, the only code that touches the fields directly.
     */
    @Override
    public String realmGet$buttonLink() {
        return buttonLink;
    }

    @Override
    public void realmSet$buttonLink(String value) {
        this.buttonLink = value;
    }

    @Override
    public String realmGet$buttonText() {
        return buttonText;
    }

    @Override
    public void realmSet$buttonText(String value) {
        this.buttonText = value;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String value) {
        this.image = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }
}
