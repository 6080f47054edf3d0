/*
 * Stand-in for media3's DataSourceBitmapLoader (androidx.media3 is not served): decodes bytes, and
 * reads content:// and file:// URIs through the context's content resolver (no network).
 */
package androidx.media3.datasource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;

public final class DataSourceBitmapLoader implements BitmapLoader {

    private final Context context;

    public DataSourceBitmapLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean supportsMimeType(String mimeType) {
        return mimeType != null && mimeType.startsWith("image/");
    }

    @Override
    public ListenableFuture<Bitmap> decodeBitmap(byte[] data) {
        // Decodes on the calling thread; media3 decodes on a background executor.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return Futures.immediateFailedFuture(new IllegalArgumentException("Could not decode image data"));
        }
        return Futures.immediateFuture(bitmap);
    }

    @Override
    public ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        // Reads only through the content resolver, so http URIs fail here, unlike media3's
        // data-source loading.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return Futures.immediateFailedFuture(new IllegalArgumentException("Could not load image " + uri));
            }
            return Futures.immediateFuture(bitmap);
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
