/*
 * media3 stand-in (androidx.media3 is not served): BinarySearchSeeker.TimestampSeeker: c searches
 * the input for the target time, p is told when a seek ends.
 */
package a6;

import java.io.IOException;

public interface j_2 {
    i_2 c(q_2 input, long targetTimestamp) throws IOException;

    void p();
}
