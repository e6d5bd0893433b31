/*
 * Declares a shared ObjectEncoder describing two fields, metric with tag 1 and result with tag 2,
 * set up once in the static block.
 */
package app.auth3;

import app.common.Checks;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import com.google.android.gms.internal.ads.mt0;

public final class MetricEncoder implements ObjectEncoder {
  /**
   * Exists before the descriptors are built, since static initializers run in textual order.
   */
  public static final MetricEncoder INSTANCE = new MetricEncoder();

  static {
    // Field descriptors, each finished with its tag before the next one is created.
    FieldDescriptor fieldDescriptor = new FieldDescriptor("metric");
    mt0 fieldDescriptorBuilder = new mt0(20);
    fieldDescriptorBuilder.b = 1;
    // Closes metric with the tag-1 builder and returns the result descriptor for the tag-2
    // builder.
    FieldDescriptor fieldDescriptor2 =
        DataEncoderUtils.finishAndNext(fieldDescriptorBuilder, fieldDescriptor, "result");
    mt0 fieldDescriptorBuilder2 = new mt0(20);
    fieldDescriptorBuilder2.b = 2;
    DataEncoderUtils.finish(fieldDescriptorBuilder2, fieldDescriptor2);
  }

  @Override
  public final void encode(Object inferenceMetric, Object objectEncoderContext) {
    Checks.checkNotNull(inferenceMetric);
    // Another context type makes this cast throw ClassCastException.
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
