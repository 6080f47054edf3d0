/*
 * media3 stand-in (androidx.media3 is not served): SubtitleParser.Factory; c0 is UNSUPPORTED,
 * the factory that parses no subtitle format.
 */
package x6;

public interface j_2 {
    j_2 c0 = new j_2() {
    };
}
