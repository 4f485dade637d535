/*
 * Holds one help category for Realm: a short numeric id, a name and a list of HelpCard entries.
 * Every getter and setter, the list's included, forwards to a realmGet$/realmSet$ accessor that
 * reads or assigns the private field on a plain instance. The constructor runs the proxy step
 * before setting the id to 0.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HelpCategory extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_HelpCategoryRealmProxyInterface {
    // Attributes.

    public static final class Attributes {
        private Attributes() {}

        // Fields.
        public static final String CATEGORY_ID = "categoryId";
        public static final String NAME = "name";
    }

    // Relationships.

    public static final class Relationships {
        private Relationships() {}

        public static final String CARDS = "cards";
    }

    /**
     * Null until set; each HelpCard can point back here through its category field.
     */
    private RealmList<HelpCard> cards;

    /**
     * A short holds -32768 to 32767, so a caller with an int must cast, and 40000 would wrap to
     * -25536.
     */
    private short categoryId;

    private String name;

    // Constructor
    public HelpCategory() {
        // Managed Realm proxies are initialised here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }

        // The cast is needed because a method call will not narrow the int literal 0 to short by
        // itself; this write runs after the proxy step.
        this.realmSet$categoryId((short)0);
    }

    // Getters and Setters.
    public RealmList<HelpCard> getCards() {
        // Forwards to realmGet$cards, unlike the list getters in Group, which return their field
        // directly.
        return this.realmGet$cards();
    }

    public void setCards(final RealmList<HelpCard> cards) {
        this.realmSet$cards(cards);
    }

    public short getCategoryId() {
        return this.realmGet$categoryId();
    }

    public void setCategoryId(final short categoryId) {
        this.realmSet$categoryId(categoryId);
    }

    public String getName() {
        return this.realmGet$name();
    }

    public void setName(final String name) {
        this.realmSet$name(name);
    }

    // Realm proxy accessors.
    @Override
    public RealmList<HelpCard> realmGet$cards() {
        return this.cards;
    }

    @Override
    public short realmGet$categoryId() {
        return this.categoryId;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$cards(final RealmList<HelpCard> cards) {
        this.cards = cards;
    }

    @Override
    public void realmSet$categoryId(final short categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$name(final String name) {
        this.name = name;
    }
}
