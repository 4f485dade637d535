/*
 * Every generator and Store shares one static map, so a key made under an alias stays visible to
 * any later KeyStore in the same JVM until it is deleted.
 */
package com.mivaro.bnum.digiposteplus.host;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the device's Android Keystore: the "AndroidKeyStore" JCA provider that the platform
 * installs on a device and Robolectric's host lacks. Keys live in memory for the run: AES keys from
 * KeyGenerator, RSA key pairs from KeyPairGenerator (the public key under a plain certificate),
 * stored under the alias of the KeyGenParameterSpec that they are made with. The spec is read by
 * reflection, as the app's android classes come from Robolectric's sandbox. Nothing is kept in
 * secure hardware and user authentication is not enforced.
 */
public final class AndroidKeyStoreStandIn extends Provider {
  private static final String NAME = "AndroidKeyStore";
  private static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

  public AndroidKeyStoreStandIn() {
    super(NAME, "1.0", "In-memory stand-in for the device's Android Keystore");
    put("KeyStore." + NAME, Store.class.getName());
    put("KeyGenerator.AES", SecretKeys.class.getName());
    put("KeyPairGenerator.RSA", KeyPairs.class.getName());
  }

  /** Installs the provider once per JVM, as the platform does on a device. */
  public static void install() {
    if (Security.getProvider(NAME) == null) Security.addProvider(new AndroidKeyStoreStandIn());
  }

  private static final class Entry {
    final Key key;
    final Certificate certificate;
    final Date created = new Date();

    Entry(Key key, Certificate certificate) {
      this.key = key;
      this.certificate = certificate;
    }
  }

  /** A certificate that carries only the public key of an RSA pair. */
  private static final class PublicKeyCertificate extends Certificate {
    private final PublicKey publicKey;

    PublicKeyCertificate(PublicKey publicKey) {
      super("X.509");
      this.publicKey = publicKey;
    }

    @Override public byte[] getEncoded() { return publicKey.getEncoded(); }
    /**
     * Both verify methods accept any key and never throw. A real X.509 certificate checks its
     * signature and throws when the signature does not match.
     */
    @Override public void verify(PublicKey key) {}
    @Override public void verify(PublicKey key, String sigProvider) {}
    @Override public String toString() { return "Certificate of " + publicKey.getAlgorithm() + " key"; }
    @Override public PublicKey getPublicKey() { return publicKey; }
  }

  private static Object call(Object spec, String method) {
    try {
      Method m = spec.getClass().getMethod(method);
      return m.invoke(spec);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Not a KeyGenParameterSpec: " + spec, e);
    }
  }

  public static final class SecretKeys extends KeyGeneratorSpi {
    private String alias;
    private int size = 256;
    private SecureRandom random = new SecureRandom();

    @Override protected void engineInit(SecureRandom random) { this.random = random; }
    @Override protected void engineInit(int keySize, SecureRandom random) { size = keySize; this.random = random; }

    @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
      alias = (String) call(params, "getKeystoreAlias");
      int given = (Integer) call(params, "getKeySize");
      if (given > 0) size = given;
      if (random != null) this.random = random;
    }

    @Override protected SecretKey engineGenerateKey() {
      byte[] bytes = new byte[size / 8];
      random.nextBytes(bytes);
      SecretKey key = new SecretKeySpec(bytes, "AES");
      if (alias != null) ENTRIES.put(alias, new Entry(key, null));
      return key;
    }
  }

  public static final class KeyPairs extends KeyPairGeneratorSpi {
    private String alias;
    private int size = 2048;

    @Override public void initialize(int keySize, SecureRandom random) { size = keySize; }

    @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
      alias = (String) call(params, "getKeystoreAlias");
      int given = (Integer) call(params, "getKeySize");
      if (given > 0) size = given;
    }

    @Override public KeyPair generateKeyPair() {
      try {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        generator.initialize(size);
        KeyPair pair = generator.generateKeyPair();
        if (alias != null) ENTRIES.put(alias, new Entry(pair.getPrivate(), new PublicKeyCertificate(pair.getPublic())));
        return pair;
      } catch (java.security.GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  public static final class Store extends KeyStoreSpi {
    @Override public Key engineGetKey(String alias, char[] password) {
      Entry e = ENTRIES.get(alias);
      return e == null ? null : e.key;
    }

    @Override public Certificate[] engineGetCertificateChain(String alias) {
      Certificate c = engineGetCertificate(alias);
      return c == null ? null : new Certificate[] {c};
    }

    @Override public Certificate engineGetCertificate(String alias) {
      Entry e = ENTRIES.get(alias);
      return e == null ? null : e.certificate;
    }

    @Override public Date engineGetCreationDate(String alias) {
      Entry e = ENTRIES.get(alias);
      return e == null ? null : e.created;
    }

    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      ENTRIES.put(alias, new Entry(key, chain == null || chain.length == 0 ? null : chain[0]));
    }

    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
      throw new UnsupportedOperationException("Encoded keys are not kept");
    }

    @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
      ENTRIES.put(alias, new Entry(null, cert));
    }

    @Override public void engineDeleteEntry(String alias) { ENTRIES.remove(alias); }
    @Override public java.util.Enumeration<String> engineAliases() { return Collections.enumeration(ENTRIES.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return ENTRIES.containsKey(alias); }
    @Override public int engineSize() { return ENTRIES.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return engineGetKey(alias, null) != null; }

    @Override public boolean engineIsCertificateEntry(String alias) {
      Entry e = ENTRIES.get(alias);
      return e != null && e.key == null;
    }

    @Override public String engineGetCertificateAlias(Certificate cert) {
      for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
        if (cert.equals(e.getValue().certificate)) return e.getKey();
      }
      return null;
    }

    /**
     * Store and load do nothing here. The platform's Android Keystore refuses a stream or password
     * in load and throws UnsupportedOperationException from store.
     */
    @Override public void engineStore(OutputStream stream, char[] password) {}
    @Override public void engineLoad(InputStream stream, char[] password) {}
  }
}
