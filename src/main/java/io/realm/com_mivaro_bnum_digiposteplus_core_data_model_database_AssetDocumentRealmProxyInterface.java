/*
 * Declares getter and setter pairs for fifteen properties of an asset document: seven strings such
 * as identifier, filename and folder names, four boolean flags, an addedToNature date, an int
 * documentSize, and links to AssetNature and AssetGroup. Each setter takes the same type its
 * getter returns.
 */
package io.realm;

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetGroup;
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature;

import java.util.Date;

public interface com_mivaro_bnum_digiposteplus_core_data_model_database_AssetDocumentRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$filename();
    public void realmSet$filename(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public boolean realmGet$healthDocument();
    public void realmSet$healthDocument(boolean value);
    public boolean realmGet$isRefused();
    public void realmSet$isRefused(boolean value);
    public String realmGet$refusalGround();
    public void realmSet$refusalGround(String value);
    public Date realmGet$addedToNature();
    public void realmSet$addedToNature(Date value);
    public String realmGet$folderId();
    public void realmSet$folderId(String value);
    public String realmGet$folderName();
    public void realmSet$folderName(String value);
    public boolean realmGet$isRealFilename();
    public void realmSet$isRealFilename(boolean value);
    public String realmGet$documentId();
    public void realmSet$documentId(String value);
    public int realmGet$documentSize();
    public void realmSet$documentSize(int value);
    public boolean realmGet$verifiedProfile();
    public void realmSet$verifiedProfile(boolean value);
    /**
     * nature and group are single object references, not lists, unlike the natures list in the
     * AssetCategory accessors.
     */
    public AssetNature realmGet$nature();
    public void realmSet$nature(AssetNature value);
    public AssetGroup realmGet$group();
    public void realmSet$group(AssetGroup value);
}
