/*
 * A CancellationException subtype with no message, which callers can catch by its own type.
 */
package app.tor2;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {
    public TaskCancelledException() {
    }
}
