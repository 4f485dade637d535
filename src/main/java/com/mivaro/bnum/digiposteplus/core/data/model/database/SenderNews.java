/*
 * Defines a news item tied to a sender, read from JSON by Gson and stored in Realm. Each item
 * holds a title, message, URL, icon, background colour and a date, plus the pid of its sender kept
 * as a plain string instead of a Realm link. As in the other models, every public getter and
 * setter passes through a realmGet$/realmSet$ method, which a managed proxy overrides and which a
 * plain instance uses to reach its own fields. Attributes lists the field names.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class SenderNews extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_SenderNewsRealmProxyInterface {

    /**
     * The call inside runs only on a RealmObjectProxy instance; new SenderNews() starts with every
     * field null.
     */
    public SenderNews() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    /**
     * Filled from JSON "id"; Attributes.IDENTIFIER holds the field name "identifier".
     */
    @SerializedName("id")
    private String identifier;

    /**
     * Kept as a String, not a Sender link, so no relationship ties it to a stored Sender; callers
     * match it by value.
     */
    private String senderPid;

    /**
     * Gson turns the JSON "date" value into a java.util.Date using whatever date handling the Gson
     * instance has configured; an absent key leaves it null.
     */
    private Date date;

    private String title;

    private String message;

    private String url;

    private String icon;

    /**
     * The JSON key has a hyphen, which a Java field name cannot have, so the annotation maps it
     * onto backgroundColor.
     */
    @SerializedName("background-color")
    private String backgroundColor;

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getSenderPid() {
        return realmGet$senderPid();
    }

    public Date getDate() {
        // On a plain instance this returns the stored Date object itself, so a caller that mutates
        // it changes the field.
        return realmGet$date();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public String getBackgroundColor() {
        return realmGet$backgroundColor();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setSenderPid(String senderPid) {
        realmSet$senderPid(senderPid);
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public void setBackgroundColor(String backgroundColor) {
        realmSet$backgroundColor(backgroundColor);
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$senderPid() {
        return senderPid;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$backgroundColor() {
        return backgroundColor;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$senderPid(String senderPid) {
        this.senderPid = senderPid;
    }

    @Override
    public void realmSet$date(Date date) {
        // Stores the caller's Date reference without copying it.
        this.date = date;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public static final class Attributes {
        public static final String IDENTIFIER = "identifier";
        public static final String SENDER_PID = "senderPid";
        public static final String DATE = "date";
        public static final String TITLE = "title";
        public static final String MESSAGE = "message";
        public static final String URL = "url";
        public static final String ICON = "icon";
        /**
         * Holds the field name "backgroundColor", not the hyphenated JSON key.
         */
        public static final String BACKGROUND_COLOR = "backgroundColor";

        private Attributes() {
        }
    }
}
