/*
 * media3 stand-in (androidx.media3 is not served): RendererCapabilities' create, the packed support
 * flags of a renderer for a format: e ORs the format, adaptive, tunneling and hardware acceleration
 * support values (format support 4 handled, 1 unsupported subtype, 0 unsupported type).
 */
package i5;

public final class e_2 {
    private e_2() {
    }

    public static int e(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }
}
