// Stand-in for androidx security-crypto's MasterKeys (not served by the registry): names the master key; EncryptedFile keeps the key itself.
package androidx.security.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class MasterKeys {
    private static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public static final KeyGenParameterSpec AES256_GCM_SPEC = new KeyGenParameterSpec.Builder(MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();

    private MasterKeys() {}

    public static String getOrCreate(KeyGenParameterSpec spec) {
        return spec.getKeystoreAlias();
    }
}
