/*
 * Declares an ObjectEncoder for three fields whose tag numbers are chained in order: logEventKey
 * gets 1, eventCount 2 and inferenceDurationStats 3. encode checks that the value is non-null and
 * casts the context. It then throws null, raising a NullPointerException without writing any
 * field.
 */
package app.core;

import com.google.android.gms.internal.ads.ProtoTag;

import a3.Checks;
import app.ui.compose2.DataEncoderUtils;
import tj.FieldDescriptorBuilder;
import th.ObjectEncoder;
import th.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
  public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
  
  // Builds the field descriptors with their protobuf tags.
  static {
    FieldDescriptorBuilder logEventKey = new FieldDescriptorBuilder("logEventKey");
    ProtoTag protoField = new ProtoTag(21);
    protoField.number = 1;
    // Tags logEventKey with number 1 and returns the builder named eventCount, which receives the
    // next tag.
    FieldDescriptorBuilder eventCount = DataEncoderUtils.addTagThenNext(protoField, logEventKey, "eventCount");
    ProtoTag protoField1 = new ProtoTag(21);
    protoField1.number = 2;
    FieldDescriptorBuilder inferenceDurationStats =
        DataEncoderUtils.addTagThenNext(protoField1, eventCount, "inferenceDurationStats");
    ProtoTag protoField2 = new ProtoTag(21);
    protoField2.number = 3;
    DataEncoderUtils.addTag(protoField2, inferenceDurationStats);
  }
  
  @Override
  public final void encode(Object value, Object context) {
    Checks.checkNotNull(value);
    ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
    throw null;
  }
}
