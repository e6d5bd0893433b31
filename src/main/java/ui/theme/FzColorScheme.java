/*
 * Immutable holder for one theme's nineteen role colors, each stored as a raw long that
 * FzColorPalette passes in positional order. equals, hashCode and toString walk the fields in the
 * same declared order. equals compares each pair through ColorConstants.colorEquals and returns at
 * the first mismatch. hashCode folds each field's Long.hashCode into a running sum with multiplier
 * 31. toString formats each field through ColorConstants.colorToString. Adding, removing or
 * reordering a role means changing the fields, the constructor, all three methods and both
 * constructor calls in FzColorPalette together.
 */
package ui.theme;

import graphics.ColorConstants;

/**
 * The class is final and every field is public final, so a scheme never changes after
 * construction. A different look needs a new instance.
 */
public final class FzColorScheme {

    /**
     * No field is validated. Whatever long the caller passes is stored, compared and hashed as is.
     */
    public final long warningPrimary;
    public final long textErrorWarning;
    public final long warningSecondary;
    public final long warningSecondary2;
    public final long borderSecondary;
    public final long textLargePrimary;
    public final long textLargePrimary2;
    public final long textSmallSecondary;
    public final long textBrandPrimary;
    public final long surfaceDefault;
    public final long surfaceDefault2;
    public final long surfaceBackground;
    public final long surfaceBackground2;
    public final long surfaceNeutralPrimary;
    public final long surfaceNeutralPrimary2;
    public final long surfaceError;
    public final long colorFacebook;
    public final long colorGreen1;
    public final long colorGreen2;

    /**
     * Stores each argument unchanged in the field of the same name, with no checking or
     * defaulting. Both palette schemes pass all nineteen values explicitly.
     */
    public FzColorScheme(long warningPrimary, long textErrorWarning, long warningSecondary, long warningSecondary2, long borderSecondary, long textLargePrimary, long textLargePrimary2, long textSmallSecondary, long textBrandPrimary, long surfaceDefault, long surfaceDefault2, long surfaceBackground, long surfaceBackground2, long surfaceNeutralPrimary, long surfaceNeutralPrimary2, long surfaceError, long colorFacebook, long colorGreen1, long colorGreen2) {
        this.warningPrimary = warningPrimary;
        this.textErrorWarning = textErrorWarning;
        this.warningSecondary = warningSecondary;
        this.warningSecondary2 = warningSecondary2;
        this.borderSecondary = borderSecondary;
        this.textLargePrimary = textLargePrimary;
        this.textLargePrimary2 = textLargePrimary2;
        this.textSmallSecondary = textSmallSecondary;
        this.textBrandPrimary = textBrandPrimary;
        this.surfaceDefault = surfaceDefault;
        this.surfaceDefault2 = surfaceDefault2;
        this.surfaceBackground = surfaceBackground;
        this.surfaceBackground2 = surfaceBackground2;
        this.surfaceNeutralPrimary = surfaceNeutralPrimary;
        this.surfaceNeutralPrimary2 = surfaceNeutralPrimary2;
        this.surfaceError = surfaceError;
        this.colorFacebook = colorFacebook;
        this.colorGreen1 = colorGreen1;
        this.colorGreen2 = colorGreen2;
    }

