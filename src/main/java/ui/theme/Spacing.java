/*
 * Holds a fixed set of spacing and size values with value semantics. Eight sizes come from
 * Dimens.sp and are stored as long values; the rest are plain float sizes, some named for a hover
 * navigator, a ripple and a bottom app bar. Every field is final and set by its initializer, and
 * no constructor takes arguments. equals, hashCode and toString each walk every field in the same
 * fixed order, so a field added or removed has to be reflected in all three.
 */
package ui.theme;

import format.Checks;

import app.state2.CardAnimator;
import app.state2.DimensionValue;

import com.belmevex.faztaa.data.models.ValueHelpers;

import hashing.HashHelpers;

import units.Dimens;

public final class Spacing {
    /**
     * The sp values are longs produced by Dimens.sp, so they are compared, hashed and printed
     * through CardAnimator helpers rather than the float helpers used for the dp fields.
     */
    public final long sp8 = Dimens.sp(8);
    public final long sp10 = Dimens.sp(10);
    public final long sp12 = Dimens.sp(12);
    public final long sp13 = Dimens.sp(13);
    public final long sp14 = Dimens.sp(14);
    public final long sp16 = Dimens.sp(16);
    public final long sp18 = Dimens.sp(18);
    public final long sp24 = Dimens.sp(24);
    /**
     * The dp sizes are stored as plain float values; no conversion is applied to them in this
     * class.
     */
    public final float dp1 = 1;
    public final float dp2 = 2;
    public final float dp4 = 4;
    public final float dp8 = 8;
    public final float dp10 = 10;
    public final float dp12 = 12;
    public final float dp16 = 16;
    public final float dp20 = 20;
    public final float dp24 = 24;
    public final float dp48 = 48;

    /**
     * Fields from dp32 on are not in numeric order; this declaration order is the order equals,
     * hashCode and toString follow.
     */
    public final float dp32 = 32;

    public final float dp6 = 6;
    public final float dp7 = 7;
    public final float dp28 = 28;

    public final float dp36 = 36;

    public final float dp40 = 40;

    public final float dp9 = 9;

    /**
     * Named sizes for the hover navigator, ripple and bottom app bar sit among the numbered ones
     * and take part in equality, hashing and printing like any other field.
     */
    public final float hoverTabSize = 50;

    public final float hoverTabMargin = 2;
    public final float hoverNavigatorCornerRadius = 6;
    public final float hoverExitIconSize = 50;

    public final float hoverExitRadius = 65;
    public final float rippleStrokeWidth = 1;
    public final float rippleRadius = 16;
    public final float bottomAppBarSize = 56;
    public final float dp200 = 200;
    public final float dp100 = 100;
    public final float dp5 = 5;
    public final float dp300 = 300;
    public final float dp50 = 50;

    /**
     * Only dp2, dp4, dp6, dp8, dp12 and dp16 have getters; every field is also public and final,
     * so the others are read directly.
     */
    public final float getDp12() {
        return this.dp12;
    }

    public final float getDp16() {
        return this.dp16;
    }

    public final float getDp2() {
        return this.dp2;
    }

    public final float getDp4() {
        return this.dp4;
    }

    public final float getDp6() {
        return this.dp6;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits before the 38 field comparisons.
        if (this == obj) {
            return true;
        }
        // The class is final, so this test accepts only Spacing itself, and it rejects null
        // because instanceof is false for null.
        if (!(obj instanceof Spacing)) {
            return false;
        }
        Spacing spacing = (Spacing) obj;
        // All fields must match, and the && chain stops at the first pair that differs. Longs go
        // through CardAnimator.areEqual and floats through DimensionValue.areEqual, so float
        // comparison follows that helper's rule rather than ==.
        if (CardAnimator.areEqual(this.sp8, spacing.sp8) && CardAnimator.areEqual(this.sp10, spacing.sp10) && CardAnimator.areEqual(this.sp12, spacing.sp12) && CardAnimator.areEqual(this.sp13, spacing.sp13) && CardAnimator.areEqual(this.sp14, spacing.sp14) && CardAnimator.areEqual(this.sp16, spacing.sp16) && CardAnimator.areEqual(this.sp18, spacing.sp18) && CardAnimator.areEqual(this.sp24, spacing.sp24) && DimensionValue.areEqual(this.dp1, spacing.dp1) && DimensionValue.areEqual(this.dp2, spacing.dp2) && DimensionValue.areEqual(this.dp4, spacing.dp4) && DimensionValue.areEqual(this.dp8, spacing.dp8) && DimensionValue.areEqual(this.dp10, spacing.dp10) && DimensionValue.areEqual(this.dp12, spacing.dp12) && DimensionValue.areEqual(this.dp16, spacing.dp16) && DimensionValue.areEqual(this.dp20, spacing.dp20) && DimensionValue.areEqual(this.dp24, spacing.dp24) && DimensionValue.areEqual(this.dp48, spacing.dp48) && DimensionValue.areEqual(this.dp32, spacing.dp32) && DimensionValue.areEqual(this.dp6, spacing.dp6) && DimensionValue.areEqual(this.dp7, spacing.dp7) && DimensionValue.areEqual(this.dp28, spacing.dp28) && DimensionValue.areEqual(this.dp36, spacing.dp36) && DimensionValue.areEqual(this.dp40, spacing.dp40) && DimensionValue.areEqual(this.dp9, spacing.dp9) && DimensionValue.areEqual(this.hoverTabSize, spacing.hoverTabSize) && DimensionValue.areEqual(this.hoverTabMargin, spacing.hoverTabMargin) && DimensionValue.areEqual(this.hoverNavigatorCornerRadius, spacing.hoverNavigatorCornerRadius) && DimensionValue.areEqual(this.hoverExitIconSize, spacing.hoverExitIconSize) && DimensionValue.areEqual(this.hoverExitRadius, spacing.hoverExitRadius) && DimensionValue.areEqual(this.rippleStrokeWidth, spacing.rippleStrokeWidth) && DimensionValue.areEqual(this.rippleRadius, spacing.rippleRadius) && DimensionValue.areEqual(this.bottomAppBarSize, spacing.bottomAppBarSize) && DimensionValue.areEqual(this.dp200, spacing.dp200) && DimensionValue.areEqual(this.dp100, spacing.dp100) && DimensionValue.areEqual(this.dp5, spacing.dp5) && DimensionValue.areEqual(this.dp300, spacing.dp300) && DimensionValue.areEqual(this.dp50, spacing.dp50)) {
            return true;
        }
        return false;
    }

