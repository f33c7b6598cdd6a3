/*
 * Captures a throwable's localized message, class name and trimmed stack, then recursively does
 * the same for its cause with the same trimmer, building a chain that ends in a null cause.
 */
package app.stacktrace;

/**
 * Throwable information.
 */
public final class ThrowableInfo {

    //region instance data
    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableInfo cause;
    //endregion

    public ThrowableInfo(Throwable throwable, StackTrimmer trimmer)
    {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = trimmer.trim(throwable.getStackTrace());
        Throwable throwableCause = throwable.getCause();
        this.cause = throwableCause != null ?
                new ThrowableInfo(throwableCause, trimmer) :
                null;
    }
}
