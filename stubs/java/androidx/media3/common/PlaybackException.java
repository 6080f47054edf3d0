/* Stand-in for media3's PlaybackException (androidx.media3 is not served). */
package androidx.media3.common;

public class PlaybackException extends Exception {

    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
