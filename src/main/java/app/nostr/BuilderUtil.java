package app.nostr;

/**
 * StringBuilder steps of generated toString methods (WispColors): the top-level functions of
 * BuilderUtil.kt compile to BuilderUtilKt, so the callers' BuilderUtil is this class.
 */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    /** Appends the four pieces in order. */
    public static void appendAll4(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String finish(StringBuilder builder, String last, String end) {
        builder.append(last);
        builder.append(end);
        return builder.toString();
    }

    /**
     * rememberCoroutineScope's first pass: the scope's holder (f1.w_2, cancelled when it leaves the
     * composition) is stored in the composer's current slot and returned.
     */
    public static f1.w_2 rememberHolder(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.Composer composer) {
        f1.w_2 holder = new f1.w_2(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }

    /**
     * Adds item to message and sends the frame sub (the same list, e.g. ["EVENT", event]) to
     * every relay of pool (EventProcessingLambda, EventRelay, EventPublishJob).
     */
    public static void addAndSend(java.util.List message, kotlinx.serialization.json.JsonElement item, java.util.List sub, app.relay.RelayPool pool) {
        message.add(item);
        java.util.ArrayList<kotlinx.serialization.json.JsonElement> parts = new java.util.ArrayList<>();
        for (Object part : sub) {
            parts.add((kotlinx.serialization.json.JsonElement) part);
        }
        pool.send(new kotlinx.serialization.json.JsonArray(parts).toString());
    }
}
