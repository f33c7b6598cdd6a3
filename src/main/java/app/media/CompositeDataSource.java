package app.media;

/**
 * A {@link DataSource} made of a first source of the given length followed by a second source.
 */
public final class CompositeDataSource implements DataSource {

    public final DataSource first;
    /**
     * The byte count of first; ArgsBinder sets it from the byte array's length.
     */
    public final int firstLength;
    public final DataSource second;

    public CompositeDataSource(DataSource first, int firstLength, DataSource second) {
        this.first = first;
        this.firstLength = firstLength;
        this.second = second;
    }
}
