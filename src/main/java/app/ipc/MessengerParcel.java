/*
 * Carries a Messenger across a Parcel by writing only its binder, with ParcelCreator variant 11 as
 * the CREATOR. Equality and hashing both use the wrapped binder, so two instances around the same
 * binder compare equal and share a hash code, whichever Messenger objects hold it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcel implements Parcelable {
    public static final Parcelable.Creator<MessengerParcel> CREATOR = new creators.ParcelCreator(11);
    public final Messenger messenger;

    public MessengerParcel(IBinder iBinder) {
        messenger = new Messenger(iBinder);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            Messenger own = messenger;
            own.getClass();
            IBinder binder = own.getBinder();
            Messenger other = ((MessengerParcel)obj).messenger;
            other.getClass();
            return binder.equals(other.getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Messenger own = messenger;
        own.getClass();
        return own.getBinder().hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Messenger own = messenger;
        own.getClass();
        // Only the binder is written; the reading side has to build a new Messenger around it.
        parcel.writeStrongBinder(own.getBinder());
    }
}
