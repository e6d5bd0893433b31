/*
 * Wraps an Intent for parceling, writing it as field 1 between a beginObject header and the
 * matching endObject; CREATOR rebuilds it through ParcelCreator variant 10.
 */
package app.ipc;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.IconComponent;

public final class IntentParcel extends parcels.AbstractParcel {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new creators.ParcelCreator(10);
    public final Intent intent;

    public IntentParcel(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = IconComponent.beginObject(20293, parcel);
        IconComponent.writeParcelable(parcel, 1, intent, i);
        IconComponent.endObject(header, parcel);
    }
}
