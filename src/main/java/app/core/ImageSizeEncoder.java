package app.core;

import com.google.android.gms.internal.ads.mt0;

import app.util3.FieldDescriptor;
import encodinghelpers.DescriptorChain;
import util.Checks;

public final class ImageSizeEncoder implements encoders.ObjectEncoder {
    public static final ImageSizeEncoder INSTANCE = new ImageSizeEncoder();

    static {
        FieldDescriptor imageFormat = new FieldDescriptor("imageFormat");
        mt0 imageFormatTag = new mt0(21);
        imageFormatTag.b = 1;
        FieldDescriptor originalImageSize = DescriptorChain.tagAndBegin(imageFormatTag, imageFormat, "originalImageSize");
        mt0 originalImageSizeTag = new mt0(21);
        originalImageSizeTag.b = 2;
        FieldDescriptor compressedImageSize = DescriptorChain.tagAndBegin(originalImageSizeTag, originalImageSize, "compressedImageSize");
        mt0 compressedImageSizeTag = new mt0(21);
        compressedImageSizeTag.b = 3;
        // lastField is the isOdmlImage descriptor, numbered 4, and it goes to DescriptorChain.tag
        // rather than tagAndBegin because no field follows it.
        FieldDescriptor lastField = DescriptorChain.tagAndBegin(compressedImageSizeTag, compressedImageSize, "isOdmlImage");
        mt0 lastFieldTag = new mt0(21);
        lastFieldTag.b = 4;
        DescriptorChain.tag(lastFieldTag, lastField);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value is rejected before the context is cast.
        Checks.requireNonNull(value);
        encoders.ObjectEncoderContext objectEncoderContext = (encoders.ObjectEncoderContext) context;
        throw null;
    }
}
