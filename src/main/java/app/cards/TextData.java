/*
 * Holds the text, optional reading, color, font weight, alignment and show-mode flag of one text
 * item; the constructor fills defaults from a bitmask, and the value methods cover all six fields.
 */
package app.cards;

public final class TextData {
    public final boolean isNotDependOnShowMode;
    public final String reading;
    public final String text;
    public final long color;
    public final x3.d0_2 fontWeight;
    public final int textAlign;

    /**
     * Bits of defaults: 2 sets reading to null, 4 sets color to w2.t_2.j, 8 sets fontWeight to
     * x3.d0_2.Z, 0x10 sets textAlign to 3 and 0x20 sets isNotDependOnShowMode to false. With
     * defaults 0x3e every field except text takes its default, and the fontWeight check runs after
     * that substitution.
     */
    public TextData(String text, String reading, long color, x3.d0_2 fontWeight, int textAlign, boolean isNotDependOnShowMode, int defaults) {
        if ((defaults & 2) != 0) reading = null;
        if ((defaults & 4) != 0) color = w2.t_2.j;
        if ((defaults & 8) != 0) fontWeight = x3.d0_2.Z;
        xo.c_2.g(text, "text");
        xo.c_2.g(fontWeight, "fontWeight");
        int align = (defaults & 0x10) != 0 ? 3 : textAlign;
        boolean independent = (defaults & 0x20) != 0 ? false : isNotDependOnShowMode;
        this.text = text;
        this.reading = reading;
        this.color = color;
        this.fontWeight = fontWeight;
        this.textAlign = align;
        this.isNotDependOnShowMode = independent;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TextData)) return false;
        TextData other = (TextData) object;
        if (!xo.c_2.b(this.text, other.text)) return false;
        if (!xo.c_2.b(this.reading, other.reading)) return false;
        // Color is compared through w2.t_2.d rather than with ==.
        if (!w2.t_2.d(this.color, other.color)) return false;
        if (!xo.c_2.b(this.fontWeight, other.fontWeight)) return false;
        if (this.textAlign != other.textAlign) return false;
        if (this.isNotDependOnShowMode == other.isNotDependOnShowMode) return true;
        return false;
    }

    @Override
    public int hashCode() {
        int textHash = this.text.hashCode() * 31;
        String reading = this.reading;
        int readingHash = (textHash + (reading == null ? 0 : reading.hashCode())) * 31;
        int colorCompanion = w2.t_2.m;
        // Color is folded in by u2.e_2.d with the reading hash and factor 31, then fontWeight's
        // field a and textAlign follow, and the flag adds 1 or 0 last.
        int alignHash = ((u2.e_2.d(this.color, readingHash, 31) + this.fontWeight.a) * 31 + this.textAlign) * 31;
        return alignHash + (this.isNotDependOnShowMode ? 1 : 0);
    }

    @Override
    public String toString() {
        // The color is printed under the label colorText, and the alignment is printed through
        // d4.i_2.a, so neither appears as a raw number.
        String colorText = w2.t_2.j(this.color);
        String alignText = d4.i_2.a(this.textAlign);
        StringBuilder sb = new StringBuilder("TextData(text=");
        sb.append(this.text);
        sb.append(", reading=");
        a3.d0_2.K(sb, this.reading, ", colorText=", colorText, ", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", textAlign=");
        sb.append(alignText);
        sb.append(", isNotDependOnShowMode=");
        return g1.g_2.C(sb, this.isNotDependOnShowMode, ")");
    }
}
