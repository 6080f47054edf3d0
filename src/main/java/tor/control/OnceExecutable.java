/*
 * Executable that forwards execute to its delegate at most once. The delegate is cleared before it
 * runs, so later calls return early at the volatile null check. When the constructor flag is true,
 * the delegate is read and cleared inside a synchronized block, so only one of several concurrent
 * callers runs it. Otherwise the claim is a plain read followed by a write.
 */
package tor.control;

public final class OnceExecutable implements Executable {
    public final Object lock;
    public volatile Executable delegate;

    @Override
    public final String toString() {
        return "Executable.Once@" + hashCode();
    }

    public OnceExecutable(Executable executable, boolean z) {
        this.delegate = executable;
        this.lock = z ? new Object() : null;
    }

    @Override // tor.control.Executable
    public final void execute() {
        Executable executable;
        if (this.delegate == null) {
            return;
        }
        Object obj = this.lock;
        if (obj != null) {
            synchronized (obj) {
                executable = this.delegate;
                if (executable != null) {
                    this.delegate = null;
                } else {
                    executable = null;
                }
            }
        } else {
            executable = this.delegate;
            this.delegate = null;
        }
        // The delegate runs outside the lock, and it is already cleared even if its execute
        // throws.
        if (executable != null) {
            executable.execute();
        }
    }
}
