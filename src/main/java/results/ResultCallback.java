package results;

/** Told of a result for a key: its value, or the failure (null on success). */
public interface ResultCallback {
    void onResult(Object key, Object value, Exception error);
}
