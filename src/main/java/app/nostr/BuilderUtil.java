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
}
