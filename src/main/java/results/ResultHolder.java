package results;

/** A result kept for delivery: the key it answers and its value. */
public final class ResultHolder {
    public final Object key;
    public final Object value;

    public ResultHolder(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
