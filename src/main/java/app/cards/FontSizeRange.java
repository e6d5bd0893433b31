/*
 * Immutable min, max and step triple whose step is always defaultStep; equality, hashing and text
 * all pass each of the three values through e4.p_2.
 */
package app.cards;

import com.belmevex.faztaa.data.models.StringBuilders;

public final class FontSizeRange {
    /**
     * Computed once from kj.u_2.m(1) and given to every instance, since the constructor takes no
     * step.
     */
    public static final long defaultStep = kj.u_2.m(1);
    public final long max;
    public final long min;
    public final long step;

    public FontSizeRange(long min, long max) {
        this.min = min;
        this.max = max;
        this.step = defaultStep;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FontSizeRange)) return false;
        FontSizeRange other = (FontSizeRange) object;
        if (!e4.p_2.a(this.min, other.min)) return false;
        if (!e4.p_2.a(this.max, other.max)) return false;
        if (!e4.p_2.a(this.step, other.step)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds min, then max, then step with factor 31; since every range shares the
        // same step, only min and max can make two ranges differ.
        int minHash = e4.p_2.d(this.min) * 31;
        int maxHash = (e4.p_2.d(this.max) + minHash) * 31;
        return e4.p_2.d(this.step) + maxHash;
    }

    @Override
    public String toString() {
        String minText = e4.p_2.e(this.min);
        String maxText = e4.p_2.e(this.max);
        String stepText = e4.p_2.e(this.step);
        return u2.e_2.l(StringBuilders.newBuilder("FontSizeRange(min=", minText, ", max=", maxText, ", step="), stepText, ")");
    }
}
