/*
 * Encodes values through an ObjectEncoder whose static block declares a single field, format, with
 * tag number 1. encode rejects a null value and casts the context. It then throws null, which
 * raises a NullPointerException, so no field is written.
 */
package app.core;

import com.google.android.gms.internal.ads.ProtoTag;

import a3.Checks;
import app.ui.compose2.DataEncoderUtils;
import tj.FieldDescriptorBuilder;
import th.ObjectEncoder;
import th.ObjectEncoderContext;

public final class FormatEncoder implements ObjectEncoder {
  public static final FormatEncoder INSTANCE = new FormatEncoder();
  
  // Builds the field descriptor with its protobuf tag.
  static {
    FieldDescriptorBuilder format = new FieldDescriptorBuilder("format");
    ProtoTag protoField = new ProtoTag(21);
    protoField.number = 1;
    DataEncoderUtils.addTag(protoField, format);
  }
  
  @Override
  public final void encode(Object value, Object context) {
    Checks.checkNotNull(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
    throw null;
  }
}