    /**
     * Identity short-circuits first. instanceof then rejects null and any other type, and because
     * the class is final no subclass can make equality asymmetric.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FzColorScheme))
            return false;
        FzColorScheme otherColorFz = (FzColorScheme) other;
        // Comparisons run in declaration order and return at the first unequal pair. Light and
        // dark first differ at textLargePrimary2, so comparing them stops at the seventh check.
        if (!ColorConstants.colorEquals(this.warningPrimary, otherColorFz.warningPrimary))
            return false;
        if (!ColorConstants.colorEquals(this.textErrorWarning, otherColorFz.textErrorWarning))
            return false;
        if (!ColorConstants.colorEquals(this.warningSecondary, otherColorFz.warningSecondary))
            return false;
        if (!ColorConstants.colorEquals(this.warningSecondary2, otherColorFz.warningSecondary2))
            return false;
        if (!ColorConstants.colorEquals(this.borderSecondary, otherColorFz.borderSecondary))
            return false;
        if (!ColorConstants.colorEquals(this.textLargePrimary, otherColorFz.textLargePrimary))
            return false;
        if (!ColorConstants.colorEquals(this.textLargePrimary2, otherColorFz.textLargePrimary2))
            return false;
        if (!ColorConstants.colorEquals(this.textSmallSecondary, otherColorFz.textSmallSecondary))
            return false;
        if (!ColorConstants.colorEquals(this.textBrandPrimary, otherColorFz.textBrandPrimary))
            return false;
        if (!ColorConstants.colorEquals(this.surfaceDefault, otherColorFz.surfaceDefault))
            return false;
        if (!ColorConstants.colorEquals(this.surfaceDefault2, otherColorFz.surfaceDefault2))
            return false;
        if (!ColorConstants.colorEquals(this.surfaceBackground, otherColorFz.surfaceBackground))
            return false;
        if (!ColorConstants.colorEquals(this.surfaceBackground2, otherColorFz.surfaceBackground2))
            return false;
        if (!ColorConstants.colorEquals(this.surfaceNeutralPrimary, otherColorFz.surfaceNeutralPrimary))
            return false;
        if (!ColorConstants.colorEquals(this.surfaceNeutralPrimary2, otherColorFz.surfaceNeutralPrimary2))
            return false;
        if (!ColorConstants.colorEquals(this.surfaceError, otherColorFz.surfaceError))
            return false;
        if (!ColorConstants.colorEquals(this.colorFacebook, otherColorFz.colorFacebook))
            return false;
        if (!ColorConstants.colorEquals(this.colorGreen1, otherColorFz.colorGreen1))
            return false;
        if (!ColorConstants.colorEquals(this.colorGreen2, otherColorFz.colorGreen2))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), which folds the high half of each long into
        // the low half. Each later field multiplies the running result by 31 and adds its own
        // hash, and int overflow wraps silently. Two fields hashing to 1 then 2 give 31 * 1 + 2 =
        // 33, while 2 then 1 give 63, so field order changes the result.
        int result = Long.hashCode(this.warningPrimary);
        result = 31 * result + Long.hashCode(this.textErrorWarning);
        result = 31 * result + Long.hashCode(this.warningSecondary);
        result = 31 * result + Long.hashCode(this.warningSecondary2);
        result = 31 * result + Long.hashCode(this.borderSecondary);
        result = 31 * result + Long.hashCode(this.textLargePrimary);
        result = 31 * result + Long.hashCode(this.textLargePrimary2);
        result = 31 * result + Long.hashCode(this.textSmallSecondary);
        result = 31 * result + Long.hashCode(this.textBrandPrimary);
        result = 31 * result + Long.hashCode(this.surfaceDefault);
        result = 31 * result + Long.hashCode(this.surfaceDefault2);
        result = 31 * result + Long.hashCode(this.surfaceBackground);
        result = 31 * result + Long.hashCode(this.surfaceBackground2);
        result = 31 * result + Long.hashCode(this.surfaceNeutralPrimary);
        result = 31 * result + Long.hashCode(this.surfaceNeutralPrimary2);
        result = 31 * result + Long.hashCode(this.surfaceError);
        result = 31 * result + Long.hashCode(this.colorFacebook);
        result = 31 * result + Long.hashCode(this.colorGreen1);
        result = 31 * result + Long.hashCode(this.colorGreen2);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels are fixed text that differs from the field names, such as
        // md_theme_warning_primary for warningPrimary and the ColorFz prefix. Log searches should
        // therefore use the label text.
        sb.append("ColorFz(md_theme_warning_primary=");
        sb.append(ColorConstants.colorToString(this.warningPrimary));
        sb.append(", md_theme_text_error_warning=");
        sb.append(ColorConstants.colorToString(this.textErrorWarning));
        sb.append(", md_theme_warning_secondary=");
        sb.append(ColorConstants.colorToString(this.warningSecondary));
        sb.append(", md_theme_warning_secondary2=");
        sb.append(ColorConstants.colorToString(this.warningSecondary2));
        sb.append(", border_secondary=");
        sb.append(ColorConstants.colorToString(this.borderSecondary));
        sb.append(", text_large_primary=");
        sb.append(ColorConstants.colorToString(this.textLargePrimary));
        sb.append(", text_large_primary2=");
        sb.append(ColorConstants.colorToString(this.textLargePrimary2));
        sb.append(", text_small_secondary=");
        sb.append(ColorConstants.colorToString(this.textSmallSecondary));
        sb.append(", text_brand_primary=");
        sb.append(ColorConstants.colorToString(this.textBrandPrimary));
        sb.append(", md_theme_surface_default=");
        sb.append(ColorConstants.colorToString(this.surfaceDefault));
        sb.append(", md_theme_surface_default2=");
        sb.append(ColorConstants.colorToString(this.surfaceDefault2));
        sb.append(", md_theme_surface_background=");
        sb.append(ColorConstants.colorToString(this.surfaceBackground));
        sb.append(", md_theme_surface_background2=");
        sb.append(ColorConstants.colorToString(this.surfaceBackground2));
        sb.append(", md_theme_surface_neutral_primary=");
        sb.append(ColorConstants.colorToString(this.surfaceNeutralPrimary));
        sb.append(", md_theme_surface_neutral_primary2=");
        sb.append(ColorConstants.colorToString(this.surfaceNeutralPrimary2));
        sb.append(", md_theme_surface_error=");
        sb.append(ColorConstants.colorToString(this.surfaceError));
        sb.append(", colorFacebook=");
        sb.append(ColorConstants.colorToString(this.colorFacebook));
        sb.append(", colorGreen1=");
        sb.append(ColorConstants.colorToString(this.colorGreen1));
        sb.append(", colorGreen2=");
        sb.append(ColorConstants.colorToString(this.colorGreen2));
        sb.append(")");
        return sb.toString();
    }
}
