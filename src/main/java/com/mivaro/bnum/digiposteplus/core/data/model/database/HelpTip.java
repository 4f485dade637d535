package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class HelpTip extends RealmObject {

    /**
     * String names for Realm queries on this class. Renaming a field without changing its constant
     * breaks every query built from it.
     */
    public static final class Attributes {

        public static final String NAME = "name";
        public static final String TOP = "top";
        public static final String TOP_DATE = "topDate";
        public static final String PICTO = "picto";
        /**
         * This is the Realm field name. The JSON key for this field is "description".
         */
        public static final String DESCRIPTION_TEXT = "descriptionText";
        public static final String COLOR_PICTO = "color_picto";
        public static final String COLOR = "color";
        public static final String SLIDER_TITLE = "slider_title";
        public static final String ID = "id";

        private Attributes() {
        }
    }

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
    @SerializedName("color_picto")
    private String colorPicto;
    /**
     * The JSON carries "description", but the field and its query constant are named
     * descriptionText.
     */
    @SerializedName("description")
    private String descriptionText;
    private String color;
    @SerializedName("slider_title")
    private String sliderTitle;
    /**
     * Realm list of pages in stored order. It stays null until set or loaded.
     */
    private RealmList<HelpTipsPage> pages;


    /**
     * A new tip has id 0 until the server value or setId replaces it.
     */
    public HelpTip() {
        this.setId(0);
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColorPicto() {
        return colorPicto;
    }

    public void setColorPicto(String colorPicto) {
        this.colorPicto = colorPicto;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<HelpTipsPage> getPages() {
        return pages;
    }

    public void setPages(RealmList<HelpTipsPage> pages) {
        this.pages = pages;
    }

    public String getPicto() {
        return picto;
    }

    public void setPicto(String picto) {
        this.picto = picto;
    }

    public String getSliderTitle() {
        return sliderTitle;
    }

    public void setSliderTitle(String sliderTitle) {
        this.sliderTitle = sliderTitle;
    }

    public boolean getTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getTopDate() {
        return topDate;
    }

    public void setTopDate(String topDate) {
        this.topDate = topDate;
    }

}
