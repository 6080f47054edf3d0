/*
 * Mutable holder of a SoundPool, one sound id and a volatile loaded flag.
 */
package app.ui2;

import android.media.SoundPool;

public final class SoundPoolHolder2 {
    public SoundPool soundPool;
    public int soundId;
    public volatile boolean loaded;
}
