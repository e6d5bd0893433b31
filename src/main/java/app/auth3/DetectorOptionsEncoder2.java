/*
 * Declares a shared ObjectEncoder whose static block builds two field descriptors, detectorOptions
 * and errorCode, numbering them 1 and 2 in declaration order.
 */
package app.auth3;

import app.common.Checks;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import com.google.android.gms.internal.ads.mt0;

public final class DetectorOptionsEncoder2 implements ObjectEncoder {
  /**
   * Static initializers run in textual order, so this instance is built before the descriptors
   * below exist.
   */
  public static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

  static {
    // Field descriptors, each finished with its tag before the next one is created.
    FieldDescriptor fieldDescriptor = new FieldDescriptor("detectorOptions");
    mt0 fieldDescriptorBuilder = new mt0(20);
    fieldDescriptorBuilder.b = 1;
    FieldDescriptor fieldDescriptor2 =
        DataEncoderUtils.finishAndNext(fieldDescriptorBuilder, fieldDescriptor, "errorCode");
    mt0 fieldDescriptorBuilder2 = new mt0(20);
    fieldDescriptorBuilder2.b = 2;
    DataEncoderUtils.finish(fieldDescriptorBuilder2, fieldDescriptor2);
  }

  @Override
  public final void encode(Object inferenceLogEvent, Object objectEncoderContext) {
    Checks.checkNotNull(inferenceLogEvent);
    // The context arrives as a plain Object through the interface, and any other context type
    // makes this cast throw ClassCastException.
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
