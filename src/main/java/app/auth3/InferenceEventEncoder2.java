/*
 * Declares a shared ObjectEncoder that describes four fields in order, errorCode, isColdCall,
 * imageInfo and detectorOptions, carrying tags 1 to 4.
 */
package app.auth3;

import app.common.Checks;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import com.google.android.gms.internal.ads.mt0;

public final class InferenceEventEncoder2 implements ObjectEncoder {
  /**
   * This instance is created before the static block, since static initializers run in source
   * order.
   */
  public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

  static {
    // Field descriptors, each finished with its tag before the next one is created.
    FieldDescriptor fieldDescriptor = new FieldDescriptor("errorCode");
    mt0 fieldDescriptorBuilder = new mt0(20);
    fieldDescriptorBuilder.b = 1;
    // Tags are set by hand on each builder, so inserting a field means renumbering every builder
    // that follows it.
    FieldDescriptor fieldDescriptor2 =
        DataEncoderUtils.finishAndNext(fieldDescriptorBuilder, fieldDescriptor, "isColdCall");
    mt0 fieldDescriptorBuilder2 = new mt0(20);
    fieldDescriptorBuilder2.b = 2;
    FieldDescriptor fieldDescriptor3 =
        DataEncoderUtils.finishAndNext(fieldDescriptorBuilder2, fieldDescriptor2, "imageInfo");
    mt0 fieldDescriptorBuilder3 = new mt0(20);
    fieldDescriptorBuilder3.b = 3;
    FieldDescriptor fieldDescriptor4 =
        DataEncoderUtils.finishAndNext(fieldDescriptorBuilder3, fieldDescriptor3, "detectorOptions");
    mt0 fieldDescriptorBuilder4 = new mt0(20);
    fieldDescriptorBuilder4.b = 4;
    // Only detectorOptions is closed with finish, so adding a fifth field means turning this into
    // finishAndNext and giving the new builder tag 5.
    DataEncoderUtils.finish(fieldDescriptorBuilder4, fieldDescriptor4);
  }

  @Override
  public final void encode(Object inferenceEvent, Object objectEncoderContext) {
    Checks.checkNotNull(inferenceEvent);
    // Any context type other than ObjectEncoderContext makes this cast throw ClassCastException.
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
