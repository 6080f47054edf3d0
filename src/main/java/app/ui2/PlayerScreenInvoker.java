/*
 * Captures the twenty arguments of MessageViews.showMessageRow and replays them when Compose
 * invokes it with a composer. Nothing is computed or changed between capture and call, so every
 * invocation renders with the same values. They are passed in field declaration order, followed by
 * the composer and a fixed flag value.
 */
package app.ui2;

import app.nostr2.DmMessage;
import app.repo.EventRepository2;

import java.util.List;
import java.util.Map;

public final class PlayerScreenInvoker implements kotlin.jvm.functions.Function2 {

    public final DmMessage config;
    public final boolean autoPlay;
    public final boolean repeatMode;
    public final List items;
    public final EventRepository2 source;
    /**
     * Typed Object, but set only from the List constructor parameter, and cast back to List in
     * invoke.
     */
    public final Object extras;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function2 onChange;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final boolean enabled;
    public final long timeoutMillis;
    public final kotlin.jvm.functions.Function1 onStart;
    public final kotlin.jvm.functions.Function1 onStop;
    public final kotlin.jvm.functions.Function1 onError;
    public final NoteActions state;
    public final Map values;
    public final List entries;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.Modifier listener;

    /**
     * Each parameter is stored as-is. Lists and maps are kept by reference, so changes the caller
     * makes to them later show up in the next invoke.
     */
    public PlayerScreenInvoker(DmMessage config, boolean autoPlay, boolean repeatMode, List items, EventRepository2 source, List extras, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function2 onChange, kotlin.jvm.functions.Function1 onLongPress, boolean enabled, long timeoutMillis, kotlin.jvm.functions.Function1 onStart, kotlin.jvm.functions.Function1 onStop, kotlin.jvm.functions.Function1 onError, NoteActions state, Map values, List entries, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier listener, int flags) {
        this.config = config;
        this.autoPlay = autoPlay;
        this.repeatMode = repeatMode;
        this.items = items;
        this.source = source;
        this.extras = extras;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onLongPress = onLongPress;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onError = onError;
        this.state = state;
        this.values = values;
        this.entries = entries;
        this.onDismiss = onDismiss;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The second argument must be an Integer or the preceding cast throws, but its value is
        // ignored; the flags are always f1.d_2.c0(805306369).
        int changedFlags = f1.d_2.c0(805306369);
        MessageViews.showMessageRow(this.config, this.autoPlay, this.repeatMode, this.items, this.source, (List) this.extras, this.onClick, this.onSelect, this.onChange, this.onLongPress, this.enabled, this.timeoutMillis, this.onStart, this.onStop, this.onError, this.state, this.values, this.entries, this.onDismiss, this.listener, composer, changedFlags);
        return md.z_2.a;
    }
}
