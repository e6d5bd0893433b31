/*
 * Immutable snapshot of an image search: status, error message and the list of images. The
 * constructor also passes status, list and message to the ae_2 superclass. copy builds a changed
 * state from a bit mask in which bit 1 keeps the old status, bit 2 the old error message and bit 4
 * the old images, while any field whose bit is clear comes from the arguments.
 */
package app.state;

import com.google.android.gms.internal.ads.ae_2;

import java.util.List;

import util.BuilderFinisher;

public final class ImageSearchState extends ae_2 {

    public final StatusType status;
    public final String errorMessage;
    public final List images;

    public ImageSearchState(StatusType status, String errorMessage, List images) {
        // The superclass receives status, list, error message, which is a different order from
        // this constructor's own parameters.
        super(status, images, errorMessage);
        xo.c_2.g(status, "status");
        xo.c_2.g(errorMessage, "errorMessage");
        xo.c_2.g(images, "images");
        this.status = status;
        this.errorMessage = errorMessage;
        this.images = images;
    }

    // Tạo bản sao; các trường có bit tương ứng trong mask giữ giá trị cũ
    public static ImageSearchState copy(ImageSearchState state, StatusType status, String errorMessage, List images, int mask) {
        // copy reuses its parameters as locals and overwrites each one whose bit is set; for
        // example, mask 6 takes only the new status and keeps the old message and images.
        if ((mask & 1) != 0) status = state.status;
        if ((mask & 2) != 0) errorMessage = state.errorMessage;
        if ((mask & 4) != 0) images = state.images;
        xo.c_2.g(status, "status");
        xo.c_2.g(errorMessage, "errorMessage");
        xo.c_2.g(images, "images");
        return new ImageSearchState(status, errorMessage, images);
    }


    @Override
    public final String toString() {
        return "ImageSearchState(status=" + status + ", errorMessage=" + errorMessage + ", images=" + images + ")";
    }

    @Override
    public final int hashCode()  {
        // The images hash is added after status and errorMessage are combined, so all three fields
        // that equals checks feed the result.
        return this.images.hashCode() + BuilderFinisher.hashAppend(
                this.errorMessage,
                this.status.hashCode() * 31,
                31
        );
    }
    @Override
    public final boolean equals(Object other)  {
        if (this == other) return true;
        if (!(other instanceof ImageSearchState)) return false;
        ImageSearchState o = (ImageSearchState) other;
        if (this.status != o.status) return false;
        if (!xo.c_2.b(this.errorMessage, o.errorMessage)) return false;
        if (!xo.c_2.b(this.images, o.images)) return false;
        return true;
    }
}
