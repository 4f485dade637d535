/*
 * Declares the get and set pair for each of the nine NewsCard fields, which the proxy implements
 * and which f() calls on a plain NewsCard: id is an int, isNew a boolean and the other seven are
 * Strings.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_NewsCardRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public String realmGet$subTitle();
    public void realmSet$subTitle(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$urlRedirection();
    public void realmSet$urlRedirection(String value);
    public boolean realmGet$isNew();
    public void realmSet$isNew(boolean value);
    public String realmGet$cardColor();
    public void realmSet$cardColor(String value);
    public String realmGet$cardColorDark();
    public void realmSet$cardColorDark(String value);
}
