/*
 * media3 stand-in (androidx.media3 is not served): BinarySearchSeeker.TimestampSearchResult: a the
 * type (0 in range, -1 target is before, -2 target is after, -3 none in range), b the timestamp, c
 * the byte position; d is the result when no timestamp is in range.
 */
package a6;

public final class i_2 {
    public static final i_2 d = new i_2(-3, -9223372036854775807L, -1L);

    public final int a;
    public final long b;
    public final long c;

    public i_2(int type, long timestamp, long bytePosition) {
        this.a = type;
        this.b = timestamp;
        this.c = bytePosition;
    }
}
