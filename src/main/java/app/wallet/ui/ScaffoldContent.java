/*
 * Builds a composed layout from captured parts. On each non-skipped invoke it wraps the state, the
 * header callback and the remaining fields into three n1.b_2 values through n1.g_2.b. It then
 * passes them, with a value derived from the current ColorScheme, to b1.f0_2.c. The state field
 * feeds both the first wrapper and the main wrapper, so one state object reaches two places. When
 * skipping applies, nothing is built and only composer.skipToGroupEnd() runs.
 */
package app.wallet.ui;

import app.ui2.ComposeOptionContent;

public final class ScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 body;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 footer;
    public final kotlin.jvm.functions.Function0 header;
    /**
     * Declared as State although the constructor takes a MutableState. This class only reads the
     * reference and passes it on; it never writes to it.
     */
    public final androidx.compose.runtime.State state;
    public final androidx.compose.runtime.MutableState theme;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 fab;
    public final androidx.compose.runtime.MutableState colors;

    public ScaffoldContent(androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function0 header, kotlin.jvm.functions.Function0 body, androidx.compose.runtime.MutableState theme, boolean visible, boolean enabled, kotlin.jvm.functions.Function0 footer, kotlin.jvm.functions.Function0 fab, androidx.compose.runtime.MutableState colors) {
        this.state = state;
        this.header = header;
        this.body = body;
        this.theme = theme;
        this.visible = visible;
        this.enabled = enabled;
        this.footer = footer;
        this.fab = fab;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Blocks are built only when the low two bits of the second argument are not 2, or
        // composer.getSkipping() is false. For example, 6 & 3 = 2 may skip to composer.skipToGroupEnd(), while 5 & 3 = 1
        // always builds.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            androidx.compose.runtime.State state = this.state;
            // Each of the three n1.g_2.b calls here has its own fixed integer key: -1471793513,
            // 2109807445 and -569540340. Each call also receives the current composer.
            n1.b_2 titleContent = n1.g_2.b(-1471793513, new ComposeOptionContent(state, 23), composer);
            kotlin.jvm.functions.Function0 header = this.header;
            n1.b_2 headerContent = n1.g_2.b(2109807445, new HeaderContent(header, 2), composer);
            kotlin.jvm.functions.Function0 fab = this.fab;
            androidx.compose.runtime.MutableState colors = this.colors;
            kotlin.jvm.functions.Function0 body = this.body;
            androidx.compose.runtime.MutableState theme = this.theme;
            androidx.compose.runtime.State state2 = this.state;
            boolean visible = this.visible;
            boolean enabled = this.enabled;
            kotlin.jvm.functions.Function0 footer = this.footer;
            // ScaffoldMainContent receives eight values in the constructor's order, with two
            // changes: state moves to third place and header is left out, since header already
            // went into the wrapper above.
            n1.b_2 mainContent = n1.g_2.b(-569540340, new ScaffoldMainContent(body, theme, state2, visible, enabled, footer, fab, colors), composer);
            float defaultHeight = b1.wf.a;
            // The ColorScheme is read through composer.consume(b1.z2_2.a), and its getN value goes
            // through b1.wf.b before the call. The second and sixth arguments are null, the fifth
            // is 0.0F, and the trailing ints are 3462 and 178.
            b1.f0_2.c(titleContent, null, headerContent, mainContent, 0.0F, null, b1.wf.b(b1.x2_2.getN((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), composer), composer, 3462, 178);
        } else {
            composer.skipToGroupEnd();
        }
        return md.z_2.a;
    }
}
