package app.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state that starts with the state of its superclass; subclasses write that state first.
 */
public abstract class BaseSavedState implements Parcelable {

    public final Parcelable superState;

    protected BaseSavedState(Parcel source, ClassLoader loader) {
        // The superclass state is read first, so it must be the first value written to the parcel.
        superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
