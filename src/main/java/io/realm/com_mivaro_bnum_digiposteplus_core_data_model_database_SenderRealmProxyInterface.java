/*
 * Declares a getter and setter pair for each of 28 Sender properties: thirteen strings, twelve
 * booleans, two RealmList collections and one FormData reference.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.FormData;
import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginForm;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership;

/**
 * An implementer must supply all 56 methods. Every property is exposed only through these
 * realm-prefixed accessors, with the setter's parameter type matching the getter's return type.
 */
public interface com_mivaro_bnum_digiposteplus_core_data_model_database_SenderRealmProxyInterface {
    /**
     * memberships and loginForms are the two list-valued properties, holding Membership and
     * LoginForm elements; each setter takes a whole RealmList rather than a single element.
     */
    public RealmList<Membership> realmGet$memberships();
    public void realmSet$memberships(RealmList<Membership> value);
    public String realmGet$pid();
    public void realmSet$pid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$alternativeLogo();
    public void realmSet$alternativeLogo(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public String realmGet$documentNaming();
    public void realmSet$documentNaming(String value);
    /**
     * The boolean properties use the primitive type, so they cannot be null and have no separate
     * unset state, unlike the String, RealmList and FormData properties.
     */
    public boolean realmGet$vip();
    public void realmSet$vip(boolean value);
    public boolean realmGet$collected();
    public void realmSet$collected(boolean value);
    public boolean realmGet$manualCollect();
    public void realmSet$manualCollect(boolean value);
    public RealmList<LoginForm> realmGet$loginForms();
    public void realmSet$loginForms(RealmList<LoginForm> value);
    public String realmGet$urlLostPassword();
    public void realmSet$urlLostPassword(String value);
    public String realmGet$urlSelfcare();
    public void realmSet$urlSelfcare(String value);
    public String realmGet$conventionUrl();
    public void realmSet$conventionUrl(String value);
    public String realmGet$subscriptionUrl();
    public void realmSet$subscriptionUrl(String value);
    /**
     * formData is the only property typed by a single model class rather than a list or a plain
     * value; as a reference type it can be null, so callers reading it should allow for that.
     */
    public FormData realmGet$formData();
    public void realmSet$formData(FormData value);
    public boolean realmGet$isMultiSubscription();
    public void realmSet$isMultiSubscription(boolean value);
    public boolean realmGet$senderSideConvention();
    public void realmSet$senderSideConvention(boolean value);
    public boolean realmGet$isRh();
    public void realmSet$isRh(boolean value);
    public boolean realmGet$autoResiliation();
    public void realmSet$autoResiliation(boolean value);
    public boolean realmGet$healthSender();
    public void realmSet$healthSender(boolean value);
    public boolean realmGet$maintenance();
    public void realmSet$maintenance(boolean value);
    public String realmGet$terminationMessage();
    public void realmSet$terminationMessage(String value);
    public boolean realmGet$proCollector();
    public void realmSet$proCollector(boolean value);
    public boolean realmGet$userAlreadyHasThisSender();
    public void realmSet$userAlreadyHasThisSender(boolean value);
    public boolean realmGet$apiCollected();
    public void realmSet$apiCollected(boolean value);
}
