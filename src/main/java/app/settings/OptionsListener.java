package app.settings;

/**
 * Listens to the options it is given with.
 */
public interface OptionsListener {
}
