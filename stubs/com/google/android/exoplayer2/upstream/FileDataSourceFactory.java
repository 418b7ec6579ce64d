// Stand-in for ExoPlayer's FileDataSourceFactory: makes FileDataSources.
package com.google.android.exoplayer2.upstream;

public class FileDataSourceFactory implements DataSource.Factory {
    public FileDataSourceFactory() {}

    @Override
    public DataSource createDataSource() {
        return new FileDataSource();
    }
}
