package app.media;

/**
 * Listens to media events.
 */
public interface EventListener {
}
