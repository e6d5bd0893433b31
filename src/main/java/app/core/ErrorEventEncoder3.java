package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.util3.FieldDescriptor;
import encodinghelpers.DescriptorChain;
import util.Checks;

public final class ErrorEventEncoder3 implements encoders.ObjectEncoder {
    public static final ErrorEventEncoder3 INSTANCE = new ErrorEventEncoder3();

    static {
        FieldDescriptor errorCode = new FieldDescriptor("errorCode");
        mt0 errorCodeTag = new mt0(21);
        errorCodeTag.b = 1;
        // Each tagAndBegin call takes the previous field's tag and descriptor plus the next field
        // name and yields that next field's descriptor, so the chain runs in numbering order and
        // DescriptorChain.tag closes it on options.
        FieldDescriptor isColdCall = DescriptorChain.tagAndBegin(errorCodeTag, errorCode, "isColdCall");
        mt0 isColdCallTag = new mt0(21);
        isColdCallTag.b = 2;
        FieldDescriptor imageInfo = DescriptorChain.tagAndBegin(isColdCallTag, isColdCall, "imageInfo");
        mt0 imageInfoTag = new mt0(21);
        imageInfoTag.b = 3;
        FieldDescriptor options = DescriptorChain.tagAndBegin(imageInfoTag, imageInfo, "options");
        mt0 optionsTag = new mt0(21);
        optionsTag.b = 4;
        DescriptorChain.tag(optionsTag, options);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value is rejected before the context is cast.
        Checks.requireNonNull(value);

        encoders.ObjectEncoderContext seO = (encoders.ObjectEncoderContext) context;
        throw null;
    }
}
