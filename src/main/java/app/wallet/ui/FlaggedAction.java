/*
 * Two-argument callback that draws ChatComponents.Badge with a captured tag, modifier and limit.
 */
package app.wallet.ui;

import md.z_2;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class FlaggedAction implements Function2 {
	public final String tag;
	public final Modifier source;
	
	public final int limit;
	public final int flags;

    public FlaggedAction(String tag, Modifier source, int flags, int limit) {
		this.tag = tag;
		this.source = source;
		this.flags = flags;
		this.limit = limit;
	}
	
	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		((Integer) p2).intValue();
		int current = this.flags;
		// Bit 0 is forced on before calling d_2.c0, so flags 6 becomes 7 and flags 0 becomes 1.
		// limit is passed after the flag word, not before it.
		int $changed = d_2.c0(1 | current);
		ChatComponents.Badge(tag, source, composer, $changed, limit);
		return z_2.a;
	}
	
}
