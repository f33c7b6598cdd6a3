/*
 * Represents a preference spec with no optional values set. Equality with another EmptySpec rests
 * only on Equality.isEqual checks of null pairs, and the hash comes from a constant array, so
 * every instance hashes alike.
 */
package app.keys;

import java.util.Arrays;

import app.prefs.AppPreferences;
import app.util.Equality;

/**
 * A {@link AppPreferences.PreferenceSpec} whose optional values are all unset.
 */
public final class EmptySpec implements AppPreferences.PreferenceSpec {

    /**
     * An instance of {@link EmptySpec}.
     */
    public static final EmptySpec INSTANCE = new EmptySpec();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptySpec)) {
            return false;
        }
        // No field is compared, because each check passes null on both sides, so the result does
        // not depend on which EmptySpec is given.
        return Equality.isEqual(null, null)
                && Equality.isEqual(null, null)
                && Equality.isEqual(null, null)
                && Equality.isEqual(null, null)
                && Equality.isEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {false, false, null, false, false, null, null, null, null});
    }
}
