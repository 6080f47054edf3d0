/*
 * Stand-in for media3's OkHttpDataSource (androidx.media3 is not served): its Factory keeps the
 * OkHttp call factory that media requests would go through.
 */
package androidx.media3.datasource.okhttp;

import androidx.media3.datasource.DataSource;

import okhttp3.Call;

public final class OkHttpDataSource implements DataSource {

    private OkHttpDataSource() {
    }

    public static final class Factory implements DataSource.Factory {
        public final Call.Factory callFactory;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }
    }
}
