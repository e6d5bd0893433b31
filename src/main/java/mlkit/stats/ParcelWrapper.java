/*
 * Parcelable type with no fields. Its writeToParcel begins a header on the parcel and finishes it
 * at once, passing the start value back, so nothing is written between them.
 */
package mlkit.stats;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.IconComponent;
import creator.ParcelCreator;
import parcel.BaseParcelable;

public final class ParcelWrapper extends BaseParcelable {

    public static final Parcelable.Creator<ParcelWrapper> CREATOR = new ParcelCreator(16);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = IconComponent.beginHeader(20293, parcel);
        IconComponent.finishHeader(start, parcel);
    }
}
