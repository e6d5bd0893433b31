/*
 * Saved view state that carries three ints after the base state. The constructor reads them in the
 * same order writeToParcel writes them, so any new field must be added at the same position in
 * both. CREATOR comes from ParcelCreatorFactory kind 6.
 */
package widget.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.ParcelCreatorFactory;

public final class ViewSavedState extends View.BaseSavedState {
    public int stateOne;
    public int stateTwo;
    public int stateThree;

    public ViewSavedState(Parcel parcel) {
        super(parcel);

        stateOne = parcel.readInt();
        stateTwo = parcel.readInt();
        stateThree = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeInt(stateOne);
        out.writeInt(stateTwo);
        out.writeInt(stateThree);
    }

    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelCreatorFactory(6);
}
