/* Stand-in: a menu provider entry (a the provider; o handles a selected item, true when it did). */
package s4;

public class t {
    public final Provider a;

    public t(Provider provider) {
        this.a = provider;
    }

    public interface Provider {
        boolean o();
    }
}
