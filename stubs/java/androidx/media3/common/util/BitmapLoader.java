/*
 * Stand-in for media3's BitmapLoader (androidx.media3 is not served): loads the artwork bitmaps
 * that a media session shows.
 */
package androidx.media3.common.util;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public interface BitmapLoader {

    boolean supportsMimeType(String mimeType);

    ListenableFuture<Bitmap> decodeBitmap(byte[] data);

    ListenableFuture<Bitmap> loadBitmap(Uri uri);
}
