// Stand-in for AT Internet's ATInternet settings (AT Internet is not served by the registry): the hit encryption mode.
package com.atinternet.tracker;

public final class ATInternet {
    public enum EncryptionMode { none, ifCompatible, force }

    private static EncryptionMode encryptionMode = EncryptionMode.none;

    private ATInternet() {}

    public static synchronized void setEncryptionMode(EncryptionMode mode) {
        encryptionMode = mode;
    }

    static synchronized EncryptionMode getEncryptionMode() {
        return encryptionMode;
    }
}
