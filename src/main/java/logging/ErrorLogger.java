package logging;

import android.util.Log;

/**
 * Logs a caught exception with the class and method that caught it.
 */
public final class ErrorLogger {

    public void logException(String cls, String method, Exception e) {
        Log.e(cls, method, e);
    }

    /**
     * Same as logException: both log at error level with the class name as the tag.
     */
    public void logError(String cls, String method, Exception e) {
        logException(cls, method, e);
    }
}
