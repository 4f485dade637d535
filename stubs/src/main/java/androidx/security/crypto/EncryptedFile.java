// Stand-in for androidx security-crypto's EncryptedFile (not served by the registry): AES-256-GCM file encryption with a key kept in the app's private preferences instead of the device keystore.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedFile {
    public enum FileEncryptionScheme { AES256_GCM_HKDF_4KB }

    private static final int IV_LENGTH = 12;
    private final File file;
    private final SecretKey key;

    private EncryptedFile(File file, SecretKey key) {
        this.file = file;
        this.key = key;
    }

    public static final class Builder {
        private final File file;
        private final Context context;
        private final String keyAlias;

        /**
         * The scheme argument is ignored, and the master key alias only names the preference entry
         * holding a raw AES key, whereas the library wraps its keyset with the keystore key of
         * that alias.
         */
        public Builder(File file, Context context, String masterKeyAlias, FileEncryptionScheme scheme) {
            this.file = file;
            this.context = context;
            this.keyAlias = masterKeyAlias;
        }

        public EncryptedFile build() throws GeneralSecurityException {
            SharedPreferences prefs = context.getSharedPreferences("__androidx_security_crypto_encrypted_file_keys__", Context.MODE_PRIVATE);
            String stored = prefs.getString(keyAlias, null);
            SecretKey key;
            if (stored == null) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                key = generator.generateKey();
                prefs.edit().putString(keyAlias, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
            } else {
                key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
            }
            return new EncryptedFile(file, key);
        }
    }

    public FileInputStream openFileInput() throws GeneralSecurityException, IOException {
        // Decrypts the whole file in memory as one GCM message of IV followed by ciphertext,
        // unlike the library's segmented streaming format, so files written by the library won't
        // open here.
        byte[] sealed = Files.readAllBytes(file.toPath());
        if (sealed.length < IV_LENGTH) throw new GeneralSecurityException("File too short to be encrypted: " + file);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, sealed, 0, IV_LENGTH));
        byte[] plain = cipher.doFinal(sealed, IV_LENGTH, sealed.length - IV_LENGTH);
        return new PlainInput(file, plain);
    }

    public FileOutputStream openFileOutput() throws GeneralSecurityException, IOException {
        // Overwrites an existing file, whereas the library throws an IOException when the output
        // file already exists.
        return new SealingOutput(file, key);
    }

    /** Serves the decrypted bytes. */
    private static final class PlainInput extends FileInputStream {
        private final ByteArrayInputStream plain;

        PlainInput(File file, byte[] bytes) throws FileNotFoundException {
            super(file);
            plain = new ByteArrayInputStream(bytes);
        }

        @Override public int read() { return plain.read(); }

        @Override public int read(byte[] b) { return plain.read(b, 0, b.length); }

        @Override public int read(byte[] b, int off, int len) { return plain.read(b, off, len); }

        @Override public long skip(long n) { return plain.skip(n); }

        @Override public int available() { return plain.available(); }
    }

    /** Collects the bytes and writes them encrypted when closed. */
    private static final class SealingOutput extends FileOutputStream {
        private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        private final SecretKey key;
        private boolean closed;

        SealingOutput(File file, SecretKey key) throws FileNotFoundException {
            super(file);
            this.key = key;
        }

        @Override public void write(int b) { buffer.write(b); }

        @Override public void write(byte[] b) { buffer.write(b, 0, b.length); }

        @Override public void write(byte[] b, int off, int len) { buffer.write(b, off, len); }

        @Override
        public void close() throws IOException {
            if (closed) return;
            closed = true;
            try {
                byte[] iv = new byte[IV_LENGTH];
                new SecureRandom().nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
                super.write(iv, 0, iv.length);
                byte[] sealed = cipher.doFinal(buffer.toByteArray());
                super.write(sealed, 0, sealed.length);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            } finally {
                super.close();
            }
        }
    }
}
