/*
 * Declares a get/set pair for each of the ten HelpTip properties, from name to pages; the HelpTip
 * proxy implements them. Plain properties use String, int or boolean, and pages uses a RealmList
 * of HelpTipsPage.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTipsPage;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipRealmProxyInterface {

    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$colorPicto();
    public void realmSet$colorPicto(String value);
    public String realmGet$descriptionText();
    public void realmSet$descriptionText(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$picto();
    public void realmSet$picto(String value);
    public String realmGet$sliderTitle();
    public void realmSet$sliderTitle(String value);
    public boolean realmGet$top();
    public void realmSet$top(boolean value);
    public String realmGet$topDate();
    public void realmSet$topDate(String value);
    /**
     * In the proxy, the list returned here is cached and wraps the stored links, so changes to it
     * act on the row.
     */
    public RealmList<HelpTipsPage> realmGet$pages();
    public void realmSet$pages(RealmList<HelpTipsPage> value);
}
