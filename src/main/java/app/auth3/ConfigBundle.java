/*
 * Immutable bundle of six configuration objects, each cast from an untyped field of the builder at
 * construction; a field of the wrong type throws ClassCastException, and a null builder field
 * stays null.
 */
package app.auth3;

public final class ConfigBundle {

    public final ModelDetails primaryConfig;
    public final y7_2 secondaryConfig;
    public final w7_2 tertiaryConfig;
    public final b8_2 quaternaryConfig;
    public final t9_2 detectorConfig;
    public final w9_2 finalConfig;

    public ConfigBundle(android.support.v4.media.b_2 builder) {
        this.primaryConfig = (ModelDetails) builder.a;
        this.secondaryConfig = (y7_2) builder.c;
        this.tertiaryConfig = (w7_2) builder.d;
        this.quaternaryConfig = (b8_2) builder.e;
        this.detectorConfig = (t9_2) builder.X;
        a3.d0_2.J(builder.b);
        a3.d0_2.J(builder.Y);
        this.finalConfig = (w9_2) builder.Z;
    }
}
