/*
 * Singleton ObjectEncoder whose static initializer pairs deviceInfos and errorInfo, in that order,
 * with mt0 tags built from 21 whose b is 1 and 2. The deviceInfos builder goes to buildThenNext
 * and the errorInfo builder to build.
 */
package app.core;

import com.google.android.gms.internal.ads.mt0;

import descriptors.FieldDescriptorBuilder;
import app.ui.compose2.DataEncoderUtils;
import graphics.Checks;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class DeviceInfoEncoder
        implements ObjectEncoder {

    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    static {
        FieldDescriptorBuilder deviceInfosField = new FieldDescriptorBuilder("deviceInfos");
        mt0 deviceInfosTag = new mt0(21);
        deviceInfosTag.b = 1;
        FieldDescriptorBuilder errorInfoField = DataEncoderUtils.buildThenNext(deviceInfosTag, deviceInfosField, "errorInfo");
        mt0 errorInfoTag = new mt0(21);
        errorInfoTag.b = 2;
        DataEncoderUtils.build(errorInfoTag, errorInfoField);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Checks.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
