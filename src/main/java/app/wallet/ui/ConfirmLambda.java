/*
 * Captures the nine arguments of RelayScreenKt2.RelayDetailCard and, on each invoke, calls it
 * again with them and the composer it is given, then returns md.z_2.a. The incoming change value
 * is unboxed but not forwarded. RelayDetailCard instead gets f1.d_2.c0(1) as its last argument,
 * computed afresh on each call.
 */
package app.wallet.ui;

import app.feed.Identifiable;
import app.holder.MixedHolder;
import app.ui.RelayScreenKt2;
import java.util.List;

/**
 * Composable lambda that re-invokes {@code RelayScreenKt2.RelayDetailCard}
 * with its captured arguments.
 */
public final class ConfirmLambda implements kotlin.jvm.functions.Function2 {

    public final String message;
    public final MixedHolder account;
    public final Identifiable settings;
    public final boolean enabled;
    public final List items;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onTap;
    public final kotlin.jvm.functions.Function1 onLongTap;

    /**
     * Every field is final, so an instance passes the same arguments on every invoke; to change
     * any of them, build a new instance.
     */
    public ConfirmLambda(String message, MixedHolder account, Identifiable settings, boolean enabled, List items, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function1 onLongTap, int ignored) {
        this.message = message;
        this.account = account;
        this.settings = settings;
        this.enabled = enabled;
        this.items = items;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        @SuppressWarnings("unused")
        int $changed = ((Integer) integer).intValue();
        int changed1 = f1.d_2.c0(1);
        RelayScreenKt2.RelayDetailCard(message, account, settings, enabled, items, onConfirm, onCancel, onTap, onLongTap, $composer, changed1);
        return md.z_2.a;
    }
}
