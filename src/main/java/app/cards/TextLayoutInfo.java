/*
 * Immutable pair of integer widths with value equality.
 */
package app.cards;

public final class TextLayoutInfo {


    public final int textWidth;
    public final int containerWidth;

    public TextLayoutInfo(int textWidth, int containerWidth) {
        this.textWidth = textWidth;
        this.containerWidth = containerWidth;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextLayoutInfo)) {
            return false;
        } else {
            TextLayoutInfo other = (TextLayoutInfo) o;
            return this.textWidth == other.textWidth && this.containerWidth == other.containerWidth;
        }
    }

    public int hashCode() {
        // Example: textWidth 2 and containerWidth 5 hash to 2*31+5 = 67; large values wrap around
        // in int arithmetic without error.
        return this.textWidth * 31 + this.containerWidth;
    }

    public String toString() {
        // t.v_2.d receives the builder, containerWidth and the closing parenthesis to finish the
        // string.
        return t.v_2.d(new StringBuilder("TextLayoutInfo(textWidth=").append(this.textWidth).append(", containerWidth="), this.containerWidth, ")");
    }
}