    public final float getDp8() {
        return this.dp8;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order as result = (hash(field) + result) * 31. For example,
        // with hashOf(sp8) = 1 and hashOf(sp10) = 2 the first two steps give 31 and then (2 + 31)
        // * 31 = 1023; int overflow simply wraps.
        int result = CardAnimator.hashOf(this.sp8) * 31;
        result = (CardAnimator.hashOf(this.sp10) + result) * 31;
        result = (CardAnimator.hashOf(this.sp12) + result) * 31;
        result = (CardAnimator.hashOf(this.sp13) + result) * 31;
        result = (CardAnimator.hashOf(this.sp14) + result) * 31;
        result = (CardAnimator.hashOf(this.sp16) + result) * 31;
        result = (CardAnimator.hashOf(this.sp18) + result) * 31;
        result = (CardAnimator.hashOf(this.sp24) + result) * 31;
        // From here the float fields are folded by HashHelpers.mixFloat, which receives the
        // running result and the multiplier 31 on each call.
        result = HashHelpers.mixFloat(this.dp1, result, 31);
        result = HashHelpers.mixFloat(this.dp2, result, 31);
        result = HashHelpers.mixFloat(this.dp4, result, 31);
        result = HashHelpers.mixFloat(this.dp8, result, 31);
        result = HashHelpers.mixFloat(this.dp10, result, 31);
        result = HashHelpers.mixFloat(this.dp12, result, 31);
        result = HashHelpers.mixFloat(this.dp16, result, 31);
        result = HashHelpers.mixFloat(this.dp20, result, 31);
        result = HashHelpers.mixFloat(this.dp24, result, 31);
        result = HashHelpers.mixFloat(this.dp48, result, 31);
        result = HashHelpers.mixFloat(this.dp32, result, 31);
        result = HashHelpers.mixFloat(this.dp6, result, 31);
        result = HashHelpers.mixFloat(this.dp7, result, 31);
        result = HashHelpers.mixFloat(this.dp28, result, 31);
        result = HashHelpers.mixFloat(this.dp36, result, 31);
        result = HashHelpers.mixFloat(this.dp40, result, 31);
        result = HashHelpers.mixFloat(this.dp9, result, 31);
        result = HashHelpers.mixFloat(this.hoverTabSize, result, 31);
        result = HashHelpers.mixFloat(this.hoverTabMargin, result, 31);
        result = HashHelpers.mixFloat(this.hoverNavigatorCornerRadius, result, 31);
        result = HashHelpers.mixFloat(this.hoverExitIconSize, result, 31);
        result = HashHelpers.mixFloat(this.hoverExitRadius, result, 31);
        result = HashHelpers.mixFloat(this.rippleStrokeWidth, result, 31);
        result = HashHelpers.mixFloat(this.rippleRadius, result, 31);
        result = HashHelpers.mixFloat(this.bottomAppBarSize, result, 31);
        result = HashHelpers.mixFloat(this.dp200, result, 31);
        result = HashHelpers.mixFloat(this.dp100, result, 31);
        result = HashHelpers.mixFloat(this.dp5, result, 31);
        result = HashHelpers.mixFloat(this.dp300, result, 31);
        // The last field, dp50, is added as its raw float bits without a final multiply by 31;
        // floatToIntBits maps every NaN to one value, so the result stays stable for NaN.
        return Float.floatToIntBits(this.dp50) + result;
    }

