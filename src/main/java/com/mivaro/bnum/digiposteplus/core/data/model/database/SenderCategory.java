/*
 * Defines a named group of senders that is read from JSON by Gson and stored in Realm. The
 * category holds an identifier, a name and a RealmList of Sender links. Public accessors pass
 * through realmGet$/realmSet$, so a managed proxy can serve them from the database while a plain
 * instance uses its fields.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SenderCategory extends RealmObject
        implements com_mivaro_bnum_digiposteplus_core_data_model_database_SenderCategoryRealmProxyInterface {

    /**
     * Only an instance created as a RealmObjectProxy makes the guarded call; a plain constructor
     * call leaves every field null.
     */
    public SenderCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    /**
     * JSON "id" is read into identifier, and Attributes.IDENTIFIER names the field, not the JSON
     * key.
     */
    @SerializedName("id")
    private String identifier;

    private String name;

    private RealmList<Sender> senders;

    public String getIdentifier() {
        return realmGet$identifier();
    }

    public String getName() {
        return realmGet$name();
    }

    public RealmList<Sender> getSenders() {
        return realmGet$senders();
    }

    public void setIdentifier(String identifier) {
        realmSet$identifier(identifier);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Stores the given list reference itself instead of merging it with the current list.
     */
    public void setSenders(RealmList<Sender> senders) {
        realmSet$senders(senders);
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList<Sender> realmGet$senders() {
        return senders;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$senders(RealmList<Sender> senders) {
        this.senders = senders;
    }

    public static final class Relationships {
        public static final String SENDERS = "senders";

        private Relationships() {
        }
    }

    public static final class Attributes {
        public static final String IDENTIFIER = "identifier";
        public static final String NAME = "name";

        private Attributes() {
        }
    }
}
