/*
 * Single-method factory, so a lambda can supply the DataSource.
 */
package app.media;

public interface DataSourceFactory {

    DataSource createDataSource();
}
