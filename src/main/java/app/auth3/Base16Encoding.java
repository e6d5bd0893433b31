/*
 * Builds a 512-entry lookup that turns a byte into two uppercase hex digits, and hands the same
 * sixteen-character alphabet to the superclass.
 */
package app.auth3;

public final class Base16Encoding extends CardAnimator {
  public final char[] encodeTable;

  public Base16Encoding() {
    super(new CardFace("base16()", "0123456789ABCDEF".toCharArray()), null);
    char[] chars = "0123456789ABCDEF".toCharArray();
    boolean validLength = false;
    char[] table = new char[512];
    this.encodeTable = table;
    if (chars.length == 16) {
      validLength = true;
    }
    if (!validLength) {
      throw new IllegalArgumentException();
    }
    // High digits fill slots 0-255 and low digits fill slots 256-511: byte 165 stores 'A' at 165
    // and '5' at 421.
    for (int i = 0; i < 256; i++) {
      table[i] = chars[i >>> 4];
      table[i | 256] = chars[i & 15];
    }
  }
}
