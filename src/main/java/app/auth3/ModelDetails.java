/*
 * Immutable description of a model that copies the builder's untyped fields a through k into
 * eleven typed fields by casting. A field of the wrong type throws ClassCastException at
 * construction, and null builder fields stay null, so check the Boolean and Integer fields for
 * null before unboxing them.
 */
package app.auth3;

public final class ModelDetails {
    public final String modelName;
    public final String modelHash;
    public final String modelPath;
    public final String modelUrl;
    public final cc_2 modelType;
    public final String modelTag;
    public final Boolean enabledFlag;
    public final Boolean cacheFlag;
    public final Boolean readyFlag;
    public final Integer inputWidth;
    public final Integer inputHeight;

    public ModelDetails(a0.o_2 builder) {
        this.modelName = (String) builder.a;
        this.modelHash = (String) builder.b;
        this.modelPath = (String) builder.c;
        this.modelUrl = (String) builder.d;
        this.modelType = (cc_2) builder.e;
        this.modelTag = (String) builder.f;
        this.enabledFlag = (Boolean) builder.g;
        this.cacheFlag = (Boolean) builder.h;
        this.readyFlag = (Boolean) builder.i;
        this.inputWidth = (Integer) builder.j;
        this.inputHeight = (Integer) builder.k;
    }
}
