/*
 * Two-argument callback that calls AppNav.SetupNavGraph with the nine values captured at
 * construction plus the Composer it is invoked with, then returns md.z_2.a.
 */
package app.nav;

import app.nostr.AppNav;

public final class BindingCallback implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final kotlin.jvm.functions.Function0 start;
    public final PendingShare ui;
    public final kotlin.jvm.functions.Function0 end;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final long duration;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 content;

    public BindingCallback(String label, kotlin.jvm.functions.Function0 start, PendingShare ui, kotlin.jvm.functions.Function0 end, boolean enabled, kotlin.jvm.functions.Function0 onClick, long duration, boolean visible, kotlin.jvm.functions.Function0 content, int mask) {
        this.label = label;
        this.start = start;
        this.ui = ui;
        this.end = end;
        this.enabled = enabled;
        this.onClick = onClick;
        this.duration = duration;
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer. p2 must be a non-null Integer, because calling getClass on null
        // throws NullPointerException, but its value is not otherwise used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // The final int argument to SetupNavGraph comes from f1.d_2.c0(1), not from p2.
        int key = f1.d_2.c0(1);
        
        AppNav.SetupNavGraph(label, start, ui, end, enabled, onClick, duration, visible, content, composer, key);
        return md.z_2.a;
    }
}
