/*
 * Registers a Disposable clean-up task against an object and returns a Cleanable handle.
 */
package vallazo;

public interface UniffiCleaner {
    Companion Companion_2 = Companion.$$INSTANCE;

    public Cleanable register(Object value, Disposable cleanUpTask);
    interface Cleanable {
        public void clean();
    }

    public static final class Companion {
        /**
         * Sole instance, since the constructor is private.
         */
        static final Companion $$INSTANCE = new Companion();
        private Companion() {
        }
    }
}
