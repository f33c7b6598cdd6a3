package app.prefs;

/**
 * The app's preferences.
 */
public final class AppPreferences {

    /**
     * A set of preference values.
     */
    public interface PreferenceSpec {
    }
}
