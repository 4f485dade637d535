/*
 * Holds one help card for Realm: a name, content, a top flag with a topDate string, and a link to
 * its HelpCategory. Each getter and setter forwards to a realmGet$/realmSet$ accessor, which on a
 * plain instance reads or assigns the private field. HelpCategory keeps a list of these cards, and
 * each card's category field points back the other way. setCategory only assigns this side and
 * does not add the card to the category's list.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HelpCard extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCardRealmProxyInterface {
    // Attributes.
    public static final class Attributes {
        private Attributes() {}

        public static final String CONTENT = "content";
        public static final String NAME = "name";
        /**
         * These constants name the fields; the category link is listed under Relationships
         * instead.
         */
        public static final String TOP = "top";
        public static final String TOP_DATE = "topDate";
    }

    // Relationships.
    @SuppressWarnings("unused")
    public static final class Relationships {
        private Relationships() {}

        public static final String CATEGORY = "category";
    }

    private HelpCategory category;
    private String content;
    private String name;
    /**
     * A primitive boolean, so a card that was never set reads as false rather than null.
     */
    private boolean top;
    /**
     * Stored as text, separate from top; nothing here ties a date to top being true.
     */
    private String topDate;

    // Constructor.
    public HelpCard() {
        // Managed Realm proxies are initialised here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    // Getters and setters.
    public HelpCategory getCategory() {
        return realmGet$category();
    }

    public void setCategory(final HelpCategory category) {
        this.realmSet$category(category);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(final String content) {
        this.realmSet$content(content);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(final String name) {
        this.realmSet$name(name);
    }

    /**
     * Named getTop rather than isTop, and returns the boolean from realmGet$top.
     */
    public boolean getTop() {
        return realmGet$top();
    }

    public void setTop(final boolean top) {
        this.realmSet$top(top);
    }

    public String getTopDate() {
        return realmGet$topDate();
    }

    /**
     * The parameter is named date but is stored as topDate.
     */
    public void setTopDate(final String date) {
        this.realmSet$topDate(date);
    }

    // Realm proxy accessors.
    @Override
    public HelpCategory realmGet$category() {
        return this.category;
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public boolean realmGet$top() {
        return this.top;
    }

    @Override
    public String realmGet$topDate() {
        return this.topDate;
    }

    @Override
    public void realmSet$category(final HelpCategory category) {
        this.category = category;
    }

    @Override
    public void realmSet$content(final String content) {
        this.content = content;
    }

    @Override
    public void realmSet$name(final String name) {
        this.name = name;
    }

    @Override
    public void realmSet$top(final boolean top) {
        this.top = top;
    }

    @Override
    public void realmSet$topDate(final String topDate) {
        this.topDate = topDate;
    }
}
