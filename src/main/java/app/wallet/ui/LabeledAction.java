/*
 * Two-argument callback that forwards seven captured values, the Composer and a derived flag word
 * to ChatComponents.SelectableItem. The int it receives is unboxed and discarded.
 */
package app.wallet.ui;

import md.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class LabeledAction implements Function2 {
	public final String tag;
	public final java.lang.String label;
	public final java.lang.String key;
	public final Modifier source;
	public final int kind;
	public final Function0 before;
	public final Function0 after;
	
	public final int limit;
	public final int flags;

	/**
	 * Constructor order matches the SelectableItem argument order, except that flags and limit
	 * come last. before and after are both Function0, so swapping them compiles silently.
	 */
	public LabeledAction(java.lang.String tag, java.lang.String label, java.lang.String key, Modifier source, int kind, Function0 before, Function0 after, int flags, int limit) {
		this.tag = tag;
		this.label = label;
		this.key = key;
		this.source = source;
		this.kind = kind;
		this.before = before;
		this.after = after;
		this.flags = flags;
		this.limit = limit;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		((Integer) p2).intValue();
		// As in FlaggedAction, bit 0 is OR-ed in, so flags 4 yields 5 and flags 1 stays 1.
		int $changed = d_2.c0(flags | 1);
		ChatComponents.SelectableItem(tag, label, key, source, kind, before, after, composer, $changed, limit);
		return z_2.a;
	}
	
}
