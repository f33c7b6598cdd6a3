package app.model;

/**
 * Priority levels.
 */
public enum Priority {
    /**
     * Declaration order sets ordinal(), so reordering changes any value that stores or compares
     * ordinals.
     */
    DEFAULT, VERY_LOW, HIGHEST
}
