package app.util;

public final class Equality {

    /**
     * Two nulls are equal; otherwise the first value's equals decides.
     */
    public static boolean isEqual(Object a, Object b) {
        // Gives the same result as Objects.equals; when a is null, equals is never called.
        return a == null ? b == null : a.equals(b);
    }
}
