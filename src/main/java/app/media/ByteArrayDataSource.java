package app.media;

/**
 * A {@link DataSource} whose data is the given bytes.
 */
public final class ByteArrayDataSource implements DataSource {

    /**
     * The given array is held as is, not copied.
     */
    public final byte[] data;

    public ByteArrayDataSource(byte[] data) {
        this.data = data;
    }
}
