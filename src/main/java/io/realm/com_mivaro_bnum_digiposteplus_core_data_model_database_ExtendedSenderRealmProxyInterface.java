/*
 * Declares the getter and setter pairs for an extended sender. It has eight string fields
 * (identifier, application icon, label and URL, banner campaign, image and link, and slogan) and
 * five lists of ExtendedSenderInfos entries. Each pair reads and writes one stored field, and
 * every list field uses the same entry type.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_ExtendedSenderRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);

    public String realmGet$applicationIconUrl();
    public void realmSet$applicationIconUrl(String value);

    public String realmGet$applicationLabel();
    public void realmSet$applicationLabel(String value);

    public String realmGet$applicationUrl();
    public void realmSet$applicationUrl(String value);

    public String realmGet$bannerCampaign();
    public void realmSet$bannerCampaign(String value);

    public String realmGet$bannerImageUrl();
    public void realmSet$bannerImageUrl(String value);

    public String realmGet$bannerLink();
    public void realmSet$bannerLink(String value);

    public String realmGet$slogan();
    public void realmSet$slogan(String value);

    /**
     * addresses, emails, phones, socials and websites all hold ExtendedSenderInfos items, so each
     * entry carries the same cta flag and imageUrl, label and value strings.
     */
    public RealmList<ExtendedSenderInfos> realmGet$addresses();
    public void realmSet$addresses(RealmList<ExtendedSenderInfos> value);

    public RealmList<ExtendedSenderInfos> realmGet$emails();
    public void realmSet$emails(RealmList<ExtendedSenderInfos> value);

    public RealmList<ExtendedSenderInfos> realmGet$phones();
    public void realmSet$phones(RealmList<ExtendedSenderInfos> value);

    public RealmList<ExtendedSenderInfos> realmGet$socials();
    public void realmSet$socials(RealmList<ExtendedSenderInfos> value);

    public RealmList<ExtendedSenderInfos> realmGet$websites();
    public void realmSet$websites(RealmList<ExtendedSenderInfos> value);
}
