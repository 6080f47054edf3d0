/*
 * media3 stand-in (androidx.media3 is not served): ExtractorInput, as the TS seeker reads it: its
 * position, k() its length (-1 when unknown), a(offset, length, target) peeks length bytes into
 * target at offset.
 */
package a6;

import java.io.IOException;

public interface q_2 {
    long getPosition();

    long k();

    void a(int offset, int length, byte[] target) throws IOException;
}
