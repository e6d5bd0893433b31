/*
 * Exposes one ObjectEncoder instance that describes two fields, eventType with tag 1 and errorCode
 * with tag 2, registered once when the class initializes.
 */
package app.auth3;

import app.common.Checks;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.ui.compose2.DataEncoderUtils;
import app.util3.FieldDescriptor;
import com.google.android.gms.internal.ads.mt0;

public final class EventTypeErrorEncoder2 implements ObjectEncoder {
  /**
   * Initialized before the static block, because static fields and blocks run top to bottom.
   */
  public static final EventTypeErrorEncoder2 INSTANCE = new EventTypeErrorEncoder2();

  static {
    // Field descriptors, each finished with its tag before the next one is created.
    FieldDescriptor fieldDescriptor = new FieldDescriptor("eventType");
    mt0 fieldDescriptorBuilder = new mt0(20);
    fieldDescriptorBuilder.b = 1;
    // The tag-1 builder completes eventType here, and the returned descriptor is errorCode, which
    // the tag-2 builder completes.
    FieldDescriptor fieldDescriptor2 =
        DataEncoderUtils.finishAndNext(fieldDescriptorBuilder, fieldDescriptor, "errorCode");
    mt0 fieldDescriptorBuilder2 = new mt0(20);
    fieldDescriptorBuilder2.b = 2;
    DataEncoderUtils.finish(fieldDescriptorBuilder2, fieldDescriptor2);
  }

  @Override
  public final void encode(Object obj, Object objectEncoderContext) {
    Checks.checkNotNull(obj);
    // Any context not of type ObjectEncoderContext makes this cast fail with ClassCastException.
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    // Always fails with a NullPointerException.
    throw null;
  }
}
