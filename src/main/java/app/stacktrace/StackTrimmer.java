package app.stacktrace;

/**
 * A simple stack trimmer.
 */
public interface StackTrimmer {

    /**
     * Implementations may return the input array itself when nothing needs trimming.
     */
    StackTraceElement[] trim(StackTraceElement[] stack);
}
