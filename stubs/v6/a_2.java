/* Stand-in for the billing library's main-thread runner. */
package v6;

import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    public static void a(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