    @Override
    public final String toString() {
        // Each field is first turned into text by the helper for its type, with sp values going
        // through CardAnimator and dp values through DimensionValue.
        String e10 = CardAnimator.stringOf(this.sp8);
        String e11 = CardAnimator.stringOf(this.sp10);
        String e12 = CardAnimator.stringOf(this.sp12);
        String e13 = CardAnimator.stringOf(this.sp13);
        String e14 = CardAnimator.stringOf(this.sp14);
        String e15 = CardAnimator.stringOf(this.sp16);
        String e16 = CardAnimator.stringOf(this.sp18);
        String e17 = CardAnimator.stringOf(this.sp24);
        // c10 through c39 hold the 30 dp values in declaration order, matching the labels appended
        // below.
        String c10 = DimensionValue.stringOf(this.dp1);
        String c11 = DimensionValue.stringOf(this.dp2);
        String c12 = DimensionValue.stringOf(this.dp4);
        String c13 = DimensionValue.stringOf(this.dp8);
        String c14 = DimensionValue.stringOf(this.dp10);
        String c15 = DimensionValue.stringOf(this.dp12);
        String c16 = DimensionValue.stringOf(this.dp16);
        String c17 = DimensionValue.stringOf(this.dp20);
        String c18 = DimensionValue.stringOf(this.dp24);
        String c19 = DimensionValue.stringOf(this.dp48);
        String c20 = DimensionValue.stringOf(this.dp32);
        String c21 = DimensionValue.stringOf(this.dp6);
        String c22 = DimensionValue.stringOf(this.dp7);
        String c23 = DimensionValue.stringOf(this.dp28);
        String c24 = DimensionValue.stringOf(this.dp36);
        String c25 = DimensionValue.stringOf(this.dp40);
        String c26 = DimensionValue.stringOf(this.dp9);
        String c27 = DimensionValue.stringOf(this.hoverTabSize);
        String c28 = DimensionValue.stringOf(this.hoverTabMargin);
        String c29 = DimensionValue.stringOf(this.hoverNavigatorCornerRadius);
        String c30 = DimensionValue.stringOf(this.hoverExitIconSize);
        String c31 = DimensionValue.stringOf(this.hoverExitRadius);
        String c32 = DimensionValue.stringOf(this.rippleStrokeWidth);
        String c33 = DimensionValue.stringOf(this.rippleRadius);
        String c34 = DimensionValue.stringOf(this.bottomAppBarSize);
        String c35 = DimensionValue.stringOf(this.dp200);
        String c36 = DimensionValue.stringOf(this.dp100);
        String c37 = DimensionValue.stringOf(this.dp5);
        String c38 = DimensionValue.stringOf(this.dp300);
        String c39 = DimensionValue.stringOf(this.dp50);
        // Pieces are passed in output order, and each call ends with the next field's label so
        // that the following call's first value completes it; this start runs up to ", sp12=" and
        // the next call supplies sp12's value.
        StringBuilder buildStringParts = ValueHelpers.buildStringParts("Spacing(sp8=", e10, ", sp10=", e11, ", sp12=");
        Checks.appendPair(buildStringParts, e12, ", sp13=", e13, ", sp14=");
        Checks.appendPair(buildStringParts, e14, ", sp16=", e15, ", sp18=");
        Checks.appendPair(buildStringParts, e16, ", sp24=", e17, ", dp1=");
        Checks.appendPair(buildStringParts, c10, ", dp2=", c11, ", dp4=");
        Checks.appendPair(buildStringParts, c12, ", dp8=", c13, ", dp10=");
        Checks.appendPair(buildStringParts, c14, ", dp12=", c15, ", dp16=");
        Checks.appendPair(buildStringParts, c16, ", dp20=", c17, ", dp24=");
        Checks.appendPair(buildStringParts, c18, ", dp48=", c19, ", dp32=");
        Checks.appendPair(buildStringParts, c20, ", dp6=", c21, ", dp7=");
        Checks.appendPair(buildStringParts, c22, ", dp28=", c23, ", dp36=");
        Checks.appendPair(buildStringParts, c24, ", dp40=", c25, ", dp9=");
        Checks.appendPair(buildStringParts, c26, ", hoverTabSize=", c27, ", hoverTabMargin=");
        Checks.appendPair(buildStringParts, c28, ", hoverNavigatorCornerRadius=", c29, ", hoverExitIconSize=");
        Checks.appendPair(buildStringParts, c30, ", hoverExitRadius=", c31, ", rippleStrokeWidth=");
        Checks.appendPair(buildStringParts, c32, ", rippleRadius=", c33, ", bottomAppBarSize=");
        Checks.appendPair(buildStringParts, c34, ", dp200=", c35, ", dp100=");
        Checks.appendPair(buildStringParts, c36, ", dp5=", c37, ", dp300=");
        // The last call adds dp300, the dp50 label and value, and the closing parenthesis, then
        // returns the finished string.
        return Checks.appendPairAndBuild(buildStringParts, c38, ", dp50=", c39, ")");
    }
}
