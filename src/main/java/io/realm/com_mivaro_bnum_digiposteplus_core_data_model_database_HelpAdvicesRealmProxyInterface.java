/*
 * Declares a getter and a setter for each of the twelve persisted HelpAdvices properties, which
 * the proxy implements by reading and writing its row's columns; blocPush is the one property that
 * holds a link to another object, a HelpAdviceBloc.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdviceBloc;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdvicesRealmProxyInterface {
    public HelpAdviceBloc realmGet$blocPush();
    public int realmGet$id();
    /**
     * In the proxy this setter either returns without writing or throws RealmException, so it
     * never changes the id of a row.
     */
    public void realmSet$id(int value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$preview();
    public void realmSet$preview(String value);
    public String realmGet$sliderTitle();
    public void realmSet$sliderTitle(String value);
    public String realmGet$smallImage();
    public void realmSet$smallImage(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$largeImage();
    public void realmSet$largeImage(String value);
    public String realmGet$urlShare();
    public void realmSet$urlShare(String value);
    public String realmGet$reworkedContent();
    public void realmSet$reworkedContent(String value);
    public String realmGet$urlWebView();
    public void realmSet$urlWebView(String value);
    /**
     * The proxy stores a link to value's row; an unmanaged value is first passed through V0 in one
     * of its two paths.
     */
    public void realmSet$blocPush(HelpAdviceBloc value);
}
