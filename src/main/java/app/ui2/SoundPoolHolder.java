/*
 * Holds a SoundPool and its sound id; loaded is volatile so other threads see its latest value.
 */
package app.ui2;

import android.media.SoundPool;

public final class SoundPoolHolder {
    public volatile boolean loaded;
    public SoundPool soundPool;
    public int soundId;
}
