package app.media;

public final class DataSourceSettings {

    public static final int DEFAULT_VALUE = 0;
}
