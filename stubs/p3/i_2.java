/* Stand-in for the billing library's logger. */
package p3;

import android.util.Log;

public final class i_2 {
    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
