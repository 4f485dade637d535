/*
 * Holds one content block for Realm with four strings: content, image, title and a redirect URL.
 * The getters and setters never touch the fields themselves; they forward to the
 * realmGet$/realmSet$ methods, and only those methods read or assign the private fields.
 * Overriding an accessor therefore changes every path to its field. HelpAdvices links to one of
 * these through its blocPush field.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HelpAdviceBloc extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxyInterface {
    // Attributes.
    public static final class Attributes {
        /**
         * The private constructor means the constant holder is never instantiated.
         */
        private Attributes() {}

        public static final String CONTENT = "content";
        public static final String IMAGE = "image";
        public static final String TITLE = "title";
        /**
         * Matches the camelCase field name; since this class has no Gson annotation, Gson would
         * use the field names as keys if it maps the class.
         */
        public static final String URL_REDIRECTION = "urlRedirection";
    }

    /**
     * All four strings default to null; this class requires none of them.
     */
    private String content;
    private String image;
    private String title;
    private String urlRedirection;

    // Constructor.
    public HelpAdviceBloc() {
        // Managed Realm proxies are initialised here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    // Getters and setters.
    public String getContent() {
        return realmGet$content();
    }

    public void setContent(final String content) {
        this.realmSet$content(content);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(final String image) {
        this.realmSet$image(image);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(final String title) {
        this.realmSet$title(title);
    }

    public String getUrlRedirection() {
        return realmGet$urlRedirection();
    }

    public void setUrlRedirection(final String urlRedirection) {
        this.realmSet$urlRedirection(urlRedirection);
    }

    // Realm proxy accessors.
    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public String realmGet$image() {
        return this.image;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$urlRedirection() {
        return this.urlRedirection;
    }

    @Override
    public void realmSet$content(final String content) {
        this.content = content;
    }

    @Override
    public void realmSet$image(final String image) {
        this.image = image;
    }

    @Override
    public void realmSet$title(final String title) {
        this.title = title;
    }

    @Override
    public void realmSet$urlRedirection(final String urlRedirection) {
        this.urlRedirection = urlRedirection;
    }
}
