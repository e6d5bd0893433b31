/*
 * Declares an ObjectEncoder for three fields chained with tag numbers 3, 4 and 5: languageOption,
 * isUsingLegacyApi and sdkVersion. encode checks that the value is non-null and casts the context.
 * It then throws null, raising a NullPointerException without writing any field.
 */
package app.core;

import com.google.android.gms.internal.ads.ProtoTag;

import a3.Checks;
import app.ui.compose2.DataEncoderUtils;
import tj.FieldDescriptorBuilder;
import th.ObjectEncoder;
import th.ObjectEncoderContext;

public final class LanguageOptionEncoder implements ObjectEncoder {
  public static final LanguageOptionEncoder INSTANCE = new LanguageOptionEncoder();
  
  // Builds the field descriptors with their protobuf tags.
  static {
    FieldDescriptorBuilder languageOption = new FieldDescriptorBuilder("languageOption");
    ProtoTag protoField = new ProtoTag(21);
    protoField.number = 3;
    // Numbering starts at 3 here rather than 1. The returned isUsingLegacyApi builder is tagged 4
    // next.
    FieldDescriptorBuilder isUsingLegacyApi =
        DataEncoderUtils.addTagThenNext(protoField, languageOption, "isUsingLegacyApi");
    ProtoTag protoField1 = new ProtoTag(21);
    protoField1.number = 4;
    FieldDescriptorBuilder sdkVersion = DataEncoderUtils.addTagThenNext(protoField1, isUsingLegacyApi, "sdkVersion");
    ProtoTag protoField2 = new ProtoTag(21);
    protoField2.number = 5;
    DataEncoderUtils.addTag(protoField2, sdkVersion);
  }
  
  @Override
  public final void encode(Object value, Object context) {
    Checks.checkNotNull(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
    throw null;
  }
}
