/*
 * Stand-in: the value that app.events2.PlayerAdapter's Int constructor keeps as its target for
 * kinds other than 12 and 18, built as d_2(5, 1.0f, false, 0); no caller reads its fields.
 */
package m5;

public final class d_2 {
    public final int a;
    public final float b;
    public final boolean c;
    public final int d;

    public d_2(int a, float b, boolean c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
