// Stand-in for the ad library's start-up (MobileAds.initialize). With no ad network there is
// nothing to start.
package startup;

import android.content.Context;

public final class AppInitializer {
    public static void initialize(Context context) {
    }
}
