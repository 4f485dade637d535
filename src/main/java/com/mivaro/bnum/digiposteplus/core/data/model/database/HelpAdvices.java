/*
 * Holds one advice article for Realm and Gson. It keeps a numeric id, name, date string, preview,
 * reworked content, slider title, three image strings, share and web-view URLs, and a link to a
 * HelpAdviceBloc. Every getter and setter forwards to a realmGet$/realmSet$ accessor, which on a
 * plain instance reads or assigns the private field. Gson maps several fields from JSON keys that
 * differ from the field names, while most Attributes constants name the Java fields. The
 * constructor runs the proxy step first and then writes id through its accessor.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HelpAdvices extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxyInterface {
    // Attributes.
    public static final class Attributes {
        /**
         * The private constructor means the class only groups constants.
         */
        private Attributes() {}

        /**
         * REWORKED_CONTENT and SLIDER_TITLE are snake_case while their fields are
         * camelCase; both also serve as the Gson keys below.
         */
        public static final String DATE = "date";
        public static final String ID = "id";
        /**
         * IMAGE, LARGE_IMAGE and SMALL_IMAGE use the field names, while the JSON keys for those
         * fields are image_mobile_article, image_mobile_une and image_mobile_classic.
         */
        public static final String IMAGE = "image";
        public static final String LARGE_IMAGE = "largeImage";
        public static final String NAME = "name";
        public static final String PREVIEW = "preview";
        public static final String REWORKED_CONTENT = "reworked_content";
        public static final String SLIDER_TITLE = "slider_title";
        public static final String SMALL_IMAGE = "smallImage";
        public static final String URL_SHARE = "urlShare";
        public static final String URL_WEB_VIEW = "urlWebView";
    }

    // Relationships.
    @SuppressWarnings("unused")
    public static final class Relationships {
        private Relationships() {}

        /**
         * Name of the blocPush link to a HelpAdviceBloc.
         */
        public static final String BLOC_PUSH = "blocPush";
    }

    /**
     * A single link, not a list; it is null until set.
     */
    private HelpAdviceBloc blocPush;
    /**
     * The date is kept as raw text; nothing here parses or checks its format.
     */
    private String date;

    /**
     * Starts at 0, both by Java default and by the constructor; nothing in this class makes it
     * unique.
     */
    private int id;

    /**
     * Gson maps the JSON key image_mobile_article to this field, so {"image_mobile_article":
     * "a.png"} makes getImage() return "a.png".
     */
    @SerializedName("image_mobile_article")
    private String image;

    /**
     * Filled from image_mobile_une and read back through getLargeImage().
     */
    @SerializedName("image_mobile_une")
    private String largeImage;

    private String name;
    private String preview;

    /**
     * Changing REWORKED_CONTENT in Attributes would also change the JSON key Gson reads for this
     * field.
     */
    @SerializedName(Attributes.REWORKED_CONTENT)
    private String reworkedContent;

    @SerializedName(Attributes.SLIDER_TITLE)
    private String sliderTitle;

    /**
     * Filled from image_mobile_classic.
     */
    @SerializedName("image_mobile_classic")
    private String smallImage;

    /**
     * These fields have no annotation, so Gson uses urlShare and urlWebView as the keys.
     */
    private String urlShare;
    private String urlWebView;

    // Constructor.
    public HelpAdvices() {
        // Managed Realm proxies are initialised here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        // Runs after the proxy block, so on a proxy instance a() has already run when the id write
        // reaches realmSet$id; on a plain instance it rewrites the default 0.
        this.realmSet$id(0);
    }

    // Getters and setters.
    public HelpAdviceBloc getBlocPush() {
        return realmGet$blocPush();
    }

    public void setBlocPush(final HelpAdviceBloc blocPush) {
        this.realmSet$blocPush(blocPush);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(final String date) {
        this.realmSet$date(date);
    }

    public int getId() {
        // Forwards to realmGet$id, so an override of that accessor also decides what this returns.
        return realmGet$id();
    }

    public void setId(final int id) {
        this.realmSet$id(id);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(final String image) {
        this.realmSet$image(image);
    }

    public String getLargeImage() {
        return realmGet$largeImage();
    }

    public void setLargeImage(final String largeImage) {
        this.realmSet$largeImage(largeImage);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(final String name) {
        this.realmSet$name(name);
    }

    public String getPreview() {
        return realmGet$preview();
    }

    public void setPreview(final String preview) {
        this.realmSet$preview(preview);
    }

    public String getReworkedContent() {
        return realmGet$reworkedContent();
    }

    public void setReworkedContent(final String reworkedContent) {
        this.realmSet$reworkedContent(reworkedContent);
    }

    public String getSliderTitle() {
        return realmGet$sliderTitle();
    }

    public void setSliderTitle(final String sliderTitle) {
        this.realmSet$sliderTitle(sliderTitle);
    }

    public String getSmallImage() {
        return realmGet$smallImage();
    }

    public void setSmallImage(final String smallImage) {
        this.realmSet$smallImage(smallImage);
    }

    public String getUrlShare() {
        return realmGet$urlShare();
    }

    public void setUrlShare(final String urlShare) {
        this.realmSet$urlShare(urlShare);
    }

    public String getUrlWebView() {
        return realmGet$urlWebView();
    }

    public void setUrlWebView(final String urlWebView) {
        this.realmSet$urlWebView(urlWebView);
    }

    // Realm proxy accessors.
    @Override
    public HelpAdviceBloc realmGet$blocPush() {
        return this.blocPush;
    }

    @Override
    public String realmGet$date() {
        return this.date;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$image() {
        return this.image;
    }

    @Override
    public String realmGet$largeImage() {
        return this.largeImage;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$preview() {
        return this.preview;
    }

    @Override
    public String realmGet$reworkedContent() {
        return this.reworkedContent;
    }

    @Override
    public String realmGet$sliderTitle() {
        return this.sliderTitle;
    }

    @Override
    public String realmGet$smallImage() {
        return this.smallImage;
    }

    @Override
    public String realmGet$urlShare() {
        return this.urlShare;
    }

    @Override
    public String realmGet$urlWebView() {
        return this.urlWebView;
    }

    @Override
    public void realmSet$blocPush(final HelpAdviceBloc blocPush) {
        this.blocPush = blocPush;
    }

    @Override
    public void realmSet$date(final String date) {
        this.date = date;
    }

    @Override
    public void realmSet$id(final int id) {
        // Accepts any int, negatives included; there is no range check.
        this.id = id;
    }

    @Override
    public void realmSet$image(final String image) {
        this.image = image;
    }

    @Override
    public void realmSet$largeImage(final String largeImage) {
        this.largeImage = largeImage;
    }

    @Override
    public void realmSet$name(final String name) {
        this.name = name;
    }

    @Override
    public void realmSet$preview(final String preview) {
        this.preview = preview;
    }

    @Override
    public void realmSet$reworkedContent(final String reworkedContent) {
        this.reworkedContent = reworkedContent;
    }

    @Override
    public void realmSet$sliderTitle(final String sliderTitle) {
        this.sliderTitle = sliderTitle;
    }

    @Override
    public void realmSet$smallImage(final String smallImage) {
        this.smallImage = smallImage;
    }

    @Override
    public void realmSet$urlShare(final String urlShare) {
        this.urlShare = urlShare;
    }

    @Override
    public void realmSet$urlWebView(final String urlWebView) {
        this.urlWebView = urlWebView;
    }
}
