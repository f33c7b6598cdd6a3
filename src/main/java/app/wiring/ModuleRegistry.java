package app.wiring;

import java.util.HashMap;

import app.inject.ComponentProvider;
import app.modules.PrimaryModule;
import app.modules.SecondaryModule;

/**
 * Creates its modules from the two given providers.
 */
public final class ModuleRegistry {

    public ModuleRegistry(final ComponentProvider application,
                          final ComponentProvider freshChatApp) {

        // The created instances are not kept.
        new HashMap<>();

        // Each module is built from its own provider, and the resulting object is dropped.
        new PrimaryModule(application);

        new SecondaryModule(freshChatApp);


    }

}
