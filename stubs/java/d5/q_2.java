/*
 * media3 stand-in (androidx.media3 is not served): ParsableByteArray, a byte buffer read from a
 * position: a the bytes, b the position, c the limit; a() the bytes left, D(limit) clears it to
 * hold limit bytes, E(limit, data) wraps data, G(position) moves the position.
 */
package d5;

public final class q_2 {
    public byte[] a;
    public int b;
    public int c;

    public q_2() {
        this.a = y_2.f;
    }

    public int a() {
        return c - b;
    }

    public void D(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    public void E(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    public void G(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + c);
        }
        this.b = position;
    }
}
