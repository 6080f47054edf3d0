/*
 * media3 stand-in (androidx.media3 is not served): SequenceableLoader, a loader that loads in steps
 * (an HLS sample stream wrapper is one). The callers use none of its members.
 */
package s5;

public interface z0 {
}
