/*
 * Checks TOTP code generation against the RFC 6238 reference values for SHA-1, SHA-256 and
 * SHA-512. It also checks that the base32-secret overload matches the raw-key overload under a
 * server clock offset, and runs JWTUtils.isJwtFormat on well-formed and malformed tokens.
 * Robolectric supplies android.util.Base64 on the JVM.
 */
package com.mivaro.bnum.digiposteplus.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // needs none of the app's services
public class TotpJwtTest {

    private static final byte[] SHA1_KEY = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);

    /** RFC 6238, appendix B. */
    @Test
    public void totpMatchesRfc6238TestValues() {
        // Times are in seconds and are passed in milliseconds; with the RFC's 30-second step, 59 s
        // is counter 1, and every code has 8 digits.
        long[] times = {59L, 1111111109L, 1111111111L, 1234567890L, 2000000000L, 20000000000L};
        String[] sha1 = {"94287082", "07081804", "14050471", "89005924", "69279037", "65353130"};
        for (int i = 0; i < times.length; i++) {
            assertEquals(sha1[i], TOTP.INSTANCE.generateTOTP(SHA1_KEY, times[i] * 1000, 8, "HmacSHA1"));
        }
        // Each algorithm gets an ASCII key of its digest size: 20, 32 and 64 bytes.
        byte[] sha256Key = "12345678901234567890123456789012".getBytes(StandardCharsets.US_ASCII);
        assertEquals("46119246", TOTP.INSTANCE.generateTOTP(sha256Key, 59000L, 8, "HmacSHA256"));
        byte[] sha512Key = "1234567890123456789012345678901234567890123456789012345678901234".getBytes(StandardCharsets.US_ASCII);
        assertEquals("90693936", TOTP.INSTANCE.generateTOTP(sha512Key, 59000L, 8, "HmacSHA512"));
    }

    /** The app's secret is base32; the server offset moves the clock by whole steps. */
    @Test
    public void totpOfBase32SecretUsesCorrectedClock() {
        String secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";
        // 90,000 ms is three 30-second steps, added to the clock on both sides.
        long offset = 90_000L;
        String before;
        String actual;
        String after;
        do { // repeated if a 30-second step ends between the reads
            before = TOTP.INSTANCE.generateTOTP(SHA1_KEY, System.currentTimeMillis() + offset, 6, "HmacSHA1");
            // The test expects this overload, given the base32 secret and the offset as an int, to
            // give the same 6-digit code as the raw-key overload given SHA1_KEY.
            actual = TOTP.INSTANCE.generateTOTP(secret, (int) offset);
            after = TOTP.INSTANCE.generateTOTP(SHA1_KEY, System.currentTimeMillis() + offset, 6, "HmacSHA1");
        } while (!before.equals(after));
        assertEquals(before, actual);
        assertEquals(6, actual.length());
    }

    @Test
    public void jwtFormatNeedsThreeBase64UrlPartsOfJson() {
        // URL-safe alphabet without padding or line breaks, as JWT segments use.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String header = Base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8), flags);
        String payload = Base64.encodeToString("{\"sub\":\"user-1\",\"exp\":1700000000}".getBytes(StandardCharsets.UTF_8), flags);
        assertTrue(JWTUtils.INSTANCE.isJwtFormat(header + "." + payload + ".c2lnbmF0dXJl"));
        // Two segments, a middle segment other than the JSON payload, an opaque token and null are
        // each rejected.
        assertFalse(JWTUtils.INSTANCE.isJwtFormat(header + "." + payload));
        assertFalse(JWTUtils.INSTANCE.isJwtFormat(header + ".bm90IGpzb24.c2ln"));
        assertFalse(JWTUtils.INSTANCE.isJwtFormat("0f1e2d3c-opaque-refresh-token"));
        assertFalse(JWTUtils.INSTANCE.isJwtFormat(null));
    }
}
