/*
 * A Key that writes no bytes into the disk cache digest, exposed through the static instance b.
 */
package app.cache.key;

import java.security.MessageDigest;

import x8.Key;

public final class EmptySignature implements Key {
  public static final EmptySignature b = new EmptySignature();

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public final String toString() {
    return "EmptySignature";
  }
}
