package signin;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class Nonces {

    public static final SecureRandom random = new SecureRandom();

    /**
     * Returns 16 random bytes as URL-safe Base64 without padding or line wrapping.
     */
    public static String generateNonce() {
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        return Base64.encodeToString(nonce, 11);
    }
}
