/*
 * Plays one of two fixed vibrations through the shared VibratorHolder.vibrator each time e
 * receives a value, and the constant chosen sets which pattern plays.
 */
package app.nav;

import android.os.VibrationEffect;
import android.os.Vibrator;

import app.ui.VibratorHolder;

public final class HapticFeedbackEffect implements qe.h_2 {
    public static final HapticFeedbackEffect PATTERN_PULSE = new HapticFeedbackEffect(1);
    public static final HapticFeedbackEffect SHORT_PULSE = new HapticFeedbackEffect(0);
    /**
     * A kind of 0 gives the short one-shot, and any other value gives the waveform.
     */
    public final int kind;

    public HapticFeedbackEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                kotlin.Unit unit = (kotlin.Unit) obj;
                Vibrator vibrator = VibratorHolder.vibrator;
                if (vibrator != null) {
                    // One 30 ms pulse at amplitude 80 on the 1 to 255 scale; nothing happens while
                    // the holder is null.
                    vibrator.vibrate(VibrationEffect.createOneShot(30L, 80));
                }
                return md.z_2.a;
            default:
                String value = (String) obj;
                Vibrator vibrator2 = VibratorHolder.vibrator;
                if (vibrator2 != null) {
                    // Timings and amplitudes pair up: 0 ms silent, 60 ms at 200, 40 ms silent,
                    // then 100 ms at 255, 200 ms in all, and the repeat index -1 plays it once.
                    vibrator2.vibrate(VibrationEffect.createWaveform(new long[]{0L, 60L, 40L, 100L},
                            new int[]{0, 200, 0, 255}, -1));
                }
                return md.z_2.a;
        }
    }
}
