/*
 * Value holding scrollbar settings, with a default-bit mask in its constructor and field-by-field
 * equals, hashCode and toString.
 */
package app.cards;

import com.belmevex.faztaa.data.models.ValueHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollBarConfig {

    public final float indicatorThickness;
    public final long indicatorColor;
    public final Float alpha;
    public final h1.m_2 alphaAnimationSpec;
    public final m1.z0_2 padding;

    // Bits of mask select the default value for the matching argument
    public ScrollBarConfig(float indicatorThickness, m1.a1_2 padding, int mask) {
        // Example: mask 0x13 sets thickness to 4, color to w2.t_2.e and padding to four zeros,
        // ignoring both passed values; mask 0 keeps the given thickness and padding.
        if ((mask & 1) != 0) {
            indicatorThickness = 4;
        }
        // There is no color parameter, so without bit 2 the color is 0L.
        long indicatorColor = (mask & 2) != 0 ? w2.t_2.e : 0L;
        if ((mask & 0x10) != 0) {
            float zero = 0;
            padding = new m1.a1_2(zero, zero, zero, zero);
        }
        // With bit 0x10 clear, the caller must pass a non-null padding or this check throws.
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.indicatorThickness = indicatorThickness;
        this.indicatorColor = indicatorColor;
        // alpha and alphaAnimationSpec are always null from this constructor, yet both still take
        // part in equals, hashCode and toString.
        this.alpha = null;
        this.alphaAnimationSpec = null;
        this.padding = padding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollBarConfig)) {
            return false;
        }
        ScrollBarConfig scrollbarconfig = (ScrollBarConfig) obj;
        // Thickness and color are compared through e4.f_2.b and w2.t_2.d rather than with ==.
        if (!e4.f_2.b(indicatorThickness, scrollbarconfig.indicatorThickness)) {
            return false;
        }
        if (!w2.t_2.d(indicatorColor, scrollbarconfig.indicatorColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(alpha, scrollbarconfig.alpha)) {
            return false;
        }
        if (!Intrinsics.areEqual(alphaAnimationSpec, scrollbarconfig.alphaAnimationSpec)) {
            return false;
        }
        if (!Intrinsics.areEqual(padding, scrollbarconfig.padding)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i1 = Float.floatToIntBits(indicatorThickness);
        int colorValue = w2.t_2.m;
        // Each field is folded in with a multiplier of 31, thickness first and padding last; a
        // null alpha or animation spec contributes 0.
        int i = u2.e_2.d(indicatorColor, (i1 * 31), 31);
        Float float1 = alpha;
        int j;
        if (float1 == null) {
            j = 0;
        } else {
            j = float1.hashCode();
        }
        i = (i + j) * 31;
        h1.m_2 animationSpec = alphaAnimationSpec;
        int k;
        if (animationSpec == null) {
            k = 0;
        } else {
            k = animationSpec.hashCode();
        }
        return padding.hashCode() + (i + k) * 31;
    }

    @Override
    public final String toString() {
        return ValueHelpers.buildStringParts("ScrollBarConfig(indicatorThickness=", e4.f_2.c(indicatorThickness), ", indicatorColor=", w2.t_2.j(indicatorColor), ", alpha=").append(alpha).append(", alphaAnimationSpec=").append(alphaAnimationSpec).append(", padding=").append(padding).append(")").toString();
    }
}
