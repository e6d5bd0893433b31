/*
 * Declares a shared ObjectEncoder for three fields, logEventKey, eventCount and
 * inferenceDurationStats, numbered 1 to 3 as the static block chains their descriptors.
 */
package app.auth3;

import app.common.Checks;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import com.google.android.gms.internal.ads.mt0;

public final class LogEventEncoder implements ObjectEncoder {
  /**
   * Constructed before the descriptors below, because Java runs static initializers top to bottom.
   */
  public static final LogEventEncoder INSTANCE = new LogEventEncoder();

  static {
    // Field descriptors, each finished with its tag before the next one is created.
    FieldDescriptor fieldDescriptor = new FieldDescriptor("logEventKey");
    mt0 fieldDescriptorBuilder = new mt0(20);
    fieldDescriptorBuilder.b = 1;
    FieldDescriptor fieldDescriptor2 =
        DataEncoderUtils.finishAndNext(fieldDescriptorBuilder, fieldDescriptor, "eventCount");
    mt0 fieldDescriptorBuilder2 = new mt0(20);
    fieldDescriptorBuilder2.b = 2;
    // Completes eventCount with tag 2 and returns the inferenceDurationStats descriptor, which the
    // tag-3 builder closes with finish as the last field.
    FieldDescriptor fieldDescriptor3 =
        DataEncoderUtils.finishAndNext(
            fieldDescriptorBuilder2, fieldDescriptor2, "inferenceDurationStats");
    mt0 fieldDescriptorBuilder3 = new mt0(20);
    fieldDescriptorBuilder3.b = 3;
    DataEncoderUtils.finish(fieldDescriptorBuilder3, fieldDescriptor3);
  }

  @Override
  public final void encode(Object inferenceLogEvent, Object objectEncoderContext) {
    Checks.checkNotNull(inferenceLogEvent);
    // The untyped context is narrowed here, and another context type throws ClassCastException.
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
