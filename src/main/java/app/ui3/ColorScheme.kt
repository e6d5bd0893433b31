/*
 * Holds thirteen theme values, each kept in a holder made by kotlin.jvm.internal.k_2.s from the
 * constructor argument and e2.r3_2.a. The twelve colours are wrapped in w2.t_2 first, and isLight
 * is stored as a plain Boolean. The public getters read their holder each time they are called, so
 * they return whatever the holder has now rather than a copy taken at construction. toString and
 * copy both read through those getters.
 */
package app.ui3

class ColorScheme(
    primary: Long,
    primaryVariant: Long,
    secondary: Long,
    secondaryVariant: Long,
    background: Long,
    surface: Long,
    error: Long,
    onPrimary: Long,
    onSecondary: Long,
    onBackground: Long,
    onSurface: Long,
    onError: Long,
    isLight: Boolean
) {
    /**
     * Every holder gets the same second argument, e2.r3_2.a; only the stored value differs.
     */
    val primaryState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(primary), e2.r3_2.a)
    val primaryVariantState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(primaryVariant), e2.r3_2.a)
    val secondaryState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(secondary), e2.r3_2.a)
    val secondaryVariantState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(secondaryVariant), e2.r3_2.a)
    val backgroundState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(background), e2.r3_2.a)
    val surfaceState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(surface), e2.r3_2.a)
    val errorState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(error), e2.r3_2.a)
    val onPrimaryState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(onPrimary), e2.r3_2.a)
    val onSecondaryState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(onSecondary), e2.r3_2.a)
    val onBackgroundState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(onBackground), e2.r3_2.a)
    val onSurfaceState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(onSurface), e2.r3_2.a)
    val onErrorState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(w2.t_2(onError), e2.r3_2.a)
    /**
     * isLight is the only value not wrapped in w2.t_2, so its getter casts straight to Boolean.
     */
    val isLightState: e2.k1_2 =
        kotlin.jvm.internal.k_2.s(isLight, e2.r3_2.a)

    /**
     * Each colour getter unwraps field a of the held w2.t_2; if a holder ever held another type,
     * the cast would throw ClassCastException.
     */
    val primary: Long
        get() = (primaryState.getValue() as w2.t_2).a

    val primaryVariant: Long
        get() = (primaryVariantState.getValue() as w2.t_2).a

    val secondary: Long
        get() = (secondaryState.getValue() as w2.t_2).a

    val secondaryVariant: Long
        get() = (secondaryVariantState.getValue() as w2.t_2).a

    val background: Long
        get() = (backgroundState.getValue() as w2.t_2).a

    val surface: Long
        get() = (surfaceState.getValue() as w2.t_2).a

    val error: Long
        get() = (errorState.getValue() as w2.t_2).a

    val onPrimary: Long
        get() = (onPrimaryState.getValue() as w2.t_2).a

    val onSecondary: Long
        get() = (onSecondaryState.getValue() as w2.t_2).a

    val onBackground: Long
        get() = (onBackgroundState.getValue() as w2.t_2).a

    val onSurface: Long
        get() = (onSurfaceState.getValue() as w2.t_2).a

    val onError: Long
        get() = (onErrorState.getValue() as w2.t_2).a

    val isLight: Boolean
        get() = isLightState.getValue() as Boolean

    override fun toString(): String {
       // Each colour is formatted through w2.t_2.j, and the label reads "Colors(" rather than the
       // class name.
       return "Colors(" +
               "primary=${w2.t_2.j(primary)}, " +
               "primaryVariant=${w2.t_2.j(primaryVariant)}, " +
               "secondary=${w2.t_2.j(secondary)}, " +
               "secondaryVariant=${w2.t_2.j(secondaryVariant)}, " +
               "background=${w2.t_2.j(background)}, " +
               "surface=${w2.t_2.j(surface)}, " +
               "error=${w2.t_2.j(error)}, " +
               "onPrimary=${w2.t_2.j(onPrimary)}, " +
               "onSecondary=${w2.t_2.j(onSecondary)}, " +
               "onBackground=${w2.t_2.j(onBackground)}, " +
               "onSurface=${w2.t_2.j(onSurface)}, " +
               "onError=${w2.t_2.j(onError)}, " +
               "isLight=${isLight})"
    }

    /**
     * Holds the static copy helper that builds a new scheme from an existing one and a bit mask.
     */
    companion object {
        /**
         * Copies [colors] with a new primary color; each set bit of [mask]
         * takes that color from [colors], each unset bit leaves it zero.
         */
        @JvmStatic
        fun copy(colors: ColorScheme, primary: Long, mask: Int): ColorScheme {
            // Bit 1 works unlike the others: when set it keeps colors.primary, and when clear it
            // uses the primary argument. So the argument only matters while bit 1 is clear.
            val newPrimary = if ((mask and 1) != 0) colors.primary else primary
            // Bits 0x2 through 0x1000 each keep one value from colors and give 0L otherwise. For
            // example, mask 0x1FFE keeps every value except primary, which comes from the
            // argument. Mask 0 gives the argument as primary, 0L for the other colours and false
            // for isLight.
            val primaryVariant = if ((mask and 2) != 0) colors.primaryVariant else 0L
            val secondary = if ((mask and 4) != 0) colors.secondary else 0L
            val secondaryVariant = if ((mask and 8) != 0) colors.secondaryVariant else 0L
            val background = if ((mask and 0x10) != 0) colors.background else 0L
            val surface = if ((mask and 0x20) != 0) colors.surface else 0L
            val error = if ((mask and 0x40) != 0) colors.error else 0L
            val onPrimary = if ((mask and 0x80) != 0) colors.onPrimary else 0L
            val onSecondary = if ((mask and 0x100) != 0) colors.onSecondary else 0L
            val onBackground = if ((mask and 0x200) != 0) colors.onBackground else 0L
            val onSurface = if ((mask and 0x400) != 0) colors.onSurface else 0L
            val onError = if ((mask and 0x800) != 0) colors.onError else 0L
            // With bit 0x1000 clear, isLight becomes false, not a copy.
            val isLight = if ((mask and 0x1000) != 0) colors.isLight else false
            return ColorScheme(newPrimary, primaryVariant, secondary, secondaryVariant, background, surface, error,
                onPrimary, onSecondary, onBackground, onSurface, onError, isLight)
        }
    }
}
