package app.modules;

import app.inject.ComponentProvider;

/**
 * A module built from its {@link ComponentProvider}.
 */
public final class SecondaryModule {

    /**
     * The provider is kept as given; null is not rejected here.
     */
    public final ComponentProvider provider;

    public SecondaryModule(ComponentProvider provider) {
        this.provider = provider;
    }
}
