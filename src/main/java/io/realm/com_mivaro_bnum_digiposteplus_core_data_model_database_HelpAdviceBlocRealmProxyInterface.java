/*
 * Lists the get and set accessors for the four string fields that the HelpAdviceBloc proxy
 * overrides to read and write its row.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_HelpAdviceBlocRealmProxyInterface {

    public String realmGet$content();

    public void realmSet$content(String value);

    public String realmGet$image();

    public void realmSet$image(String value);

    public String realmGet$title();

    public void realmSet$title(String value);

    public String realmGet$urlRedirection();

    public void realmSet$urlRedirection(String value);
}
