package app.media;

/**
 * An item placed before the others.
 */
public interface LeadingItem {
}
