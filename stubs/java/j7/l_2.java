/*
 * media3 stand-in (androidx.media3 is not served): IMediaController, a controller's binder
 * interface.
 */
package j7;

import android.os.IInterface;

public interface l_2 extends IInterface {
}
