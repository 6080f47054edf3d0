/*
 * Executable that delivers its stored value to an Observer through invokeCallback each time
 * execute runs. Every kind takes the same path, so kind does not change what happens, and repeated
 * calls deliver the same value again.
 */
package tor.control;

import app.events2.Observer;

public final class WrappedExecutable implements Executable {
    public final int kind;
    public final Observer consumer;
    public final Object value;

    @Override // tor.control.Executable
    public final void execute() {
        switch (this.kind) {
            case 0:
                this.consumer.invokeCallback(this.value);
                break;
            default:
                this.consumer.invokeCallback(this.value);
                break;
        }
    }

    public WrappedExecutable(Observer observer, Object obj, int i) {
        this.kind = i;
        this.consumer = observer;
        this.value = obj;
    }
}
