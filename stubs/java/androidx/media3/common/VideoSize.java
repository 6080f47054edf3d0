/* Stand-in for media3's VideoSize (androidx.media3 is not served). */
package androidx.media3.common;

public final class VideoSize {

    public static final VideoSize UNKNOWN = new VideoSize(0, 0);

    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
