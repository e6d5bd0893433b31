/*
 * Wraps another Key c together with an int b, so two keys differ whenever b differs, both in the
 * digest and in equals and hashCode.
 */
package app.cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import q9.m_2;

import x8.Key;

public final class a_2 implements Key {
  public final int b;
  public final Key c;

  public a_2(int b, Key c) {
    this.b = b;
    this.c = c;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    c.updateDiskCacheKey(messageDigest);
    // Appends b as four big-endian bytes after c's bytes, so b = 1 adds 00 00 00 01.
    messageDigest.update(ByteBuffer.allocate(4).putInt(b).array());
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof a_2) {
      a_2 other = (a_2) o;
      return b == other.b && c.equals(other.c);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return m_2.f(b, c);
  }
}
