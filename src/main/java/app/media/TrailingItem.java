package app.media;

/**
 * An item placed after the others.
 */
public interface TrailingItem {
}
