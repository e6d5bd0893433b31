/*
 * Defines fixed palette colors as the long values returned by ColorKt.Color, two FzColorScheme
 * instances named light and dark, and a ProvidableLocal through which the current scheme is read.
 * Everything is assigned once, during class initialization. The inline field initializers run
 * first. The static block then fills the remaining constants, builds both schemes and creates the
 * local. currentColorFz is the read path: it asks the composer for the value bound to
 * LocalForumExtendedPalette and casts the result to FzColorScheme.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

import forum2.LocalDefaults;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ProvidableLocal;

/**
 * Abstract and made only of static members, so callers reach its colors, schemes and local through
 * the class name rather than through an instance.
 */
public abstract class FzColorPalette {
    /**
     * The initializer is a method call, so each field is not a compile-time constant. Other
     * classes read it at run time instead of inlining the literal, and an edit here takes effect
     * without recompiling callers.
     */
    public static final long colorF7F7F7 = ColorKt.Color(4294440951L);
    public static final long color1A0000 = ColorKt.Color(4279894016L);
    public static final long colorA0C3D2 = ColorKt.Color(4288725970L);
    public static final long color3C3A3A = ColorKt.Color(4282137146L);
    public static final long color358EB7 = ColorKt.Color(4281700023L);
    /**
     * colorWhite, colorWhite2 and colorWhite3 are built from the same argument, so they hold equal
     * values. They are still separate fields, and editing one leaves the others unchanged.
     */
    public static final long colorWhite = ColorKt.Color(4294967295L);
    public static final long colorFFFF8D = ColorKt.Color(4294967181L);
    /**
     * These are blank finals. Java's definite-assignment rule requires the static block to assign
     * each one exactly once, or the class does not compile.
     */
    public static final long colorF11C47;
    public static final long colorD61B1B;
    public static final long colorWhite2;
    public static final long colorF6FBF4;
    public static final long color001F24;
    public static final long colorECECEC;
    public static final long color2F3131;
    public static final long color212224;
    public static final long colorWhite3;
    public static final long color358EB7Alt;
    public static final long colorF0F5F4;
    public static final long color323232;
    public static final long colorEEE9E9;
    public static final long colorFFB4AB;
    public static final long color690005;
    public static final long color121212;
    public static final long color1F1E1E;
    public static final long colorE9E5E5;
    public static final long colorE9EDEE;
    public static final long color2C416D;
    public static final long color8BC34A;
    public static final long colorE2DCEE;
    public static final long color9575CD;
    public static final long color3B3B3D;
    public static final long colorEA6960;
    public static final long colorF39C12;
    public static final long color2ECC71;
    public static final long color3498DB;

    public static final FzColorScheme light;
    public static final FzColorScheme dark;

    public static final ProvidableLocal LocalForumExtendedPalette;

