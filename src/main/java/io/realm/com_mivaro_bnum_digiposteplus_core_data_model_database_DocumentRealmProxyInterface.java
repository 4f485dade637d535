/*
 * Declares the Realm accessor pairs for a stored document: realmGet$ and realmSet$ plus the field
 * name, one pair per stored field. Most fields are String, boolean or int scalars, and
 * creationDate is a Date. The rest link to other model classes, either as RealmList collections
 * (assets, senderTags, userTags, reminders, shares) or as single objects (geolocalizedData,
 * digishootData, documentTypes). Code calling these methods reads and writes a database row
 * instead of plain Java fields, as the DocumentTagContact proxy does for its own two fields.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument;
import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentType;
import com.mivaro.bnum.digiposteplus.core.data.model.database.GeolocalizedData;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder;
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag;
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share;
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_DocumentRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$filename();
    public void realmSet$filename(String value);
    public String realmGet$documentLogo();
    public void realmSet$documentLogo(String value);
    public String realmGet$senderLogo();
    public void realmSet$senderLogo(String value);
    public String realmGet$summary();
    public void realmSet$summary(String value);
    public String realmGet$senderName();
    public void realmSet$senderName(String value);
    public Date realmGet$creationDate();
    public void realmSet$creationDate(Date value);
    /**
     * size is an int, so it cannot be null and is bounded by Integer.MAX_VALUE (2,147,483,647).
     */
    public int realmGet$size();
    public void realmSet$size(int value);
    public String realmGet$mimetype();
    public void realmSet$mimetype(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$folderId();
    public void realmSet$folderId(String value);
    public String realmGet$tempDocumentIdentifier();
    public void realmSet$tempDocumentIdentifier(String value);
    /**
     * The boolean flags in this interface (isTempFile, favorite, owner, shared, read and the rest)
     * are primitives and cannot represent an unknown state. Only the String, Date and link fields
     * can be null.
     */
    public boolean realmGet$isTempFile();
    public void realmSet$isTempFile(boolean value);
    public String realmGet$uploadStatus();
    public void realmSet$uploadStatus(String value);
    public boolean realmGet$favorite();
    public void realmSet$favorite(boolean value);
    public String realmGet$verificationStatus();
    public void realmSet$verificationStatus(String value);
    public String realmGet$authorName();
    public void realmSet$authorName(String value);
    public boolean realmGet$verifiedProfile();
    public void realmSet$verifiedProfile(boolean value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$selfCareUrl();
    public void realmSet$selfCareUrl(String value);
    public boolean realmGet$geolocalized();
    public void realmSet$geolocalized(boolean value);
    public boolean realmGet$owner();
    public void realmSet$owner(boolean value);
    public boolean realmGet$shared();
    public void realmSet$shared(boolean value);
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
    /**
     * documentCounts is a separate int field from size, and neither of them can be null.
     */
    public int realmGet$documentCounts();
    public void realmSet$documentCounts(int value);
    /**
     * Collection links use RealmList, so each element is itself a stored AssetDocument object
     * rather than a plain value.
     */
    public RealmList<AssetDocument> realmGet$assets();
    public void realmSet$assets(RealmList<AssetDocument> value);
    public boolean realmGet$certified();
    public void realmSet$certified(boolean value);
    /**
     * geolocalizedData and digishootData further down share the GeolocalizedData type but are
     * separate links, so a document can point to two different GeolocalizedData objects.
     */
    public GeolocalizedData realmGet$geolocalizedData();
    public void realmSet$geolocalizedData(GeolocalizedData value);
    public RealmList<SenderTag> realmGet$senderTags();
    public void realmSet$senderTags(RealmList<SenderTag> value);
    public RealmList<UserTag> realmGet$userTags();
    public void realmSet$userTags(RealmList<UserTag> value);
    public RealmList<Reminder> realmGet$reminders();
    public void realmSet$reminders(RealmList<Reminder> value);
    /**
     * Despite the plural name, this is a single DocumentType link, not a list.
     */
    public DocumentType realmGet$documentTypes();
    public void realmSet$documentTypes(DocumentType value);
    public boolean realmGet$healthDocument();
    public void realmSet$healthDocument(boolean value);
    public GeolocalizedData realmGet$digishootData();
    public void realmSet$digishootData(GeolocalizedData value);
    public boolean realmGet$invoice();
    public void realmSet$invoice(boolean value);
    public String realmGet$offlineStatus();
    public void realmSet$offlineStatus(String value);
    public boolean realmGet$isAddedFromMembership();
    public void realmSet$isAddedFromMembership(boolean value);
    /**
     * shares is a list of Share objects and is distinct from the boolean shared flag declared
     * earlier. Nothing in this interface keeps the two in step.
     */
    public RealmList<Share> realmGet$shares();
    public void realmSet$shares(RealmList<Share> value);
    /**
     * isAssetDocument and virtualAssetDocumentId sit apart from the assets list as independent
     * fields, and the interface does not tie them to it.
     */
    public boolean realmGet$isAssetDocument();
    public void realmSet$isAssetDocument(boolean value);
    public boolean realmGet$isRealFilename();
    public void realmSet$isRealFilename(boolean value);
    public String realmGet$virtualAssetDocumentId();
    public void realmSet$virtualAssetDocumentId(String value);
    public String realmGet$virtualNaturePid();
    public void realmSet$virtualNaturePid(String value);
}
