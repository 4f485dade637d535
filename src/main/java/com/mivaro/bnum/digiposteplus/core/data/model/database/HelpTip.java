/*
 * Defines a help tip that Realm stores and that Gson can fill from JSON. It holds display text,
 * colours, icon keys and an ordered list of HelpTipsPage entries. Every public getter and setter
 * delegates to a matching realmGet$/realmSet$ accessor, and only those accessors touch the fields,
 * so a Realm-managed proxy can override them to read and write the database. The nested constant
 * classes give the field names to use in Realm queries.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxyInterface;

public class HelpTip extends RealmObject implements com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxyInterface {

    /**
     * These are the Java field names that Realm queries use, not the JSON keys: DESCRIPTION_TEXT
     * is "descriptionText", while Gson reads that field from "description".
     */
    public static final class Attributes {

        public static final String NAME = "name";
        public static final String TOP = "top";
        public static final String TOP_DATE = "topDate";
        public static final String PICTO = "picto";
        public static final String DESCRIPTION_TEXT = "descriptionText";
        public static final String COLOR_PICTO = "colorPicto";
        public static final String COLOR = "color";
        public static final String SLIDER_TITLE = "sliderTitle";
        public static final String ID = "id";

        private Attributes() {
        }
    }

    /**
     * Names of fields that link to other Realm objects, kept apart from the plain attributes;
     * PAGES names the list of HelpTipsPage children.
     */
    public static final class Relationships {

        public static final String PAGES = "pages";

        private Relationships() {
        }
    }

    private int id;
    private String name;
    private boolean top;
    private String topDate;
    private String picto;
    /**
     * Gson reads this field from the JSON key "color_picto"; descriptionText and sliderTitle are
     * renamed the same way, and unannotated fields use their own names as keys.
     */
    @SerializedName("color_picto")
    private String colorPicto;
    @SerializedName("description")
    private String descriptionText;
    private String color;
    @SerializedName("slider_title")
    private String sliderTitle;
    /**
     * Realm list of child pages, kept in the order they were added; it is null on a tip built with
     * the constructor until setPages or a deserializer fills it.
     */
    private RealmList<HelpTipsPage> pages;


    /**
     * Writes 0 through setId rather than the field, so the accessor-only rule holds; 0 is also the
     * default value of an int field.
     */
    public HelpTip() {
        this.setId(0);
    }

    public String getColor() {
        return realmGet$color();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public String getColorPicto() {
        return realmGet$colorPicto();
    }

    public void setColorPicto(String colorPicto) {
        realmSet$colorPicto(colorPicto);
    }

    public String getDescriptionText() {
        return realmGet$descriptionText();
    }

    public void setDescriptionText(String descriptionText) {
        realmSet$descriptionText(descriptionText);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public RealmList<HelpTipsPage> getPages() {
        return realmGet$pages();
    }

    public void setPages(RealmList<HelpTipsPage> pages) {
        realmSet$pages(pages);
    }

    public String getPicto() {
        return realmGet$picto();
    }

    public void setPicto(String picto) {
        realmSet$picto(picto);
    }

    public String getSliderTitle() {
        return realmGet$sliderTitle();
    }

    public void setSliderTitle(String sliderTitle) {
        realmSet$sliderTitle(sliderTitle);
    }

    public boolean getTop() {
        return realmGet$top();
    }

    public void setTop(boolean top) {
        realmSet$top(top);
    }

    /**
     * The date is kept as a raw String, and nothing here parses or checks its format, so callers
     * must parse it themselves.
     */
    public String getTopDate() {
        return realmGet$topDate();
    }

    public void setTopDate(String topDate) {
        realmSet$topDate(topDate);
    }

    /**
     * Accessors from the Realm proxy interface; they are the only code in the class that reads or
     * writes the backing fields directly.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public void realmSet$color(String value) {
        this.color = value;
    }

    @Override
    public String realmGet$colorPicto() {
        return colorPicto;
    }

    @Override
    public void realmSet$colorPicto(String value) {
        this.colorPicto = value;
    }

    @Override
    public String realmGet$descriptionText() {
        return descriptionText;
    }

    @Override
    public void realmSet$descriptionText(String value) {
        this.descriptionText = value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$picto() {
        return picto;
    }

    @Override
    public void realmSet$picto(String value) {
        this.picto = value;
    }

    @Override
    public String realmGet$sliderTitle() {
        return sliderTitle;
    }

    @Override
    public void realmSet$sliderTitle(String value) {
        this.sliderTitle = value;
    }

    @Override
    public boolean realmGet$top() {
        return top;
    }

    @Override
    public void realmSet$top(boolean value) {
        this.top = value;
    }

    @Override
    public String realmGet$topDate() {
        return topDate;
    }

    @Override
    public void realmSet$topDate(String value) {
        this.topDate = value;
    }

    /**
     * Returns the live list object rather than a copy, so changes made through it change this
     * tip's pages.
     */
    @Override
    public RealmList<HelpTipsPage> realmGet$pages() {
        return pages;
    }

    @Override
    public void realmSet$pages(RealmList<HelpTipsPage> value) {
        this.pages = value;
    }
}