    static {
        // these colors are built but not stored
        ColorKt.Color(4294768888L);
        ColorKt.Color(4294958766L);
        ColorKt.Color(4280817664L);
        colorF11C47 = ColorKt.Color(4293991495L);
        colorD61B1B = ColorKt.Color(4292221723L);
        colorWhite2 = ColorKt.Color(4294967295L);
        ColorKt.Color(4282449922L);
        colorF6FBF4 = ColorKt.Color(4294376436L);
        color001F24 = ColorKt.Color(4278198052L);
        colorECECEC = ColorKt.Color(4293717228L);
        color2F3131 = ColorKt.Color(4281282865L);
        ColorKt.Color(4282337354L);
        ColorKt.Color(4285495674L);
        ColorKt.Color(4291885311L);
        ColorKt.Color(4278203965L);
        ColorKt.Color(4283422955L);
        color212224 = ColorKt.Color(4280361508L);
        colorWhite3 = ColorKt.Color(4294967295L);
        // Built from the same argument as color358EB7, so the two fields hold equal values even
        // though they are declared separately.
        color358EB7Alt = ColorKt.Color(4281700023L);
        colorF0F5F4 = ColorKt.Color(4293981684L);
        color323232 = ColorKt.Color(4281479730L);
        colorEEE9E9 = ColorKt.Color(4293847529L);
        ColorKt.Color(4278209641L);
        ColorKt.Color(4291094527L);
        ColorKt.Color(4294753098L);
        ColorKt.Color(4282592256L);
        ColorKt.Color(4284498176L);
        ColorKt.Color(4294958766L);
        colorFFB4AB = ColorKt.Color(4294948011L);
        ColorKt.Color(4287823882L);
        color690005 = ColorKt.Color(4285071365L);
        ColorKt.Color(4294957782L);
        color121212 = ColorKt.Color(4279374354L);
        ColorKt.Color(4288213247L);
        color1F1E1E = ColorKt.Color(4280229406L);
        colorE9E5E5 = ColorKt.Color(4293518821L);
        colorE9EDEE = ColorKt.Color(4293520878L);
        ColorKt.Color(4290758858L);
        ColorKt.Color(4287206036L);
        ColorKt.Color(4278198052L);
        ColorKt.Color(4288213247L);
        ColorKt.Color(4278216820L);
        // Uses the same argument that the light scheme passes for textBrandPrimary and
        // colorFacebook. The schemes pass their own literals, though, so editing this constant
        // does not recolor them.
        color2C416D = ColorKt.Color(4281090413L);
        color8BC34A = ColorKt.Color(4287349578L);
        colorE2DCEE = ColorKt.Color(4293057774L);
        color9575CD = ColorKt.Color(4287985101L);
        color3B3B3D = ColorKt.Color(4282071869L);
        colorEA6960 = ColorKt.Color(4293552480L);
        colorF39C12 = ColorKt.Color(4294155282L);
        color2ECC71 = ColorKt.Color(4281257073L);
        color3498DB = ColorKt.Color(4281637083L);

        // The arguments are positional and all of type long, so their order must match the
        // FzColorScheme constructor exactly. A swap still compiles and silently moves a color into
        // another role.
        light = new FzColorScheme(
                ColorKt.Color(4291330052L), // warning primary
                ColorKt.Color(4291638581L), // text error and warning
                ColorKt.Color(4289554432L), // warning secondary
                ColorKt.Color(4294940672L), // warning secondary 2
                ColorKt.Color(4293256677L), // border secondary
                ColorKt.Color(4280229663L), // text large primary
                ColorKt.Color(4280229663L), // text large primary 2
                ColorKt.Color(4284045657L), // text small secondary
                ColorKt.Color(4281090413L), // text brand primary
                ColorKt.Color(4294967295L), // surface default
                ColorKt.Color(4294967295L), // surface default 2
                ColorKt.Color(4293980661L), // surface background
                ColorKt.Color(4293585643L), // surface background 2
                ColorKt.Color(4294111986L), // surface neutral primary
                ColorKt.Color(4294111986L), // surface neutral primary 2
                ColorKt.Color(4294833139L), // surface error
                ColorKt.Color(4281090413L), // facebook
                ColorKt.Color(4292475361L), // green 1
                ColorKt.Color(4281759820L) // green 2
        );

        // Checked field by field, dark differs from light only in textLargePrimary2,
        // textSmallSecondary, textBrandPrimary, both surfaceDefault values, surfaceBackground2,
        // both surfaceNeutralPrimary values and colorFacebook. The four warning and error-text
        // colors, borderSecondary, textLargePrimary, surfaceBackground, surfaceError and both
        // greens repeat the light values.
        dark = new FzColorScheme(
                ColorKt.Color(4291330052L), // warning primary
                ColorKt.Color(4291638581L), // text error and warning
                ColorKt.Color(4289554432L), // warning secondary
                ColorKt.Color(4294940672L), // warning secondary 2
                ColorKt.Color(4293256677L), // border secondary
                ColorKt.Color(4280229663L), // text large primary
                ColorKt.Color(4294967295L), // text large primary 2
                ColorKt.Color(4294967295L), // text small secondary
                ColorKt.Color(4294967295L), // text brand primary
                ColorKt.Color(4286414468L), // surface default
                ColorKt.Color(4282467141L), // surface default 2
                ColorKt.Color(4293980661L), // surface background
                ColorKt.Color(4283256659L), // surface background 2
                ColorKt.Color(4282467141L), // surface neutral primary
                ColorKt.Color(4283453520L), // surface neutral primary 2
                ColorKt.Color(4294833139L), // surface error
                ColorKt.Color(4282477236L), // facebook
                ColorKt.Color(4292475361L), // green 1
                ColorKt.Color(4281759820L) // green 2
        );

        // Created after both schemes exist. Its constructor argument is
        // LocalDefaults.colorDefault, not light or dark, and currentColorFz reads through this
        // object.
        LocalForumExtendedPalette = new ProvidableLocal(LocalDefaults.colorDefault);
    }

    /**
     * These static accessors cover five of the palette constants. Each returns the same long as
     * reading the public field directly.
     */
    public static long getColor9575CD() {
        return color9575CD;
    }

    public static long getColorF39C12() {
        return colorF39C12;
    }

    public static long getColor2ECC71() {
        return color2ECC71;
    }

    public static long getColor3498DB() {
        return color3498DB;
    }

    public static long getColorEA6960() {
        return colorEA6960;
    }

    /**
     * Casts the composer to ComposerImpl and the consumed value to FzColorScheme. A composer of
     * another implementation, or a value of another type bound to the local, throws
     * ClassCastException. A null value passes the cast and is returned as null.
     */
    public static FzColorScheme currentColorFz(Composer composer) {
        return (FzColorScheme) ((ComposerImpl) composer).consume(FzColorPalette.LocalForumExtendedPalette);
    }

}
