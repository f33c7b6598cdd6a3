package app.inject;

/**
 * Provides the components that modules are built from.
 */
public interface ComponentProvider {
}
