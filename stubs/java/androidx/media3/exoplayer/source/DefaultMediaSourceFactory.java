/*
 * Stand-in for media3's DefaultMediaSourceFactory (androidx.media3 is not served): keeps the data
 * source and extractors factories it is given.
 */
package androidx.media3.exoplayer.source;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.ExtractorsFactory;

public final class DefaultMediaSourceFactory implements MediaSource.Factory {

    public final DataSource.Factory dataSourceFactory;
    public final ExtractorsFactory extractorsFactory;

    public DefaultMediaSourceFactory(Context context) {
        this(null, null);
    }

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory) {
        this(dataSourceFactory, null);
    }

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
