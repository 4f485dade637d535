/*
 * Declares a getter and setter for each of the five string properties buttonLink, buttonText,
 * content, image and title, which the HelpTipsPage proxy implements.
 */
package io.realm;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_HelpTipsPageRealmProxyInterface {

    public String realmGet$buttonLink();

    public void realmSet$buttonLink(String value);

    public String realmGet$buttonText();

    public void realmSet$buttonText(String value);

    public String realmGet$content();

    public void realmSet$content(String value);

    public String realmGet$image();

    public void realmSet$image(String value);

    public String realmGet$title();

    public void realmSet$title(String value);
}
