/*
 * Disposable that forwards dispose to its delegate at most once. The delegate is cleared before it
 * is called, so later calls return early at the volatile null check. When the constructor flag is
 * true, the delegate is read and cleared inside a synchronized block, so only one of several
 * concurrent callers gets it. Otherwise the claim is a plain read followed by a write.
 */
package tor.control;

public final class OnceDisposable implements Disposable {
    public final Object lock;
    public volatile Disposable delegate;

    @Override
    public final String toString() {
        return "Disposable.Once@" + hashCode();
    }

    public OnceDisposable(Disposable disposable, boolean z) {
        this.delegate = disposable;
        this.lock = z ? new Object() : null;
    }

    @Override // tor.control.Disposable
    public final void dispose() {
        Disposable disposable;
        if (this.delegate == null) {
            return;
        }
        Object obj = this.lock;
        if (obj != null) {
            synchronized (obj) {
                disposable = this.delegate;
                if (disposable != null) {
                    this.delegate = null;
                } else {
                    disposable = null;
                }
            }
        } else {
            disposable = this.delegate;
            this.delegate = null;
        }
        // The delegate runs outside the lock, and it is already cleared even if its dispose
        // throws.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
