/*
 * Stand-in for Guava's SettableFuture under the name the app's code uses (a pa.u, the
 * AbstractFuture stand-in; V names the value's type for the code's casts): j sets its value, and
 * it can be failed or cancelled.
 */
package pa;

public final class c0_2<V> extends u {

    public boolean j(Object value) {
        return set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
