/* Stand-in for CameraX's DynamicRange (CameraX is not served and needs a camera device). */
package androidx.camera.core;

public final class DynamicRange {

    public static final DynamicRange SDR = new DynamicRange(1, 8);
    public static final DynamicRange UNSPECIFIED = new DynamicRange(0, 0);

    private final int encoding;
    private final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    public int getEncoding() {
        return encoding;
    }

    public int getBitDepth() {
        return bitDepth;
    }
}
