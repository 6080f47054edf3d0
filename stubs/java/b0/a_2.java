/* Stand-in: androidx.core's content receiver holder: b the receiver; a returns what it did not consume. */
package b0;

public class a_2 {
    public final Receiver b;

    public a_2(Receiver receiver) {
        this.b = receiver;
    }

    public interface Receiver {
        Object a(Object payload);
    }
}
