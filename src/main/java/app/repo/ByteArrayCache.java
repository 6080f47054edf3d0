/*
 * LruCache of byte arrays that passes each displaced array to ByteArrays.release.
 */
package app.repo;

import android.util.LruCache;
import app.nostr.ByteArrays;

public final class ByteArrayCache extends LruCache {
    public ByteArrayCache(int i) { super(i); }

    /**
     * LruCache calls entryRemoved for evictions, removals and replacements, so the array leaving
     * the cache is released in every case.
     */
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        String key = (String)obj;
        byte[] oldVal = (byte[])obj2;
        byte[] newVal = (byte[])obj3;
        if (oldVal != null) {
            ByteArrays.release(oldVal);
        }
    }
}
