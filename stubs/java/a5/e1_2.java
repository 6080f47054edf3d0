/*
 * Stand-in for media3's Player under the name the app's code uses (androidx.media3 is not
 * served): P() is getApplicationLooper().
 */
package a5;

import android.os.Looper;

import androidx.media3.common.Player;

public interface e1_2 extends Player {

    Looper P();
}
