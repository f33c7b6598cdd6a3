/*
 * Holds a snapshot of option values that the constructor copies from a mutable Builder, so
 * changing the builder later does not alter an Options already made. Builder fields left unset
 * give level 1, false flags, zero retries and a null listener.
 */
package app.options;

import app.settings.OptionsListener;

public final class Options {
    public final boolean enabled;

    public final int retryCount;
    public final boolean secure;
    public final int level;
    public final OptionsListener listener;
    public final boolean verbose;

    public Options(final Builder builder) {
        enabled = builder.enabled;
        retryCount = builder.retryCount;
        secure = builder.secure;
        level = builder.level;
        listener = builder.listener;
        verbose = builder.verbose;
    }

    public static final class Builder {

        public boolean enabled = false;
        public int retryCount = 0;
        public int level = 1;
        public boolean secure = false;
        public boolean verbose = false;
        public OptionsListener listener;
    }
}
