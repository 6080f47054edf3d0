/*
 * Stand-in for androidx.concurrent.futures' CallbackToFutureAdapter.Resolver (not served), under
 * the name the code uses: starts the work that completes the completer and returns a debug tag.
 */
package completer;

public interface CompleterAttacher {

    Object attachCompleter(CallbackCompleter completer);

    /** Runs the attacher and gives its future, as CallbackToFutureAdapter.getFuture does. */
    static java.util.concurrent.CompletableFuture<Object> getFuture(CompleterAttacher attacher) {
        CallbackCompleter completer = new CallbackCompleter();
        try {
            attacher.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
