package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.collection.IndexedMap;
import app.view.BaseSavedState;

/**
 * A {@link BaseSavedState} that also keeps bundles keyed by tag.
 */
public final class ExtendableSavedState extends BaseSavedState {

  /**
   * The mapping of tags to their bundles
   */
  public final IndexedMap<String, Bundle> states;

  /**
   * This constructor is used when reading from a parcel. It reads the state of the superclass and
   * the list of bundles.
   *
   * @param in     the parcel to read from
   * @param loader the {@link ClassLoader} with which to inflate the objects
   */
  public ExtendableSavedState(final Parcel in, final ClassLoader loader) {
    super(in, loader);
    // Reading must follow the write order exactly: super state, count, keys, then bundles.
    final int size = in.readInt();
    // The arrays are sized from the count first, because readStringArray and readTypedArray fill
    // arrays of a given length.
    final String[] keys = new String[size];
    in.readStringArray(keys);
    final Bundle[] bundles = new Bundle[size];
    in.readTypedArray(bundles, Bundle.CREATOR);
    states = new IndexedMap<>(size);
    // Keys and bundles are paired by index; a duplicate key leaves whatever the map keeps on put.
    for (int i = 0; i < size; i++) {
      states.put(keys[i], bundles[i]);
    }

  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("ExtendableSavedState{").append(Integer.toHexString(System.identityHashCode(this)))
            .append(" states=")
            .append(states).append("}");
    return sb.toString();
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // Written first so that the superclass constructor reads it back first when the parcel is
    // rebuilt.
    dest.writeParcelable(superState, flags);
    final int size = states.size;
    dest.writeInt(size);
    final String[] keys = new String[size];
    final Bundle[] bundles = new Bundle[size];
    // The map is copied into two parallel arrays by index, matching the layout the parcel
    // constructor reads.
    for (int i = 0; i < size; i++) {
      keys[i] = states.keyAt(i);
      bundles[i] = states.valueAt(i);
    }
    dest.writeStringArray(keys);
    dest.writeTypedArray(bundles, 0);
  }

  public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
          new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
            @Override
            public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
              return new ExtendableSavedState(parcel, loader);
            }

            @Override
            public ExtendableSavedState createFromParcel(Parcel parcel) {
              // With no loader given, null is passed on to the superclass read.
              return new ExtendableSavedState(parcel, null);
            }

            @Override
            public ExtendableSavedState[] newArray(int size) {
              return new ExtendableSavedState[size];
            }
          };

}
